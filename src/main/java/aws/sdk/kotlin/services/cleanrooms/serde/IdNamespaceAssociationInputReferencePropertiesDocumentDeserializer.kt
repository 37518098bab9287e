/*
 * Reads a JSON object into an IdNamespaceAssociationInputReferenceProperties, made of a list of
 * idMappingWorkflowsSupported documents and an idNamespaceType enum. A field-index loop sends each
 * key to its reader and stores the result on a builder, and unrecognised keys are skipped. The
 * list is read element by element as untyped documents, and any null element stops the whole read
 * with an exception.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.IdNamespaceAssociationInputReferenceProperties
import aws.sdk.kotlin.services.cleanrooms.model.IdNamespaceType
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIdNamespaceAssociationInputReferencePropertiesDocument(deserializer: Deserializer): IdNamespaceAssociationInputReferenceProperties {
    val builder = IdNamespaceAssociationInputReferenceProperties.Builder()
    val IDMAPPINGWORKFLOWSSUPPORTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, trait = JsonSerialName("idMappingWorkflowsSupported"))
    val IDNAMESPACETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, trait = JsonSerialName("idNamespaceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDMAPPINGWORKFLOWSSUPPORTED_DESCRIPTOR)
        field(IDNAMESPACETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The list is read through the outer deserializer with its own descriptor. An
                // empty JSON array gives an empty list, because hasNextElement is false at once
                // and col0 is returned unchanged.
                IDMAPPINGWORKFLOWSSUPPORTED_DESCRIPTOR.index -> builder.idMappingWorkflowsSupported = deserializer.deserializeList(IDMAPPINGWORKFLOWSSUPPORTED_DESCRIPTOR) {
                    val col0 = mutableListOf<Document>()
                    while (hasNextElement()) {
                        // nextHasValue is false for a JSON null element, so an input such as
                        // [null] throws instead of adding a null entry to the list.
                        val el0 = if (nextHasValue()) deserializeDocument() else throw DeserializationException("Invalid server response, missing required field from 'idMappingWorkflowsSupported'.")
                        col0.add(el0)
                    }
                    col0
                }
                // The enum arrives as a plain string and is mapped to an IdNamespaceType by
                // IdNamespaceType.fromValue.
                IDNAMESPACETYPE_DESCRIPTOR.index -> builder.idNamespaceType = deserializeString().let { IdNamespaceType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

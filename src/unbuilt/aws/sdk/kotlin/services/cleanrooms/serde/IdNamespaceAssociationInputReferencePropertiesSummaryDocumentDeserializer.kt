/*
 * Reads a JSON object into an IdNamespaceAssociationInputReferencePropertiesSummary, which holds
 * only idNamespaceType. It uses the same field-index loop as the full properties reader, but with
 * a single descriptor.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.IdNamespaceAssociationInputReferencePropertiesSummary
import aws.sdk.kotlin.services.cleanrooms.model.IdNamespaceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIdNamespaceAssociationInputReferencePropertiesSummaryDocument(deserializer: Deserializer): IdNamespaceAssociationInputReferencePropertiesSummary {
    val builder = IdNamespaceAssociationInputReferencePropertiesSummary.Builder()
    val IDNAMESPACETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, trait = JsonSerialName("idNamespaceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDNAMESPACETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Any key other than idNamespaceType is skipped, including idMappingWorkflowsSupported
            // if it is present. A null index from findNextFieldIndex ends the loop.
            when(findNextFieldIndex()) {
                IDNAMESPACETYPE_DESCRIPTOR.index -> builder.idNamespaceType = deserializeString().let { IdNamespaceType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only once the loop has consumed the whole object, so it runs on the builder's final
    // state just before build.
    builder.correctErrors()
    return builder.build()
}

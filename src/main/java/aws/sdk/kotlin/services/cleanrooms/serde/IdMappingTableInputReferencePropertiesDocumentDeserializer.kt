/*
 * Reads an IdMappingTableInputReferenceProperties from a JSON object whose single recognized key,
 * idMappingTableInputSource, holds an array of objects. Each element is decoded by
 * deserializeIdMappingTableInputSourceDocument and collected into a list on the builder.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.IdMappingTableInputReferenceProperties
import aws.sdk.kotlin.services.cleanrooms.model.IdMappingTableInputSource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into an IdMappingTableInputReferenceProperties. Unknown fields are skipped.
 */
internal fun deserializeIdMappingTableInputReferencePropertiesDocument(deserializer: Deserializer): IdMappingTableInputReferenceProperties {
    val builder = IdMappingTableInputReferenceProperties.Builder()
    val IDMAPPINGTABLEINPUTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("idMappingTableInputSource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDMAPPINGTABLEINPUTSOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is read with the outer deserializer. Inside the lambda, hasNextElement
                // and nextHasValue walk the array one element at a time.
                IDMAPPINGTABLEINPUTSOURCE_DESCRIPTOR.index -> builder.idMappingTableInputSource =
                    deserializer.deserializeList(IDMAPPINGTABLEINPUTSOURCE_DESCRIPTOR) {
                        // A new list is created for each occurrence of the key, so an empty array
                        // produces an empty list and a repeated key replaces the earlier list.
                        val col0 = mutableListOf<IdMappingTableInputSource>()
                        while (hasNextElement()) {
                            // Any null element throws DeserializationException, so an array such
                            // as [{...}, null] fails the whole read instead of dropping the null.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'idMappingTableInputSource'.")
                            col0.add(deserializeIdMappingTableInputSourceDocument(deserializer))
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Builds an InheritedDisallowedOutputColumns from a JSON object that has two list fields. Each
 * "columnLineage" element is passed to deserializeColumnLineageEntryDocument, using the same
 * deserializer that is iterating the list. The "value" list holds plain strings. Keys may arrive
 * in any order, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ColumnLineageEntry
import aws.sdk.kotlin.services.cleanrooms.model.InheritedDisallowedOutputColumns
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInheritedDisallowedOutputColumnsDocument(deserializer: Deserializer): InheritedDisallowedOutputColumns {
    val builder = InheritedDisallowedOutputColumns.Builder()
    val columnLineageDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("columnLineage"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(columnLineageDescriptor)
        field(valueDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A new list is created for each occurrence and assigned whole, so a repeated
                // columnLineage key replaces the earlier list rather than adding to it.
                columnLineageDescriptor.index -> builder.columnLineage = deserializer.deserializeList(columnLineageDescriptor) {
                    val col0 = mutableListOf<ColumnLineageEntry>()
                    while (hasNextElement()) {
                        // For example, a columnLineage array [{...}, null] throws on the second
                        // element, so no partial object is returned.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'columnLineage'.")
                        val el0 = deserializeColumnLineageEntryDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                valueDescriptor.index -> builder.value = deserializer.deserializeList(valueDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'value'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means the object has no more fields; only then does control leave
                // the loop and reach correctErrors and build.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A field missing from the input is never assigned on the builder; correctErrors runs after
    // all fields have been read and just before build.
    builder.correctErrors()
    return builder.build()
}

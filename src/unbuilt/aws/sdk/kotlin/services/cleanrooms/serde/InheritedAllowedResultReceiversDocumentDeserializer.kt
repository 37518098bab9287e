/*
 * Reads one JSON object into an InheritedAllowedResultReceivers by filling a builder field by
 * field. The "sources" key is a list whose elements are each parsed by
 * deserializeInheritedAllowedResultReceiversSourceDocument on the same deserializer. The "value"
 * key is a list of strings. Any other key is skipped, and correctErrors is called on the builder
 * before build.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.InheritedAllowedResultReceivers
import aws.sdk.kotlin.services.cleanrooms.model.InheritedAllowedResultReceiversSource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInheritedAllowedResultReceiversDocument(deserializer: Deserializer): InheritedAllowedResultReceivers {
    val builder = InheritedAllowedResultReceivers.Builder()
    // Each descriptor is matched by its JSON name, and findNextFieldIndex returns the index it
    // holds in OBJ_DESCRIPTOR, so a descriptor must also be registered in the build block below.
    val sourcesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(sourcesDescriptor)
        field(valueDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one field until findNextFieldIndex returns null at the end of the
        // object; if a key appears twice it is assigned twice, so the later value wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                sourcesDescriptor.index -> builder.sources = deserializer.deserializeList(sourcesDescriptor) {
                    val col0 = mutableListOf<InheritedAllowedResultReceiversSource>()
                    while (hasNextElement()) {
                        // A null element aborts the whole read: for example ["a", null] throws on
                        // its second element instead of giving a shorter list, while an empty
                        // array gives an empty list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'sources'.")
                        val el0 = deserializeInheritedAllowedResultReceiversSourceDocument(deserializer)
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
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

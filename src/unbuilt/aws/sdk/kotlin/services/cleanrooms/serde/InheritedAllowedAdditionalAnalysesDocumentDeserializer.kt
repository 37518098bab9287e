/*
 * Reads an InheritedAllowedAdditionalAnalyses object whose two members are both arrays. Each
 * element of "sources" is a nested object handed to
 * deserializeInheritedAllowedAdditionalAnalysesSourceDocument, and "value" holds plain strings.
 * Each array is collected into a fresh mutable list and stored on the builder, which is finalised
 * once the object ends.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.InheritedAllowedAdditionalAnalyses
import aws.sdk.kotlin.services.cleanrooms.model.InheritedAllowedAdditionalAnalysesSource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInheritedAllowedAdditionalAnalysesDocument(deserializer: Deserializer): InheritedAllowedAdditionalAnalyses {
    val builder = InheritedAllowedAdditionalAnalyses.Builder()
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCES_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
      loop@while (true) {
          when (findNextFieldIndex()) {
              // The element reader is the same deserializer, so each nested source object is
              // consumed in place before hasNextElement looks for the next one.
              SOURCES_DESCRIPTOR.index -> builder.sources = deserializer.deserializeList(SOURCES_DESCRIPTOR) {
                val col0 = mutableListOf<InheritedAllowedAdditionalAnalysesSource>()
                while (hasNextElement()) {
                    // A JSON null element is not dropped; it aborts the whole read with
                    // DeserializationException, so an array like [{...}, null] fails.
                    val el0 = if (nextHasValue()) { deserializeInheritedAllowedAdditionalAnalysesSourceDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'sources'.") }
                    col0.add(el0)
                }
                col0
            }
              // An empty array yields an empty list, not null, because the list is created before
              // the first hasNextElement check.
              VALUE_DESCRIPTOR.index -> builder.value = deserializer.deserializeList(VALUE_DESCRIPTOR) {
                val col0 = mutableListOf<String>()
                while (hasNextElement()) {
                    val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'value'.") }
                    col0.add(el0)
                }
                col0
            }

              // findNextFieldIndex returns null at the end of the object, which ends the loop and
              // lets the builder be finalised.
              null -> break@loop
              else -> skipValue()
          }
      }
    }
    builder.correctErrors()
    return builder.build()
}

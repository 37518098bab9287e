/*
 * Reads one InheritedAllowedAdditionalAnalysesSource object, the element type of the "sources"
 * array read by deserializeInheritedAllowedAdditionalAnalysesDocument. Four scalar keys go
 * straight onto the builder, and "value" is an array of strings gathered into a list. Unknown keys
 * are skipped, and the builder is finalised after the object closes.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.BaseTableDependencyType
import aws.sdk.kotlin.services.cleanrooms.model.InheritedAllowedAdditionalAnalysesSource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInheritedAllowedAdditionalAnalysesSourceDocument(deserializer: Deserializer): InheritedAllowedAdditionalAnalysesSource {
    val builder = InheritedAllowedAdditionalAnalysesSource.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SOURCEACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceAccountId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // Unlike the single enum "value" of InheritedAdditionalAnalysesSource, this one is declared as
    // a list, so the branch below reads an array.
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SOURCEACCOUNTID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
      loop@while (true) {
          when (findNextFieldIndex()) {
              ID_DESCRIPTOR.index -> builder.id = deserializeString()
              NAME_DESCRIPTOR.index -> builder.name = deserializeString()
              SOURCEACCOUNTID_DESCRIPTOR.index -> builder.sourceAccountId = deserializeString()
              // "type" is read as a string and mapped through BaseTableDependencyType.fromValue,
              // the same mapping the other source deserializer uses.
              TYPE_DESCRIPTOR.index -> builder.type = BaseTableDependencyType.fromValue(deserializeString())
              VALUE_DESCRIPTOR.index -> builder.value = deserializer.deserializeList(VALUE_DESCRIPTOR) {
                val col0 = mutableListOf<String>()
                while (hasNextElement()) {
                    // Null entries are rejected with DeserializationException, so ["a", null]
                    // fails the whole object, while [] gives an empty list.
                    val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'value'.") }
                    col0.add(el0)
                }
                col0
            }

              // Keys with no matching descriptor fall to the else branch. There skipValue consumes
              // the whole value, so the next findNextFieldIndex starts at the following key.
              null -> break@loop
              else -> skipValue()
          }
      }
    }
    // Called only after the loop, so it sees all fields read before build creates the result.
    builder.correctErrors()
    return builder.build()
}

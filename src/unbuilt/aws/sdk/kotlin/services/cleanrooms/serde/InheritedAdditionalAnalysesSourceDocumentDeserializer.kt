/*
 * Reads one JSON object into an InheritedAdditionalAnalysesSource. Five field descriptors are
 * registered on an object descriptor. The struct loop then assigns each recognised key to a
 * builder property, and the builder is finalised once the object ends. Keys outside the five are
 * skipped, so extra members do not fail the read.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AdditionalAnalyses
import aws.sdk.kotlin.services.cleanrooms.model.BaseTableDependencyType
import aws.sdk.kotlin.services.cleanrooms.model.InheritedAdditionalAnalysesSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInheritedAdditionalAnalysesSourceDocument(deserializer: Deserializer): InheritedAdditionalAnalysesSource {
    val builder = InheritedAdditionalAnalysesSource.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SOURCEACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceAccountId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("value"))
    // Registering the descriptors here gives each one the index that the when branches below
    // compare against, so a descriptor left out of this block would never be matched.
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
              // Both enum-kind fields arrive as JSON strings and are converted by the enum's
              // fromValue. A key that repeats overwrites the earlier builder value, so the last
              // one wins.
              TYPE_DESCRIPTOR.index -> builder.type = BaseTableDependencyType.fromValue(deserializeString())
              VALUE_DESCRIPTOR.index -> builder.value = AdditionalAnalyses.fromValue(deserializeString())

              null -> break@loop
              else -> skipValue()
          }
      }
    }
    // Runs after the loop, so it sees every field that was read before build produces the result.
    builder.correctErrors()
    return builder.build()
}

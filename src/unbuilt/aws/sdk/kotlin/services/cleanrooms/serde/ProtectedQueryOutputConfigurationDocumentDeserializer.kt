/*
 * Reads a JSON object into the ProtectedQueryOutputConfiguration union. The keys "distribute",
 * "intermediateTable", "member" and "s3" each map to one variant, and each variant's payload is
 * built by that member's own document deserializer. Any other key is skipped and sets the result
 * to SdkUnknown.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ProtectedQueryOutputConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeProtectedQueryOutputConfigurationDocument(deserializer: Deserializer): ProtectedQueryOutputConfiguration {
    // Stays null until a known or unknown field is read. Each branch overwrites it, so if the
    // object holds several fields, the last one read wins.
    var value: ProtectedQueryOutputConfiguration? = null
    val DISTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("distribute"))
    val INTERMEDIATETABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("intermediateTable"))
    val MEMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("member"))
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Keys named "__type" are ignored, so such a key does not reach the else branch and turn
        // the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(DISTRIBUTE_DESCRIPTOR)
        field(INTERMEDIATETABLE_DESCRIPTOR)
        field(MEMBER_DESCRIPTOR)
        field(S3_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DISTRIBUTE_DESCRIPTOR.index -> value = ProtectedQueryOutputConfiguration.Distribute(deserializeProtectedQueryDistributeOutputConfigurationDocument(deserializer))
                INTERMEDIATETABLE_DESCRIPTOR.index -> value = ProtectedQueryOutputConfiguration.IntermediateTable(deserializeIntermediateTableOutputConfigurationDocument(deserializer))
                MEMBER_DESCRIPTOR.index -> value = ProtectedQueryOutputConfiguration.Member(deserializeProtectedQueryMemberOutputConfigurationDocument(deserializer))
                S3_DESCRIPTOR.index -> value = ProtectedQueryOutputConfiguration.S3(deserializeProtectedQueryS3OutputConfigurationDocument(deserializer))
                // A null index means the object has no more fields to read.
                null -> break@loop
                else -> {
                    // The unknown field's value must be consumed so that the reader is positioned
                    // at the next key before the loop continues.
                    skipValue()
                    value = ProtectedQueryOutputConfiguration.SdkUnknown
                }
            }
        }
    }
    // An empty object, such as {}, leaves value null, so this throws instead of returning.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ProtectedQueryOutputConfiguration")
}

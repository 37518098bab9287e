/*
 * Reads a ProtectedJobComputeConfiguration union from a JSON object by scanning its keys until
 * findNextFieldIndex returns null. A worker key yields the Worker variant, built by the nested
 * deserializer, and an unrecognised key is skipped and recorded as SdkUnknown.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobComputeConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeProtectedJobComputeConfigurationDocument(deserializer: Deserializer): ProtectedJobComputeConfiguration {
    var result: ProtectedJobComputeConfiguration? = null
    val workerDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("worker"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(workerDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                workerDescriptor.index -> {
                    result = ProtectedJobComputeConfiguration.Worker(deserializeProtectedJobWorkerComputeConfigurationDocument(deserializer))
                }
                null -> break@loop
                else -> {
                    // skipValue consumes the unknown member's value, so the next
                    // findNextFieldIndex call starts at the following key rather than inside that
                    // value.
                    skipValue()
                    result = ProtectedJobComputeConfiguration.SdkUnknown
                }
            }
        }
    }
    // Each key reassigns result, so the last key decides the variant, and an object with no keys,
    // or with only "__type", throws here.
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: ProtectedJobComputeConfiguration")
}

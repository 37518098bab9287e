/*
 * Writes a ProtectedJobComputeConfiguration union as a JSON object whose single key is worker,
 * passing the payload to the worker configuration serializer.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobComputeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeProtectedJobComputeConfigurationDocument(serializer: Serializer, input: ProtectedJobComputeConfiguration) {
    // The struct kind tells the serializer that the worker value is a nested object, which is
    // written by the function reference passed to field.
    val workerDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("worker"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(workerDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // SdkUnknown has no key to be written under, so it throws SerializationException.
        when (input) {
            is ProtectedJobComputeConfiguration.Worker -> field(workerDescriptor, input.value, ::serializeProtectedJobWorkerComputeConfigurationDocument)
            is ProtectedJobComputeConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}

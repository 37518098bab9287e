/*
 * Writes an IntermediateTableComputeConfiguration union as a JSON object whose single member,
 * queryComputeConfiguration, is filled in by serializeWorkerComputeConfigurationDocument. The
 * descriptors are built again on every call.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.IntermediateTableComputeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeIntermediateTableComputeConfigurationDocument(serializer: Serializer, input: IntermediateTableComputeConfiguration) {
    // The descriptor is declared as a Struct because the wrapped value is written as a nested
    // object, not as a scalar.
    val QUERYCOMPUTECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("queryComputeConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYCOMPUTECONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // QueryComputeConfiguration gives the only output. SdkUnknown throws
        // SerializationException instead of writing anything for that variant.
        when (input) {
            is IntermediateTableComputeConfiguration.QueryComputeConfiguration -> field(QUERYCOMPUTECONFIGURATION_DESCRIPTOR, input.value, ::serializeWorkerComputeConfigurationDocument)
            is IntermediateTableComputeConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}

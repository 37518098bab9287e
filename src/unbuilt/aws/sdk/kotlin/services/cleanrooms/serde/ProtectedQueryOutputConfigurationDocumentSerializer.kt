/*
 * Writes a ProtectedQueryOutputConfiguration union as a JSON object whose single key is chosen by
 * the variant. The member's payload is written by that member's own document serializer. The key
 * names match the ones the deserializer reads, so known variants round-trip. SdkUnknown carries no
 * payload to write and throws a SerializationException.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ProtectedQueryOutputConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeProtectedQueryOutputConfigurationDocument(serializer: Serializer, input: ProtectedQueryOutputConfiguration) {
    // These serial names must stay identical to the deserializer's descriptors, or written output
    // will not read back as the same variant.
    val DISTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("distribute"))
    val INTERMEDIATETABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("intermediateTable"))
    val MEMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("member"))
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISTRIBUTE_DESCRIPTOR)
        field(INTERMEDIATETABLE_DESCRIPTOR)
        field(MEMBER_DESCRIPTOR)
        field(S3_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each branch writes exactly one field, so the object never holds more than one variant
        // key.
        when (input) {
            is ProtectedQueryOutputConfiguration.Distribute -> field(DISTRIBUTE_DESCRIPTOR, input.value, ::serializeProtectedQueryDistributeOutputConfigurationDocument)
            is ProtectedQueryOutputConfiguration.IntermediateTable -> field(INTERMEDIATETABLE_DESCRIPTOR, input.value, ::serializeIntermediateTableOutputConfigurationDocument)
            is ProtectedQueryOutputConfiguration.Member -> field(MEMBER_DESCRIPTOR, input.value, ::serializeProtectedQueryMemberOutputConfigurationDocument)
            is ProtectedQueryOutputConfiguration.S3 -> field(S3_DESCRIPTOR, input.value, ::serializeProtectedQueryS3OutputConfigurationDocument)
            is ProtectedQueryOutputConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}

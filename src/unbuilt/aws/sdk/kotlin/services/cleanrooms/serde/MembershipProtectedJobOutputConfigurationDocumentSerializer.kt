/*
 * Writes a MembershipProtectedJobOutputConfiguration union as a JSON object holding the single key
 * s3, whose value comes from the nested S3 output serializer.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.MembershipProtectedJobOutputConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeMembershipProtectedJobOutputConfigurationDocument(serializer: Serializer, input: MembershipProtectedJobOutputConfiguration) {
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3_DESCRIPTOR)
    }

    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The when covers both variants of the sealed union. SdkUnknown carries no data to write, so
    // it throws SerializationException after beginStruct, and endStruct is never reached.
    when (input) {
        is MembershipProtectedJobOutputConfiguration.S3 -> objStruct.field(S3_DESCRIPTOR, input.value, ::serializeProtectedJobS3OutputConfigurationInputDocument)
        is MembershipProtectedJobOutputConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
    }
    // Reached only for the S3 variant.
    objStruct.endStruct()
}

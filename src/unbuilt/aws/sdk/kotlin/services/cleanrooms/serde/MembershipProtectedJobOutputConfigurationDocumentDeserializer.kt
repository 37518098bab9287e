/*
 * Reads a MembershipProtectedJobOutputConfiguration union from a JSON object by scanning every
 * key, and the last key recognized or skipped decides the result. The s3 key becomes the S3
 * variant, any other key becomes SdkUnknown, and __type is ignored.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.MembershipProtectedJobOutputConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMembershipProtectedJobOutputConfigurationDocument(deserializer: Deserializer): MembershipProtectedJobOutputConfiguration {
    var returnValue: MembershipProtectedJobOutputConfiguration? = null
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // IgnoreKey makes the reader pass over a __type key, so it never counts as an unknown
        // member.
        trait(IgnoreKey("__type"))
        field(S3_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object. So for
        // {"s3":{...},"x":1} the later unknown key replaces the S3 result with SdkUnknown.
        loop@while (true) {
            when (findNextFieldIndex()) {
                S3_DESCRIPTOR.index -> returnValue = MembershipProtectedJobOutputConfiguration.S3(deserializeProtectedJobS3OutputConfigurationInputDocument(deserializer))
                null -> break@loop
                else -> {
                    // Skipping the value leaves the reader positioned at the next key.
                    skipValue()
                    returnValue = MembershipProtectedJobOutputConfiguration.SdkUnknown
                }
            }
        }
    }
    // An empty object {} sets no variant, so the call throws here instead of returning null.
    return (returnValue ?: throw DeserializationException("Deserialized union value unexpectedly null: MembershipProtectedJobOutputConfiguration"))
}

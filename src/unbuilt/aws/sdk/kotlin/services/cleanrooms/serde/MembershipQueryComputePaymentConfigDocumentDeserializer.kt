/*
 * Reads a JSON object holding a single "isResponsible" boolean into a
 * MembershipQueryComputePaymentConfig through its builder, skipping any other keys.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.MembershipQueryComputePaymentConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMembershipQueryComputePaymentConfigDocument(deserializer: Deserializer): MembershipQueryComputePaymentConfig {
    val builder = MembershipQueryComputePaymentConfig.Builder()
    val ISRESPONSIBLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isResponsible"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISRESPONSIBLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends when findNextFieldIndex returns null; a repeated "isResponsible" key
            // overwrites the earlier value, so the last one wins.
            when (findNextFieldIndex()) {
                ISRESPONSIBLE_DESCRIPTOR.index -> builder.isResponsible = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If the key is absent, isResponsible is never assigned here, and correctErrors runs on the
    // builder before build.
    builder.correctErrors()
    return builder.build()
}

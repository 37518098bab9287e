/*
 * Writes a MembershipQueryComputePaymentConfig as a JSON object with one "isResponsible" boolean,
 * the inverse of the matching deserializer.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.MembershipQueryComputePaymentConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMembershipQueryComputePaymentConfigDocument(
    serializer: Serializer,
    input: MembershipQueryComputePaymentConfig,
) {
    val ISRESPONSIBLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isResponsible"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISRESPONSIBLE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the nullable fields in the other serializer, isResponsible is written with no
        // null check, so every output object carries the key.
        field(ISRESPONSIBLE_DESCRIPTOR, input.isResponsible)
    }
}

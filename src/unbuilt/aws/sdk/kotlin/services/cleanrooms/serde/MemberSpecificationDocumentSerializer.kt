/*
 * Writes a MemberSpecification as a struct through the given Serializer, with wire names from each
 * descriptor's JsonSerialName. The descriptors are built on every call, and all five are
 * registered before serializeStruct writes the values. The account id, ability list and display
 * name are written without a null check. The nested ML-ability and payment structs are written
 * only when present, each through its own serializer function.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.MemberSpecification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeMemberSpecificationDocument(input: MemberSpecification) {
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val MEMBERABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("memberAbilities"))
    val MLMEMBERABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mlMemberAbilities"))
    val PAYMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("paymentConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(MEMBERABILITIES_DESCRIPTOR)
        field(MLMEMBERABILITIES_DESCRIPTOR)
        field(PAYMENTCONFIGURATION_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        field(ACCOUNTID_DESCRIPTOR, input.accountId)
        // The field is emitted even for an empty list, giving an empty array. Each ability
        // contributes its value string.
        listField(MEMBERABILITIES_DESCRIPTOR) {
            for (el0 in input.memberAbilities) {
                serializeString(el0.value)
            }
        }
        input.mlMemberAbilities?.let {field(MLMEMBERABILITIES_DESCRIPTOR, it) { v -> serializeMlMemberAbilitiesDocument(v) } }
        field(DISPLAYNAME_DESCRIPTOR, input.displayName)
        // A null payment configuration omits the field entirely instead of writing null.
        input.paymentConfiguration?.let {field(PAYMENTCONFIGURATION_DESCRIPTOR, it) { v -> serializePaymentConfigurationDocument(v) } }
    }
}

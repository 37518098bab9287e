/*
 * Writes a PrivacyBudgetTemplateUpdateParameters union as a JSON object holding exactly one
 * member, keyed by whichever variant is active. The function builds field descriptors, registers
 * them in an object descriptor, then opens a struct and passes the variant's payload to the
 * matching nested serializer.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.PrivacyBudgetTemplateUpdateParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePrivacyBudgetTemplateUpdateParametersDocument(serializer: Serializer, input: PrivacyBudgetTemplateUpdateParameters) {
    // Descriptors are rebuilt on every call, and each pairs a JSON key with the struct kind so the
    // nested value is written as an object.
    val accessBudgetDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accessBudget"))
    val differentialPrivacyDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("differentialPrivacy"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(accessBudgetDescriptor)
        field(differentialPrivacyDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // The when covers every variant, so only one field is ever written; SdkUnknown has no
        // descriptor here and aborts serialization instead of producing an empty object.
        when (input) {
            is PrivacyBudgetTemplateUpdateParameters.DifferentialPrivacy -> field(differentialPrivacyDescriptor, input.value, ::serializeDifferentialPrivacyTemplateUpdateParametersDocument)
            is PrivacyBudgetTemplateUpdateParameters.AccessBudget -> field(accessBudgetDescriptor, input.value, ::serializeAccessBudgetsPrivacyTemplateUpdateParametersDocument)
            is PrivacyBudgetTemplateUpdateParameters.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}

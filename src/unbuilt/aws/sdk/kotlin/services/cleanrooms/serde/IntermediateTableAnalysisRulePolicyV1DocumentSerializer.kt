/*
 * Writes an IntermediateTableAnalysisRulePolicyV1 union as a JSON object with one member, custom,
 * and hands that member's body to serializeIntermediateTableAnalysisRuleCustomDocument. The
 * descriptors are built again on every call.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.IntermediateTableAnalysisRulePolicyV1
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeIntermediateTableAnalysisRulePolicyV1Document(serializer: Serializer, input: IntermediateTableAnalysisRulePolicyV1) {
    val CUSTOM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("custom"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOM_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only one branch runs for each value. Custom writes its wrapped value under the custom
        // name, while SdkUnknown throws SerializationException, so a value of that kind can't be
        // serialized.
        when (input) {
            is IntermediateTableAnalysisRulePolicyV1.Custom -> field(CUSTOM_DESCRIPTOR, input.value, ::serializeIntermediateTableAnalysisRuleCustomDocument)
            is IntermediateTableAnalysisRulePolicyV1.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}

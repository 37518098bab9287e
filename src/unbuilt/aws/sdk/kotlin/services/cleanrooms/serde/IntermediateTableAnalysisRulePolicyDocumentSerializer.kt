/*
 * Writes an IntermediateTableAnalysisRulePolicy union as a JSON object holding one key, "v1",
 * whose body comes from serializeIntermediateTableAnalysisRulePolicyV1Document. The key name must
 * stay in step with the matching deserializer, which reads the same "v1".
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.IntermediateTableAnalysisRulePolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeIntermediateTableAnalysisRulePolicyDocument(serializer: Serializer, input: IntermediateTableAnalysisRulePolicy) {
    val V1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("v1"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(V1_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
         // SdkUnknown carries no member to write, so it fails with SerializationException instead
         // of emitting an empty object.
         when (input) {
             is IntermediateTableAnalysisRulePolicy.V1 -> field(V1_DESCRIPTOR, input.value, ::serializeIntermediateTableAnalysisRulePolicyV1Document)
             is IntermediateTableAnalysisRulePolicy.SdkUnknown -> { throw SerializationException("Cannot serialize SdkUnknown") }
        }
    }
}

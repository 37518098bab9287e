/*
 * Reads the IntermediateTableAnalysisRulePolicy union from a JSON object whose only known member
 * is "v1", and hands that member's body to the V1 deserializer. The "__type" key is declared
 * ignored, so it is neither matched nor turned into SdkUnknown.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.IntermediateTableAnalysisRulePolicy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIntermediateTableAnalysisRulePolicyDocument(deserializer: Deserializer): IntermediateTableAnalysisRulePolicy {
    var result: IntermediateTableAnalysisRulePolicy? = null
    val V1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("v1"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(IgnoreKey("__type"))
    field(V1_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Members are assigned in key order and the last one wins: with keys "v1" then
                // "x", the result ends as SdkUnknown.
                V1_DESCRIPTOR.index -> result = IntermediateTableAnalysisRulePolicy.V1(deserializeIntermediateTableAnalysisRulePolicyV1Document(deserializer))
                null -> break@loop
                else -> result = IntermediateTableAnalysisRulePolicy.SdkUnknown.also { skipValue() }
            }
        }
    }

    // An empty object leaves result null, so this raises DeserializationException.
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: IntermediateTableAnalysisRulePolicy")
    }

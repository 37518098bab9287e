/*
 * Reads the IntermediateTableAnalysisRulePolicyV1 union, which knows a single member "custom", and
 * is called from the "v1" branch of the policy deserializer. The "custom" body goes to
 * deserializeIntermediateTableAnalysisRuleCustomDocument on the same stream, and any other key
 * except "__type" yields SdkUnknown after its value is skipped.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.IntermediateTableAnalysisRulePolicyV1
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIntermediateTableAnalysisRulePolicyV1Document(deserializer: Deserializer): IntermediateTableAnalysisRulePolicyV1 {
    var result: IntermediateTableAnalysisRulePolicyV1? = null
    val CUSTOM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("custom"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(IgnoreKey("__type"))
    field(CUSTOM_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // When keys repeat or mix, the last matched key decides the result, because the
                // loop overwrites result each time.
                CUSTOM_DESCRIPTOR.index -> result = IntermediateTableAnalysisRulePolicyV1.Custom(deserializeIntermediateTableAnalysisRuleCustomDocument(deserializer))
                null -> break@loop
                else -> result = IntermediateTableAnalysisRulePolicyV1.SdkUnknown.also { skipValue() }
            }
        }
    }

    // Throws when the object had no members, for example {}, since result is still null.
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: IntermediateTableAnalysisRulePolicyV1")
    }

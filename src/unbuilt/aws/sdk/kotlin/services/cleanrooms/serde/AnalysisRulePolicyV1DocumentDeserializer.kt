/*
 * Reads one JSON object as an AnalysisRulePolicyV1 union by mapping whichever member key is
 * present to its variant. Each member's body is handed to that member's own document deserializer.
 * The object descriptor assigns each field descriptor an index, and the loop dispatches on that
 * index. Every matched key overwrites result, so if several member keys appear, the last one read
 * wins. An object with no keys leaves result null and ends in an exception.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AnalysisRulePolicyV1
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAnalysisRulePolicyV1Document(deserializer: Deserializer): AnalysisRulePolicyV1 {
    var result: AnalysisRulePolicyV1? = null
    val AGGREGATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("aggregation"))
    val CUSTOM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("custom"))
    val IDMAPPINGTABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("idMappingTable"))
    val LIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("list"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Registers "__type" through the IgnoreKey trait so that key is not matched as a union
        // member.
        trait(IgnoreKey("__type"))
        field(AGGREGATION_DESCRIPTOR)
        field(CUSTOM_DESCRIPTOR)
        field(IDMAPPINGTABLE_DESCRIPTOR)
        field(LIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested deserializer reads the member's object from the same deserializer,
                // continuing from the current position in the stream.
                AGGREGATION_DESCRIPTOR.index -> result = AnalysisRulePolicyV1.Aggregation(deserializeAnalysisRuleAggregationDocument(deserializer))
                CUSTOM_DESCRIPTOR.index -> result = AnalysisRulePolicyV1.Custom(deserializeAnalysisRuleCustomDocument(deserializer))
                IDMAPPINGTABLE_DESCRIPTOR.index -> result = AnalysisRulePolicyV1.IdMappingTable(deserializeAnalysisRuleIdMappingTableDocument(deserializer))
                LIST_DESCRIPTOR.index -> result = AnalysisRulePolicyV1.List(deserializeAnalysisRuleListDocument(deserializer))
                null -> break@loop
                else -> {
                    // The unrecognized key's value is skipped so reading stays aligned with the
                    // next key, and the union is marked SdkUnknown; a known key read later still
                    // replaces it.
                    skipValue()
                    result = AnalysisRulePolicyV1.SdkUnknown
                }
            }
        }
    }

    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: AnalysisRulePolicyV1")
}

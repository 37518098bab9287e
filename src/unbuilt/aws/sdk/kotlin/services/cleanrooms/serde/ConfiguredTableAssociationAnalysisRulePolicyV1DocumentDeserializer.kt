/*
 * Reads one JSON object into the ConfiguredTableAssociationAnalysisRulePolicyV1 union. Each key is
 * looked up among three field descriptors and handed to the matching member deserializer.
 * Unrecognized keys become SdkUnknown. Every field overwrites the same `value`, so the last key
 * read decides the result. An object with no fields raises an exception.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationAnalysisRulePolicyV1
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeConfiguredTableAssociationAnalysisRulePolicyV1Document(deserializer: Deserializer): ConfiguredTableAssociationAnalysisRulePolicyV1 {
    // Stays null until a field is read, so an empty object `{}` reaches the throw at the end.
    var value: ConfiguredTableAssociationAnalysisRulePolicyV1? = null
    val AGGREGATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("aggregation"))
    val CUSTOM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("custom"))
    val LIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("list"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The IgnoreKey trait makes the reader skip a "__type" key, so that key neither counts as
        // a member nor turns the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(AGGREGATION_DESCRIPTOR)
        field(CUSTOM_DESCRIPTOR)
        field(LIST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Yields the index of the descriptor matching the next key, null at the end of the
            // object, or an unmatched value for any other key. With
            // `{"aggregation":{...},"list":{...}}` the List branch runs last and wins.
            when(findNextFieldIndex()) {
                AGGREGATION_DESCRIPTOR.index -> {
                    value = ConfiguredTableAssociationAnalysisRulePolicyV1.Aggregation(deserializeConfiguredTableAssociationAnalysisRuleAggregationDocument(deserializer))
                }
                CUSTOM_DESCRIPTOR.index -> {
                    value = ConfiguredTableAssociationAnalysisRulePolicyV1.Custom(deserializeConfiguredTableAssociationAnalysisRuleCustomDocument(deserializer))
                }
                LIST_DESCRIPTOR.index -> {
                    value = ConfiguredTableAssociationAnalysisRulePolicyV1.List(deserializeConfiguredTableAssociationAnalysisRuleListDocument(deserializer))
                }
                null -> break@loop
                else -> {
                    value = ConfiguredTableAssociationAnalysisRulePolicyV1.SdkUnknown
                    // Consumes the unknown key's value so the loop can read the next key. A later
                    // known key still replaces SdkUnknown.
                    skipValue()
                }
            }
        }
    }

    // For example, `{"__type":"x"}` sets no member, so this throws.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ConfiguredTableAssociationAnalysisRulePolicyV1")
}

/*
 * Writes the union as a JSON object holding exactly one key, chosen by the runtime subtype of
 * `input`. The nested value is passed to that member's own serializer. The key names match those
 * the deserializer reads. SdkUnknown holds no payload and cannot be written, so it raises an
 * exception instead.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationAnalysisRulePolicyV1
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeConfiguredTableAssociationAnalysisRulePolicyV1Document(serializer: Serializer, input: ConfiguredTableAssociationAnalysisRulePolicyV1) {
    val AGGREGATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("aggregation"))
    val CUSTOM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("custom"))
    val LIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("list"))
    // Unlike the reader's descriptor, there is no IgnoreKey trait here, because no "__type" key is
    // written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATION_DESCRIPTOR)
        field(CUSTOM_DESCRIPTOR)
        field(LIST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only one branch runs, so output looks like `{"custom":{...}}` and never combines two
        // members.
        when(input) {
            is ConfiguredTableAssociationAnalysisRulePolicyV1.Aggregation -> {
                // `field` writes the "aggregation" key and lets the referenced function serialize
                // `input.value` as its nested object.
                field(AGGREGATION_DESCRIPTOR, input.value, ::serializeConfiguredTableAssociationAnalysisRuleAggregationDocument)
                
            }
            is ConfiguredTableAssociationAnalysisRulePolicyV1.Custom -> {
                field(CUSTOM_DESCRIPTOR, input.value, ::serializeConfiguredTableAssociationAnalysisRuleCustomDocument)
                
            }
            is ConfiguredTableAssociationAnalysisRulePolicyV1.List -> {
                field(LIST_DESCRIPTOR, input.value, ::serializeConfiguredTableAssociationAnalysisRuleListDocument)
                
            }
            is ConfiguredTableAssociationAnalysisRulePolicyV1.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }

}

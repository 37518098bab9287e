/*
 * Writes an IntermediateTableAnalysisRuleCustom value as a JSON object through a smithy
 * Serializer. Field descriptors fix each JSON key and are grouped into an object descriptor. The
 * struct block then writes only the non-null properties: string lists element by element, the enum
 * as its value, and differential privacy through its own document serializer.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.IntermediateTableAnalysisRuleCustom
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeIntermediateTableAnalysisRuleCustomDocument(serializer: Serializer, input: IntermediateTableAnalysisRuleCustom) {
    // The descriptors are locals, so they are rebuilt on every call; each JsonSerialName is the
    // exact key written, so editing one changes the output.
    val ADDITIONALANALYSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("additionalAnalyses"))
    val ALLOWEDADDITIONALANALYSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedAdditionalAnalyses"))
    val ALLOWEDANALYSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedAnalyses"))
    val ALLOWEDANALYSISPROVIDERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedAnalysisProviders"))
    val ALLOWEDRESULTRECEIVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedResultReceivers"))
    val DIFFERENTIALPRIVACY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("differentialPrivacy"))
    val DISALLOWEDOUTPUTCOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("disallowedOutputColumns"))
    // The object descriptor registers all seven fields, but write order comes from the
    // serializeStruct block below, so allowedAnalyses is written before additionalAnalyses.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALANALYSES_DESCRIPTOR)
        field(ALLOWEDADDITIONALANALYSES_DESCRIPTOR)
        field(ALLOWEDANALYSES_DESCRIPTOR)
        field(ALLOWEDANALYSISPROVIDERS_DESCRIPTOR)
        field(ALLOWEDRESULTRECEIVERS_DESCRIPTOR)
        field(DIFFERENTIALPRIVACY_DESCRIPTOR)
        field(DISALLOWEDOUTPUTCOLUMNS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the key entirely, while an empty list still writes the key:
        // allowedAnalyses = emptyList() yields "allowedAnalyses":[].
        if (input.allowedAnalyses != null) {
            listField(ALLOWEDANALYSES_DESCRIPTOR) {
                for (el0 in input.allowedAnalyses) {
                    serializeString(el0)
                }
            }
        }
        // Writes the enum's value string rather than its Kotlin constant name, and skips the key
        // when null.
        input.additionalAnalyses?.let { field(ADDITIONALANALYSES_DESCRIPTOR, it.value) }
        if (input.allowedAdditionalAnalyses != null) {
            listField(ALLOWEDADDITIONALANALYSES_DESCRIPTOR) {
                for (el0 in input.allowedAdditionalAnalyses) {
                    serializeString(el0)
                }
            }
        }
        if (input.allowedAnalysisProviders != null) {
            listField(ALLOWEDANALYSISPROVIDERS_DESCRIPTOR) {
                for (el0 in input.allowedAnalysisProviders) {
                    serializeString(el0)
                }
            }
        }
        if (input.allowedResultReceivers != null) {
            listField(ALLOWEDRESULTRECEIVERS_DESCRIPTOR) {
                for (el0 in input.allowedResultReceivers) {
                    serializeString(el0)
                }
            }
        }
        // The nested object is written by serializeDifferentialPrivacyConfigurationDocument under
        // the differentialPrivacy key, and is omitted when null.
        input.differentialPrivacy?.let { field(DIFFERENTIALPRIVACY_DESCRIPTOR, it, ::serializeDifferentialPrivacyConfigurationDocument) }
        // This is the last field written, and it follows the same null-omits, empty-writes-[] rule
        // as the other lists.
        if (input.disallowedOutputColumns != null) {
            listField(DISALLOWEDOUTPUTCOLUMNS_DESCRIPTOR) {
                for (el0 in input.disallowedOutputColumns) {
                    serializeString(el0)
                }
            }
        }
    }
}

/*
 * Reads one ConfiguredTableSummary from a JSON object through the given Deserializer. Eight field
 * descriptors, each keyed by its JSON name, are registered in one object descriptor. The struct
 * loop then asks for the next known field and sends each one to a builder property: enum strings
 * go through fromValue, list fields are read element by element, and timestamps are read as epoch
 * seconds. Unregistered keys are skipped, and the loop ends when no field remains. The builder
 * then goes through correctErrors and is built, so the loop never assigns any field missing from
 * the input.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AnalysisMethod
import aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAnalysisRuleType
import aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableSummary
import aws.sdk.kotlin.services.cleanrooms.model.SelectedAnalysisMethod
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeConfiguredTableSummaryDocument(deserializer: Deserializer): ConfiguredTableSummary {
    val builder = ConfiguredTableSummary.Builder()
    val ANALYSISMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("analysisMethod"))
    val ANALYSISRULETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("analysisRuleTypes"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SELECTEDANALYSISMETHODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("selectedAnalysisMethods"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    // The loop below matches fields only by the index of these registered descriptors, so a new
    // field needs both a descriptor and a field() entry here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYSISMETHOD_DESCRIPTOR)
        field(ANALYSISRULETYPES_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SELECTEDANALYSISMETHODS_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns a registered descriptor's index, null at the end of the object, or another
            // value for an unknown key; the else branch consumes that key's value so reading goes
            // on at the next key.
            when (findNextFieldIndex()) {
                ANALYSISMETHOD_DESCRIPTOR.index -> builder.analysisMethod = AnalysisMethod.fromValue(deserializeString())
                ANALYSISRULETYPES_DESCRIPTOR.index -> builder.analysisRuleTypes =
                    deserializer.deserializeList(ANALYSISRULETYPES_DESCRIPTOR) {
                        val col0 = mutableListOf<ConfiguredTableAnalysisRuleType>()
                        while (hasNextElement()) {
                            // A JSON null element is rejected with a DeserializationException
                            // instead of being stored, so the list holds only non-null enum
                            // values; for a two-element array whose second element is null, the
                            // first is added and the second throws.
                            if (nextHasValue()) {
                                val el0 = ConfiguredTableAnalysisRuleType.fromValue(deserializeString())
                                col0.add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'analysisRuleTypes'.")
                            }
                        }
                        col0
                    }
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The epoch-seconds format means a value such as 12.5 becomes 12 seconds and 500
                // milliseconds after the epoch; updateTime uses the same format.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Elements follow the same rule as analysisRuleTypes: a null entry throws instead
                // of being dropped.
                SELECTEDANALYSISMETHODS_DESCRIPTOR.index -> builder.selectedAnalysisMethods =
                    deserializer.deserializeList(SELECTEDANALYSISMETHODS_DESCRIPTOR) {
                        val col0 = mutableListOf<SelectedAnalysisMethod>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = SelectedAnalysisMethod.fromValue(deserializeString())
                                col0.add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'selectedAnalysisMethods'.")
                            }
                        }
                        col0
                    }
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Null marks the end of the object and is the only normal exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been read, so it sees every field the loop assigned.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a ConfiguredTable from a JSON object by matching each key against a set of field
 * descriptors and storing the decoded value on a builder. Scalar keys are decoded inline. The two
 * list keys go through deserializeList with an element loop, and tableReference is handed to a
 * separate table-reference reader on the same deserializer. The builder becomes a ConfiguredTable
 * only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AnalysisMethod
import aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTable
import aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAnalysisRuleType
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

/**
 * Reads one JSON object into a ConfiguredTable: the members of a ConfiguredTableSummary plus its
 * description and table reference.
 */
internal fun deserializeConfiguredTableDocument(deserializer: Deserializer): ConfiguredTable {
    val builder = ConfiguredTable.Builder()
    val ANALYSISMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("analysisMethod"))
    val ANALYSISRULETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("analysisRuleTypes"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SELECTEDANALYSISMETHODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("selectedAnalysisMethods"))
    val TABLEREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tableReference"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    // Every descriptor that the when below branches on must be registered here. findNextFieldIndex
    // reports only keys listed in this object descriptor, and any other key reaches the else
    // branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYSISMETHOD_DESCRIPTOR)
        field(ANALYSISRULETYPES_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SELECTEDANALYSISMETHODS_DESCRIPTOR)
        field(TABLEREFERENCE_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. Each
        // branch must consume exactly one JSON value, because the next iteration reads the
        // following key; skipValue drops the value of an unmatched key. If a key repeats, the
        // later value overwrites the earlier one.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANALYSISMETHOD_DESCRIPTOR.index -> builder.analysisMethod = AnalysisMethod.fromValue(deserializeString())
                ANALYSISRULETYPES_DESCRIPTOR.index -> builder.analysisRuleTypes =
                    deserializer.deserializeList(ANALYSISRULETYPES_DESCRIPTOR) {
                        // A new list is made for each occurrence of the key. An empty JSON array
                        // yields an empty list rather than an unset field, and a repeated key
                        // replaces the earlier list instead of extending it.
                        val col0 = mutableListOf<ConfiguredTableAnalysisRuleType>()
                        while (hasNextElement()) {
                            // A JSON null element fails the whole read with
                            // DeserializationException; for example, ["A", null] throws at the
                            // second element.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'analysisRuleTypes'.")
                            col0.add(ConfiguredTableAnalysisRuleType.fromValue(deserializeString()))
                        }
                        col0
                    }
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are read as numeric epoch seconds, so a value of 90 becomes an
                // instant 90 seconds after the Unix epoch.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SELECTEDANALYSISMETHODS_DESCRIPTOR.index -> builder.selectedAnalysisMethods =
                    deserializer.deserializeList(SELECTEDANALYSISMETHODS_DESCRIPTOR) {
                        val col0 = mutableListOf<SelectedAnalysisMethod>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'selectedAnalysisMethods'.")
                            col0.add(SelectedAnalysisMethod.fromValue(deserializeString()))
                        }
                        col0
                    }
                // The nested object is read with the same deserializer, which resumes at the value
                // that follows this key.
                TABLEREFERENCE_DESCRIPTOR.index -> builder.tableReference = deserializer.deserializeTableReferenceDocument()
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every key has been read and before build, so anything it adjusts on
    // the builder is what the built ConfiguredTable holds.
    builder.correctErrors()
    return builder.build()
}

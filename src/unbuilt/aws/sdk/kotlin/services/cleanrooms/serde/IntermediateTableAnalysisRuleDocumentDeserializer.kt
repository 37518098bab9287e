/*
 * Reads one JSON object into an IntermediateTableAnalysisRule by matching each key to a field
 * descriptor, filling a builder, then calling correctErrors and build. The nested policy object
 * goes to deserializeIntermediateTableAnalysisRulePolicyDocument on the same deserializer stream,
 * so that call must consume exactly its own value before this loop asks for the next key.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.IntermediateTableAnalysisRule
import aws.sdk.kotlin.services.cleanrooms.model.IntermediateTableAnalysisRuleType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeIntermediateTableAnalysisRuleDocument(deserializer: Deserializer): IntermediateTableAnalysisRule {

    val builder = IntermediateTableAnalysisRule.Builder()
    // Each descriptor's JSON name must match the wire key exactly, and its index, set when it is
    // added to OBJ_DESCRIPTOR below, is what findNextFieldIndex returns.
    val ANALYSISRULEPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("analysisRulePolicy"))
    val ANALYSISRULETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("analysisRuleType"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val INTERMEDIATETABLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("intermediateTableArn"))
    val INTERMEDIATETABLEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("intermediateTableIdentifier"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ANALYSISRULEPOLICY_DESCRIPTOR)
    field(ANALYSISRULETYPE_DESCRIPTOR)
    field(CREATETIME_DESCRIPTOR)
    field(INTERMEDIATETABLEARN_DESCRIPTOR)
    field(INTERMEDIATETABLEIDENTIFIER_DESCRIPTOR)
    field(UPDATETIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANALYSISRULEPOLICY_DESCRIPTOR.index -> builder.analysisRulePolicy = deserializeIntermediateTableAnalysisRulePolicyDocument(deserializer)
                ANALYSISRULETYPE_DESCRIPTOR.index -> builder.analysisRuleType = IntermediateTableAnalysisRuleType.fromValue(deserializeString())
                // Timestamps are read as epoch seconds, so a value of 90 becomes an instant 90
                // seconds after the epoch; updateTime below uses the same format.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                INTERMEDIATETABLEARN_DESCRIPTOR.index -> builder.intermediateTableArn = deserializeString()
                INTERMEDIATETABLEIDENTIFIER_DESCRIPTOR.index -> builder.intermediateTableIdentifier = deserializeString()
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index means the object has no more keys; keys with no matching descriptor
                // fall to skipValue, so extra members do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after every key has been read, so it sees the final builder state before build.
    builder.correctErrors()
    return builder.build()
    }

/*
 * Reads one JSON object into a CollaborationPrivacyBudgetTemplateSummary by filling its Builder
 * and building it. It follows the same descriptor-and-loop pattern as the full template reader but
 * has no autoRefresh and no nested parameters, so every value is a string, an enum parsed from a
 * string or an epoch-seconds timestamp.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.CollaborationPrivacyBudgetTemplateSummary
import aws.sdk.kotlin.services.cleanrooms.model.PrivacyBudgetType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeCollaborationPrivacyBudgetTemplateSummaryDocument(deserializer: Deserializer): CollaborationPrivacyBudgetTemplateSummary {
    val builder = CollaborationPrivacyBudgetTemplateSummary.Builder()
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val collaborationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationArn"))
    val collaborationIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationId"))
    val createTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val creatorAccountIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("creatorAccountId"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val privacyBudgetTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("privacyBudgetType"))
    val updateTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    // A key is recognised only if its descriptor is registered here; a key with no descriptor,
    // such as parameters in a full template, is passed over by skipValue.
    val objDescriptor = SdkObjectDescriptor.build {
        field(arnDescriptor)
        field(collaborationArnDescriptor)
        field(collaborationIdDescriptor)
        field(createTimeDescriptor)
        field(creatorAccountIdDescriptor)
        field(idDescriptor)
        field(privacyBudgetTypeDescriptor)
        field(updateTimeDescriptor)
    }
    
    deserializer.deserializeStruct(objDescriptor) {
        // Keys may come in any order because each branch sets its own builder field; null from
        // findNextFieldIndex marks the end of the object and breaks the loop.
        while (true) {
            when (findNextFieldIndex()) {
                arnDescriptor.index -> builder.arn = deserializeString()
                collaborationArnDescriptor.index -> builder.collaborationArn = deserializeString()
                collaborationIdDescriptor.index -> builder.collaborationId = deserializeString()
                // Both timestamps use EPOCH_SECONDS, so a value of 60 decodes to one minute after
                // the epoch.
                createTimeDescriptor.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                creatorAccountIdDescriptor.index -> builder.creatorAccountId = deserializeString()
                idDescriptor.index -> builder.id = deserializeString()
                // PrivacyBudgetType.fromValue converts the raw string, so any unlisted value is
                // handled by that enum's own mapping rather than here.
                privacyBudgetTypeDescriptor.index -> builder.privacyBudgetType = PrivacyBudgetType.fromValue(deserializeString())
                updateTimeDescriptor.index -> builder.updateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break
                else -> skipValue()
            }
        }
    }
    // A field whose key never appeared keeps the builder's initial value, and correctErrors then
    // runs on that state before build.
    builder.correctErrors()
    return builder.build()
}

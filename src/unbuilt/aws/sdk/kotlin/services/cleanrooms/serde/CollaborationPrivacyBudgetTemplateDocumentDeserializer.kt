/*
 * Reads one JSON object into a CollaborationPrivacyBudgetTemplate by filling its Builder field by
 * field and then building it. Field descriptors pair each JSON key with a serial kind and are
 * registered in one object descriptor. A loop inside deserializeStruct maps each key it meets to a
 * descriptor index and stores the decoded value on the builder. Nested parameters are passed to
 * the matching parameters-output deserializer, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.CollaborationPrivacyBudgetTemplate
import aws.sdk.kotlin.services.cleanrooms.model.PrivacyBudgetTemplateAutoRefresh
import aws.sdk.kotlin.services.cleanrooms.model.PrivacyBudgetType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeCollaborationPrivacyBudgetTemplateDocument(deserializer: Deserializer): CollaborationPrivacyBudgetTemplate {
    val builder = CollaborationPrivacyBudgetTemplate.Builder()
    // Each descriptor ties a JSON key to a kind; the Enum fields are still read off the wire as
    // strings and only converted afterwards.
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val autoRefreshDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("autoRefresh"))
    val collaborationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationArn"))
    val collaborationIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationId"))
    val createTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val creatorAccountIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("creatorAccountId"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val parametersDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parameters"))
    val privacyBudgetTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("privacyBudgetType"))
    val updateTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    // Only fields registered here can come back from findNextFieldIndex, so a descriptor left out
    // of this block makes its when branch unreachable and its key falls to skipValue.
    val objDescriptor = SdkObjectDescriptor.build {
        field(arnDescriptor)
        field(autoRefreshDescriptor)
        field(collaborationArnDescriptor)
        field(collaborationIdDescriptor)
        field(createTimeDescriptor)
        field(creatorAccountIdDescriptor)
        field(idDescriptor)
        field(parametersDescriptor)
        field(privacyBudgetTypeDescriptor)
        field(updateTimeDescriptor)
    }
    
    deserializer.deserializeStruct(objDescriptor) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object; a key
        // that repeats is assigned again, so the last value wins.
        while (true) {
            when (findNextFieldIndex()) {
                arnDescriptor.index -> builder.arn = deserializeString()
                // The raw string goes through PrivacyBudgetTemplateAutoRefresh.fromValue, so the
                // enum's own mapping decides the result for a value it does not list.
                autoRefreshDescriptor.index -> builder.autoRefresh = PrivacyBudgetTemplateAutoRefresh.fromValue(deserializeString())
                collaborationArnDescriptor.index -> builder.collaborationArn = deserializeString()
                collaborationIdDescriptor.index -> builder.collaborationId = deserializeString()
                // Timestamps are read as epoch seconds, so a numeric value such as 1.5 becomes an
                // instant one and a half seconds after the epoch.
                createTimeDescriptor.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                creatorAccountIdDescriptor.index -> builder.creatorAccountId = deserializeString()
                idDescriptor.index -> builder.id = deserializeString()
                // The outer deserializer is handed on, so the nested function reads the parameters
                // object from the same input before this loop asks for the next key.
                parametersDescriptor.index -> builder.parameters = deserializePrivacyBudgetTemplateParametersOutputDocument(deserializer)
                privacyBudgetTypeDescriptor.index -> builder.privacyBudgetType = PrivacyBudgetType.fromValue(deserializeString())
                updateTimeDescriptor.index -> builder.updateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors is called after every key has been read and before build, so it acts on the
    // final field values.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one change-request summary object from a JSON document into a
 * CollaborationChangeRequestSummary. Field descriptors register each JSON key with the struct
 * reader, which reports field indices one at a time, and each index is matched to a builder
 * property. Approval details and change entries go to their own document deserializers, which read
 * from the same shared deserializer at the point where their value starts.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ApprovalStatusDetails
import aws.sdk.kotlin.services.cleanrooms.model.Change
import aws.sdk.kotlin.services.cleanrooms.model.ChangeRequestStatus
import aws.sdk.kotlin.services.cleanrooms.model.CollaborationChangeRequestSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeCollaborationChangeRequestSummaryDocument(deserializer: Deserializer): CollaborationChangeRequestSummary {
    val builder = CollaborationChangeRequestSummary.Builder()
    val APPROVALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("approvals"))
    val CHANGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("changes"))
    val COLLABORATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationId"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val ISAUTOAPPROVED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isAutoApproved"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    // The object descriptor gives each field descriptor the index that findNextFieldIndex reports
    // and the when branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPROVALS_DESCRIPTOR)
        field(CHANGES_DESCRIPTOR)
        field(COLLABORATIONID_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(ISAUTOAPPROVED_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                APPROVALS_DESCRIPTOR.index -> {
                    val col0 = mutableMapOf<kotlin.String, ApprovalStatusDetails>()
                    // Approvals arrive as a JSON object keyed by string. A key seen twice keeps
                    // the later value, and an empty object yields an empty map rather than leaving
                    // approvals unset.
                    deserializer.deserializeMap(APPROVALS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A null value under a key throws DeserializationException instead of
                            // being stored, because the map holds non-null ApprovalStatusDetails.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'approvals'.")
                            val v0 = deserializeApprovalStatusDetailsDocument(deserializer)
                            col0[key0] = v0
                        }
                    }
                    builder.approvals = col0
                }
                CHANGES_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<Change>()
                    deserializer.deserializeList(CHANGES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null list elements fail in the same way, and col1 keeps the order of
                            // the JSON array.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'changes'.")
                            val el0 = deserializeChangeDocument(deserializer)
                            col1.add(el0)
                        }
                    }
                    builder.changes = col1
                }
                COLLABORATIONID_DESCRIPTOR.index -> builder.collaborationId = deserializeString()
                // Timestamps are read as epoch seconds, so a value of 90.5 becomes an instant 90.5
                // seconds after the epoch.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                ISAUTOAPPROVED_DESCRIPTOR.index -> builder.autoApproved = deserializeBoolean()
                STATUS_DESCRIPTOR.index -> builder.status = ChangeRequestStatus.fromValue(deserializeString())
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index means the object has ended and stops the loop. Keys not registered
                // above fall to skipValue, so unknown fields are passed over without failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field has been read, so it works on the final builder state just
    // before build.
    builder.correctErrors()
    return builder.build()
}

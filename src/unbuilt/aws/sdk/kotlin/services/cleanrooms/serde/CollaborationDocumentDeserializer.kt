/*
 * Reads one JSON object describing a collaboration into a Collaboration model. Each field
 * descriptor pairs a JSON key with its kind, and the object descriptor built from them lets the
 * deserializer turn each key it meets into an index. One loop then dispatches on that index and
 * stores the decoded value into a builder. The nested encryption metadata is passed to a separate
 * document deserializer. List fields are rebuilt element by element, and all fields are collected
 * before the builder is corrected and built.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AnalyticsEngine
import aws.sdk.kotlin.services.cleanrooms.model.AutoApprovedChangeType
import aws.sdk.kotlin.services.cleanrooms.model.Collaboration
import aws.sdk.kotlin.services.cleanrooms.model.CollaborationJobLogStatus
import aws.sdk.kotlin.services.cleanrooms.model.CollaborationQueryLogStatus
import aws.sdk.kotlin.services.cleanrooms.model.MemberStatus
import aws.sdk.kotlin.services.cleanrooms.model.SupportedS3Region
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeCollaborationDocument(deserializer: Deserializer): Collaboration {
    val builder = Collaboration.Builder()
    // Descriptors are created on every call. The string inside each JsonSerialName must match the
    // wire key exactly, or that key falls through to the skip branch below.
    val ALLOWEDRESULTREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedResultRegions"))
    val ANALYTICSENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("analyticsEngine"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val AUTOAPPROVEDCHANGETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("autoApprovedChangeTypes"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val CREATORACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("creatorAccountId"))
    val CREATORDISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("creatorDisplayName"))
    val DATAENCRYPTIONMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataEncryptionMetadata"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val ISMETRICSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isMetricsEnabled"))
    val JOBLOGSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("jobLogStatus"))
    val MEMBERSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("memberStatus"))
    val MEMBERSHIPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipArn"))
    val MEMBERSHIPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val QUERYLOGSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("queryLogStatus"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    // Registering a field here gives its descriptor the index that the when branches compare
    // against. Every descriptor above must be added, or its index will not match what
    // findNextFieldIndex reports.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDRESULTREGIONS_DESCRIPTOR)
        field(ANALYTICSENGINE_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(AUTOAPPROVEDCHANGETYPES_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(CREATORACCOUNTID_DESCRIPTOR)
        field(CREATORDISPLAYNAME_DESCRIPTOR)
        field(DATAENCRYPTIONMETADATA_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(ISMETRICSENABLED_DESCRIPTOR)
        field(JOBLOGSTATUS_DESCRIPTOR)
        field(MEMBERSTATUS_DESCRIPTOR)
        field(MEMBERSHIPARN_DESCRIPTOR)
        field(MEMBERSHIPID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(QUERYLOGSTATUS_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }

    // The struct scope starts reading at the object's opening brace. Calls such as
    // deserializeString inside it read the value belonging to the key just found.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex moves to the next key. Keys may arrive in any order, and a repeated
        // key simply overwrites the earlier value in the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALLOWEDRESULTREGIONS_DESCRIPTOR.index -> {
                    // A fresh list is built each time the key appears, so a duplicate key replaces
                    // the whole list rather than appending to it.
                    val col0 = mutableListOf<SupportedS3Region>()
                    deserializer.deserializeList(ALLOWEDRESULTREGIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element throws instead of being stored. For example,
                            // ["us-east-1", null] fails on the second element.
                            val el0 = if (nextHasValue()) {
                                SupportedS3Region.fromValue(deserializeString())
                            } else throw DeserializationException("Invalid server response, missing required field from 'allowedResultRegions'.")
                            col0.add(el0)
                        }
                    }
                    builder.allowedResultRegions = col0
                }
                // Enum-kind fields are read as plain strings and then mapped through the enum's
                // fromValue.
                ANALYTICSENGINE_DESCRIPTOR.index -> builder.analyticsEngine = AnalyticsEngine.fromValue(deserializeString())
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                AUTOAPPROVEDCHANGETYPES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<AutoApprovedChangeType>()
                    deserializer.deserializeList(AUTOAPPROVEDCHANGETYPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                AutoApprovedChangeType.fromValue(deserializeString())
                            } else throw DeserializationException("Invalid server response, missing required field from 'autoApprovedChangeTypes'.")
                            col0.add(el0)
                        }
                    }
                    builder.autoApprovedChangeTypes = col0
                }
                // Timestamps are read as epoch seconds. A value such as 1700000000 or 1700000000.5
                // becomes an Instant.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATORACCOUNTID_DESCRIPTOR.index -> builder.creatorAccountId = deserializeString()
                CREATORDISPLAYNAME_DESCRIPTOR.index -> builder.creatorDisplayName = deserializeString()
                // The nested object is read with the same deserializer, which continues reading
                // from the current position in the stream.
                DATAENCRYPTIONMETADATA_DESCRIPTOR.index -> builder.dataEncryptionMetadata = deserializeDataEncryptionMetadataDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The wire key isMetricsEnabled is stored in the builder property metricsEnabled.
                ISMETRICSENABLED_DESCRIPTOR.index -> builder.metricsEnabled = deserializeBoolean()
                JOBLOGSTATUS_DESCRIPTOR.index -> builder.jobLogStatus = CollaborationJobLogStatus.fromValue(deserializeString())
                // memberStatus is declared with the String kind, unlike the other enums, but it is
                // read and mapped the same way.
                MEMBERSTATUS_DESCRIPTOR.index -> builder.memberStatus = MemberStatus.fromValue(deserializeString())
                MEMBERSHIPARN_DESCRIPTOR.index -> builder.membershipArn = deserializeString()
                MEMBERSHIPID_DESCRIPTOR.index -> builder.membershipId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                QUERYLOGSTATUS_DESCRIPTOR.index -> builder.queryLogStatus = CollaborationQueryLogStatus.fromValue(deserializeString())
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index means the object has ended. Any key that matches no descriptor goes
                // to skipValue, which discards its whole value, nested parts included.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after every key has been read and before build, so fields missing from the
    // JSON are left to the builder to handle here.
    builder.correctErrors()
    return builder.build()
}

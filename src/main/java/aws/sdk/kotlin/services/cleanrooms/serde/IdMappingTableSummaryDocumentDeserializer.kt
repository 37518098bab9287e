/*
 * Turns one JSON object into an IdMappingTableSummary model. Field descriptors name each JSON key
 * and its wire kind, and OBJ_DESCRIPTOR groups them. deserializeStruct then walks the object,
 * writing each matched key's value into a single builder. The summary is built only after the
 * whole object has been consumed, so the ListIdMappingTables body reader gets one complete summary
 * per array element.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.IdMappingTableSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one JSON object into an IdMappingTableSummary. Keys may arrive in any order, absent ones stay
 * unset, and unknown ones are skipped.
 */
internal fun deserializeIdMappingTableSummaryDocument(deserializer: Deserializer): IdMappingTableSummary {
    val builder = IdMappingTableSummary.Builder()
    // Each descriptor pairs a JSON key with its wire kind. The branches below compare against the
    // index each descriptor receives when it is registered in OBJ_DESCRIPTOR. A new member
    // therefore needs a descriptor, a field() line and a when branch.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val COLLABORATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationArn"))
    val COLLABORATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationId"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val MEMBERSHIPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipArn"))
    val MEMBERSHIPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(COLLABORATIONARN_DESCRIPTOR)
        field(COLLABORATIONID_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MEMBERSHIPARN_DESCRIPTOR)
        field(MEMBERSHIPID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the registered index for a known key, null at the closing
            // brace, and something else for an unknown key. A key seen twice is assigned twice, so
            // the last value wins.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                COLLABORATIONARN_DESCRIPTOR.index -> builder.collaborationArn = deserializeString()
                COLLABORATIONID_DESCRIPTOR.index -> builder.collaborationId = deserializeString()
                // Both timestamps are read as seconds since the Unix epoch.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MEMBERSHIPARN_DESCRIPTOR.index -> builder.membershipArn = deserializeString()
                MEMBERSHIPID_DESCRIPTOR.index -> builder.membershipId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop has consumed the closing brace, so it sees every member that
    // was set before build() produces the summary.
    builder.correctErrors()
    return builder.build()
}

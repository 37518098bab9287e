/*
 * Reads one collaboration summary object from a structured deserializer into a
 * CollaborationSummary. Each field descriptor pairs a wire name with a serial kind, and all of
 * them are gathered into one object descriptor. The struct loop then asks for the next known field
 * index and writes the matching builder property. The same builder is later used by correctErrors
 * and build, which must run after the loop so that every value read from the input is already in
 * place.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AnalyticsEngine
import aws.sdk.kotlin.services.cleanrooms.model.CollaborationSummary
import aws.sdk.kotlin.services.cleanrooms.model.MemberStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeCollaborationSummaryDocument(deserializer: Deserializer): CollaborationSummary {
    val builder = CollaborationSummary.Builder()
    val ANALYTICSENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("analyticsEngine"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val CREATORACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("creatorAccountId"))
    val CREATORDISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("creatorDisplayName"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val MEMBERSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("memberStatus"))
    val MEMBERSHIPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipArn"))
    val MEMBERSHIPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    // The when below compares findNextFieldIndex against each descriptor's index, so every
    // descriptor used there must be registered in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
		    field(ANALYTICSENGINE_DESCRIPTOR)
			field(ARN_DESCRIPTOR)
			field(CREATETIME_DESCRIPTOR)
			field(CREATORACCOUNTID_DESCRIPTOR)
			field(CREATORDISPLAYNAME_DESCRIPTOR)
			field(ID_DESCRIPTOR)
			field(MEMBERSTATUS_DESCRIPTOR)
			field(MEMBERSHIPARN_DESCRIPTOR)
			field(MEMBERSHIPID_DESCRIPTOR)
			field(NAME_DESCRIPTOR)
			field(UPDATETIME_DESCRIPTOR)
		}
		
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    loop@while(true) {
        when(findNextFieldIndex()) {
			ANALYTICSENGINE_DESCRIPTOR.index -> builder.analyticsEngine = AnalyticsEngine.fromValue(deserializeString())
			ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
			// Both timestamps are parsed as epoch seconds, so a wire value of 60 becomes the
			// instant one minute after the Unix epoch.
			CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
			CREATORACCOUNTID_DESCRIPTOR.index -> builder.creatorAccountId = deserializeString()
			CREATORDISPLAYNAME_DESCRIPTOR.index -> builder.creatorDisplayName = deserializeString()
			ID_DESCRIPTOR.index -> builder.id = deserializeString()
			MEMBERSTATUS_DESCRIPTOR.index -> builder.memberStatus = MemberStatus.fromValue(deserializeString())
			MEMBERSHIPARN_DESCRIPTOR.index -> builder.membershipArn = deserializeString()
			MEMBERSHIPID_DESCRIPTOR.index -> builder.membershipId = deserializeString()
			NAME_DESCRIPTOR.index -> builder.name = deserializeString()
			UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
			// A null index means the struct has no more fields, so the loop ends. Any other
			// unmatched index is consumed by skipValue, which keeps the reader positioned on the
			// next field.
			null -> break@loop
            else -> skipValue()
        }
    }
	}
		
    // Runs after the loop, so it sees only the fields the input supplied; a field absent from the
    // input was never assigned by the loop.
    builder.correctErrors()
    return builder.build()
}

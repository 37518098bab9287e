/*
 * Reads one JSON object from a Deserializer into an AnalysisTemplate by describing each expected
 * member with a field descriptor, then walking the object's fields and routing each one by its
 * descriptor index to a builder property. Scalars are read inline. Nested structures are handed to
 * sibling deserialize…Document functions that read from the same deserializer. The two list
 * members are gathered element by element. After the walk, the builder's correctErrors is called
 * before build, so the returned object comes from whatever fields the input supplied.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AnalysisFormat
import aws.sdk.kotlin.services.cleanrooms.model.AnalysisParameter
import aws.sdk.kotlin.services.cleanrooms.model.AnalysisTemplate
import aws.sdk.kotlin.services.cleanrooms.model.AnalysisTemplateValidationStatusDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeAnalysisTemplateDocument(
    deserializer: Deserializer,
): AnalysisTemplate {
    val builder = AnalysisTemplate.Builder()
    // Each descriptor pairs a JSON key with its serial kind. The when below matches on each
    // descriptor's index, so a member must be both declared here and registered in OBJ_DESCRIPTOR
    // to be picked up.
    val ANALYSISPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("analysisParameters"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val COLLABORATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationArn"))
    val COLLABORATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationId"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ERRORMESSAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorMessageConfiguration"))
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("format"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val MEMBERSHIPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipArn"))
    val MEMBERSHIPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schema"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))
    val SOURCEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceMetadata"))
    val SYNTHETICDATAPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("syntheticDataParameters"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    val VALIDATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("validations"))
    // Groups every field descriptor into one object descriptor, which deserializeStruct uses to
    // match incoming keys to the field indices returned by findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYSISPARAMETERS_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(COLLABORATIONARN_DESCRIPTOR)
        field(COLLABORATIONID_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ERRORMESSAGECONFIGURATION_DESCRIPTOR)
        field(FORMAT_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MEMBERSHIPARN_DESCRIPTOR)
        field(MEMBERSHIPID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SCHEMA_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
        field(SOURCEMETADATA_DESCRIPTOR)
        field(SYNTHETICDATAPARAMETERS_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
        field(VALIDATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each iteration consumes exactly one member. Without the labelled break on null the loop
        // would never end, and without skipValue an unknown member's value would be left unread in
        // the stream.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each element is read as a full AnalysisParameter structure. A null element is
                // rejected rather than dropped: for [ {...}, null ], the first element is added
                // and the second throws DeserializationException.
                ANALYSISPARAMETERS_DESCRIPTOR.index -> builder.analysisParameters =
                    deserializer.deserializeList(ANALYSISPARAMETERS_DESCRIPTOR) {
                        val col0 = mutableListOf<AnalysisParameter>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'analysisParameters'.")
                            }
                            val el0 = deserializeAnalysisParameterDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // Plain string members are copied into the builder unchanged. A member that never
                // appears leaves its builder property untouched.
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                COLLABORATIONARN_DESCRIPTOR.index -> builder.collaborationArn = deserializeString()
                COLLABORATIONID_DESCRIPTOR.index -> builder.collaborationId = deserializeString()
                // The timestamp is read as epoch seconds, so a value of 60 becomes an instant one
                // minute after the Unix epoch.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Nested structures are parsed by their own functions, which read the whole
                // sub-object from the same deserializer before this loop asks for the next field.
                ERRORMESSAGECONFIGURATION_DESCRIPTOR.index -> builder.errorMessageConfiguration = deserializeErrorMessageConfigurationDocument(deserializer)
                // The raw string is read first and then mapped to AnalysisFormat by fromValue.
                FORMAT_DESCRIPTOR.index -> builder.format = AnalysisFormat.fromValue(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MEMBERSHIPARN_DESCRIPTOR.index -> builder.membershipArn = deserializeString()
                MEMBERSHIPID_DESCRIPTOR.index -> builder.membershipId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SCHEMA_DESCRIPTOR.index -> builder.schema = deserializeAnalysisSchemaDocument(deserializer)
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeAnalysisSourceDocument(deserializer)
                SOURCEMETADATA_DESCRIPTOR.index -> builder.sourceMetadata = deserializeAnalysisSourceMetadataDocument(deserializer)
                SYNTHETICDATAPARAMETERS_DESCRIPTOR.index -> builder.syntheticDataParameters = deserializeSyntheticDataParametersDocument(deserializer)
                // updateTime uses the same epoch-seconds format as createTime.
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // This is gathered the same way as analysisParameters. Each non-null element
                // becomes an AnalysisTemplateValidationStatusDetail, and a null element throws.
                VALIDATIONS_DESCRIPTOR.index -> builder.validations =
                    deserializer.deserializeList(VALIDATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<AnalysisTemplateValidationStatusDetail>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'validations'.")
                            }
                            val el0 = deserializeAnalysisTemplateValidationStatusDetailDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder after every field has been read and before build, so it
    // sees the final set of values the input supplied.
    builder.correctErrors()
    return builder.build()
}

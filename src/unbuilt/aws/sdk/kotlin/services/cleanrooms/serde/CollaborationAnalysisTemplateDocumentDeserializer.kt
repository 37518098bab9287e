/*
 * Reads one JSON object describing a collaboration analysis template from a Deserializer and
 * returns it as a CollaborationAnalysisTemplate. Field descriptors tie each JSON key to a serial
 * kind, and the object descriptor that groups them drives a loop over the object's fields. Each
 * recognised field is read either directly as a string, enum or timestamp, or by handing the same
 * deserializer to a nested deserialize…Document function, and the result is stored on one shared
 * builder. Lists are gathered element by element into fresh mutable lists. After the object ends,
 * the builder has correctErrors applied and is then built.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AnalysisFormat
import aws.sdk.kotlin.services.cleanrooms.model.AnalysisParameter
import aws.sdk.kotlin.services.cleanrooms.model.AnalysisTemplateValidationStatusDetail
import aws.sdk.kotlin.services.cleanrooms.model.CollaborationAnalysisTemplate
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
 * Nested readers share this deserializer's stream, so each must consume exactly its own value
 * before control returns to the loop here.
 */
fun deserializeCollaborationAnalysisTemplateDocument(deserializer: Deserializer): CollaborationAnalysisTemplate {
    val builder = CollaborationAnalysisTemplate.Builder()
    // The descriptors are created on every call. The JSON names must match the keys in the
    // response exactly, including case.
    val ANALYSISPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("analysisParameters"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val COLLABORATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationArn"))
    val COLLABORATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationId"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val CREATORACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("creatorAccountId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ERRORMESSAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorMessageConfiguration"))
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("format"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schema"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))
    val SOURCEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceMetadata"))
    val SYNTHETICDATAPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("syntheticDataParameters"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    val VALIDATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("validations"))
    // Only fields registered here can be reported by index in the when below. A key that is not
    // registered falls into the else branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYSISPARAMETERS_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(COLLABORATIONARN_DESCRIPTOR)
        field(COLLABORATIONID_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(CREATORACCOUNTID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ERRORMESSAGECONFIGURATION_DESCRIPTOR)
        field(FORMAT_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SCHEMA_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
        field(SOURCEMETADATA_DESCRIPTOR)
        field(SYNTHETICDATAPARAMETERS_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
        field(VALIDATIONS_DESCRIPTOR)
    }

    // Any field missing from the JSON leaves its builder property untouched. If a key repeats, the
    // later value overwrites the earlier one, and for a list the whole list is replaced.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // An empty JSON array still assigns an empty list, which differs from the key
                // being absent.
                ANALYSISPARAMETERS_DESCRIPTOR.index -> builder.analysisParameters = deserializer.deserializeList(ANALYSISPARAMETERS_DESCRIPTOR) {
                        val col0 = mutableListOf<AnalysisParameter>()
                        while (hasNextElement()) {
                            // A JSON null inside the array aborts the whole deserialization rather
                            // than being dropped. For example, [ {...}, null ] throws when it
                            // reaches the second element.
                            val el0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'analysisParameters'.") else deserializeAnalysisParameterDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                COLLABORATIONARN_DESCRIPTOR.index -> builder.collaborationArn = deserializeString()
                COLLABORATIONID_DESCRIPTOR.index -> builder.collaborationId = deserializeString()
                // The timestamp is read as epoch seconds, so a value of 1.5 becomes an instant one
                // and a half seconds after the epoch.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATORACCOUNTID_DESCRIPTOR.index -> builder.creatorAccountId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ERRORMESSAGECONFIGURATION_DESCRIPTOR.index -> builder.errorMessageConfiguration = deserializeErrorMessageConfigurationDocument(deserializer)
                FORMAT_DESCRIPTOR.index -> {
                        // The enum arrives as a plain string and is converted by
                        // AnalysisFormat.fromValue. How unrecognised strings are handled is
                        // decided there.
                        builder.format = AnalysisFormat.fromValue(deserializeString())
                    }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SCHEMA_DESCRIPTOR.index -> builder.schema = deserializeAnalysisSchemaDocument(deserializer)
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeAnalysisSourceDocument(deserializer)
                SOURCEMETADATA_DESCRIPTOR.index -> builder.sourceMetadata = deserializeAnalysisSourceMetadataDocument(deserializer)
                SYNTHETICDATAPARAMETERS_DESCRIPTOR.index -> builder.syntheticDataParameters = deserializeSyntheticDataParametersDocument(deserializer)
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // This list follows the same rules as analysisParameters. An empty array gives an
                // empty list, and a null element throws.
                VALIDATIONS_DESCRIPTOR.index -> builder.validations = deserializer.deserializeList(VALIDATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<AnalysisTemplateValidationStatusDetail>()
                        while (hasNextElement()) {
                            val el0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'validations'.") else deserializeAnalysisTemplateValidationStatusDetailDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index marks the end of the object and is the only way the loop ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after every field has been read and before build, so whatever it changes on the
    // builder is reflected in the returned object.
    builder.correctErrors()
    return builder.build()
}

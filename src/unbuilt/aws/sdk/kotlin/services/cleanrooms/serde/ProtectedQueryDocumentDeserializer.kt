/*
 * Reads one ProtectedQuery object from a JSON deserializer into a builder and returns the built
 * model. Thirteen field descriptors are registered on an object descriptor. A loop then asks the
 * deserializer for the index of the next known field and dispatches on it. Scalar fields are read
 * in place. Struct fields are handed to the sibling deserialize…Document functions, which consume
 * the nested object from the same deserializer. Keys the descriptor does not know are skipped, and
 * keys absent from the input leave that builder property untouched.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ProtectedQuery
import aws.sdk.kotlin.services.cleanrooms.model.ProtectedQueryStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeProtectedQueryDocument(deserializer: Deserializer): ProtectedQuery {
    val builder = ProtectedQuery.Builder()
    // Each JSON key name must match the wire name exactly. A key that differs falls to the else
    // branch and is skipped without error.
    val COMPUTECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("computeConfiguration"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val DIFFERENTIALPRIVACY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("differentialPrivacy"))
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("error"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val MEMBERSHIPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipArn"))
    val MEMBERSHIPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipId"))
    val QUERYCOMPUTEPAYERACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryComputePayerAccountId"))
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("result"))
    val RESULTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resultConfiguration"))
    val SQLPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sqlParameters"))
    val STATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statistics"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    // A field gets the index that the when below matches on only by being registered here. A
    // descriptor left out of this block would have its key treated as unknown and skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTECONFIGURATION_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(DIFFERENTIALPRIVACY_DESCRIPTOR)
        field(ERROR_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MEMBERSHIPARN_DESCRIPTOR)
        field(MEMBERSHIPID_DESCRIPTOR)
        field(QUERYCOMPUTEPAYERACCOUNTID_DESCRIPTOR)
        field(RESULT_DESCRIPTOR)
        field(RESULTCONFIGURATION_DESCRIPTOR)
        field(SQLPARAMETERS_DESCRIPTOR)
        field(STATISTICS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
        // one in the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each nested struct is read by its matching document deserializer on the same
                // deserializer instance. That call consumes the whole nested object before the
                // loop asks for the next field.
                COMPUTECONFIGURATION_DESCRIPTOR.index -> builder.computeConfiguration = deserializeComputeConfigurationDocument(deserializer)
                // createTime arrives as a number of seconds since the Unix epoch, so a value of 90
                // becomes an Instant 90 seconds after the epoch.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DIFFERENTIALPRIVACY_DESCRIPTOR.index -> builder.differentialPrivacy = deserializeDifferentialPrivacyParametersDocument(deserializer)
                ERROR_DESCRIPTOR.index -> builder.error = deserializeProtectedQueryErrorDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MEMBERSHIPARN_DESCRIPTOR.index -> builder.membershipArn = deserializeString()
                MEMBERSHIPID_DESCRIPTOR.index -> builder.membershipId = deserializeString()
                QUERYCOMPUTEPAYERACCOUNTID_DESCRIPTOR.index -> builder.queryComputePayerAccountId = deserializeString()
                RESULT_DESCRIPTOR.index -> builder.result = deserializeProtectedQueryResultDocument(deserializer)
                RESULTCONFIGURATION_DESCRIPTOR.index -> builder.resultConfiguration = deserializeProtectedQueryResultConfigurationDocument(deserializer)
                SQLPARAMETERS_DESCRIPTOR.index -> builder.sqlParameters = deserializeProtectedQuerySqlParametersDocument(deserializer)
                STATISTICS_DESCRIPTOR.index -> builder.statistics = deserializeProtectedQueryStatisticsDocument(deserializer)
                // status is read as text and converted through ProtectedQueryStatus.fromValue. The
                // raw string is not kept on the builder.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ProtectedQueryStatus.fromValue(it) }
                // A null index marks the end of the object. The labeled break leaves the while
                // loop, not just the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop so that correctErrors sees every field that was set. The result of build
    // is returned as it is.
    builder.correctErrors()
    return builder.build()
}

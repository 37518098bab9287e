/*
 * Builds a ProtectedJob from one JSON object by matching each key against twelve field descriptors
 * and assigning the decoded value to the builder property of the same name. Strings, the timestamp
 * and the status are read inline. Nested structures go to their own document deserializers, which
 * read the nested object from the same deserializer before this loop asks for the next key. Keys
 * outside the descriptor set are skipped without error, and correctErrors runs on the builder once
 * the object has been fully read.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ProtectedJob
import aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeProtectedJobDocument(deserializer: Deserializer): ProtectedJob {
    return ProtectedJob.invoke {
        // The descriptors are built anew on every call, and each index is what findNextFieldIndex
        // reports for that JSON key once the descriptor is registered in OBJ_DESCRIPTOR below.
        val computeConfiguration_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("computeConfiguration"))
        val createTime_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
        val error_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("error"))
        val id_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
        val jobComputePayerAccountId_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobComputePayerAccountId"))
        val jobParameters_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobParameters"))
        val membershipArn_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipArn"))
        val membershipId_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipId"))
        val result_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("result"))
        val resultConfiguration_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resultConfiguration"))
        val statistics_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statistics"))
        val status_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
        // Only keys registered here can be matched, so a descriptor left out of this block would
        // send its key to the else branch, where its value is discarded.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(computeConfiguration_DESCRIPTOR)
            field(createTime_DESCRIPTOR)
            field(error_DESCRIPTOR)
            field(id_DESCRIPTOR)
            field(jobComputePayerAccountId_DESCRIPTOR)
            field(jobParameters_DESCRIPTOR)
            field(membershipArn_DESCRIPTOR)
            field(membershipId_DESCRIPTOR)
            field(result_DESCRIPTOR)
            field(resultConfiguration_DESCRIPTOR)
            field(statistics_DESCRIPTOR)
            field(status_DESCRIPTOR)
        }

        // Keys may arrive in any order. Absent keys leave their property unset, and a repeated key
        // overwrites the earlier value.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                when(findNextFieldIndex()) {
                    // Each nested call gets the same deserializer, so it reads the value at the
                    // current position and leaves the stream at this object's next key.
                    computeConfiguration_DESCRIPTOR.index -> computeConfiguration = deserializeProtectedJobComputeConfigurationDocument(deserializer)
                    // The timestamp is read as seconds since the Unix epoch. For example, 12.5
                    // means 12 seconds and 500 milliseconds after it.
                    createTime_DESCRIPTOR.index -> createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                    // An error member is read like any other struct, and its presence does not
                    // stop the remaining fields from being read.
                    error_DESCRIPTOR.index -> error = deserializeProtectedJobErrorDocument(deserializer)
                    // The four string members are stored exactly as read, with no format check
                    // here.
                    id_DESCRIPTOR.index -> id = deserializeString()
                    jobComputePayerAccountId_DESCRIPTOR.index -> jobComputePayerAccountId = deserializeString()
                    jobParameters_DESCRIPTOR.index -> jobParameters = deserializeProtectedJobParametersDocument(deserializer)
                    membershipArn_DESCRIPTOR.index -> membershipArn = deserializeString()
                    membershipId_DESCRIPTOR.index -> membershipId = deserializeString()
                    result_DESCRIPTOR.index -> result = deserializeProtectedJobResultDocument(deserializer)
                    resultConfiguration_DESCRIPTOR.index -> resultConfiguration = deserializeProtectedJobResultConfigurationOutputDocument(deserializer)
                    statistics_DESCRIPTOR.index -> statistics = deserializeProtectedJobStatisticsDocument(deserializer)
                    // The status is read as a plain string first, and fromValue maps that text to
                    // a ProtectedJobStatus.
                    status_DESCRIPTOR.index -> status = ProtectedJobStatus.fromValue(deserializeString())
                    // findNextFieldIndex yields null once the object has no more keys, and this
                    // break is the only way out of the loop.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        // This runs after all fields are read, so it acts on the final state of the builder.
        correctErrors()
    }
}

/*
 * Reads a JSON object into a MembershipProtectedQueryResultConfiguration by filling a builder
 * field by field, handing the nested "outputConfiguration" object to
 * deserializeMembershipProtectedQueryOutputConfigurationDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.MembershipProtectedQueryResultConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMembershipProtectedQueryResultConfigurationDocument(deserializer: Deserializer): MembershipProtectedQueryResultConfiguration {
    val builder = MembershipProtectedQueryResultConfiguration.Builder()
    val OUTPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputConfiguration"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    // Registering both descriptors here gives them the indices that findNextFieldIndex reports in
    // the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OUTPUTCONFIGURATION_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                OUTPUTCONFIGURATION_DESCRIPTOR.index -> builder.outputConfiguration = deserializeMembershipProtectedQueryOutputConfigurationDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // A null index means the object has no more fields; any key other than the two
                // above falls to skipValue and is ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after the whole object has been consumed, just before
    // build.
    builder.correctErrors()
    return builder.build()
}

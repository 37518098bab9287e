/*
 * Writes a MembershipProtectedQueryResultConfiguration as a JSON object using the same two field
 * names its deserializer reads, with the nested output configuration written by
 * serializeMembershipProtectedQueryOutputConfigurationDocument and roleArn as a string.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.MembershipProtectedQueryResultConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMembershipProtectedQueryResultConfigurationDocument(
    serializer: Serializer,
    input: MembershipProtectedQueryResultConfiguration,
) {
    val OUTPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputConfiguration"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OUTPUTCONFIGURATION_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the object entirely rather than written as JSON null, so
        // an input with neither set yields an empty object.
        input.outputConfiguration?.let { field(OUTPUTCONFIGURATION_DESCRIPTOR, it, ::serializeMembershipProtectedQueryOutputConfigurationDocument) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
    }
}

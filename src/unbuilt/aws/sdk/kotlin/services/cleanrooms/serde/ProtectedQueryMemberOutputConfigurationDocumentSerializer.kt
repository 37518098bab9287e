/*
 * Writes a ProtectedQueryMemberOutputConfiguration as a JSON object, the counterpart of the
 * deserializer. It registers the same accountId descriptor and emits input.accountId under that
 * key inside one struct.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ProtectedQueryMemberOutputConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeProtectedQueryMemberOutputConfigurationDocument(serializer: Serializer, input: ProtectedQueryMemberOutputConfiguration) {
    // The key must stay "accountId" to match the deserializer, or values written here would be
    // skipped when read back.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ACCOUNTID_DESCRIPTOR, input.accountId)
    }
}

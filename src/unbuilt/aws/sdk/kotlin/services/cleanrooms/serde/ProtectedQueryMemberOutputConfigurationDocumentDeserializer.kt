/*
 * Reads a ProtectedQueryMemberOutputConfiguration from a JSON object whose only recognized key is
 * accountId. The single descriptor is registered. The loop then stores accountId as a string,
 * skips any other key and stops when findNextFieldIndex returns null. The result is built after
 * correctErrors runs.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ProtectedQueryMemberOutputConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeProtectedQueryMemberOutputConfigurationDocument(deserializer: Deserializer): ProtectedQueryMemberOutputConfiguration {
    val builder = ProtectedQueryMemberOutputConfiguration.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // An empty object reaches build with accountId never assigned. An object with
                // extra keys yields the same builder state as one with accountId alone.
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

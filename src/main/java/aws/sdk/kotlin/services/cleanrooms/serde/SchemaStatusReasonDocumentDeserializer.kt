/*
 * Reads one JSON object into a SchemaStatusReason: code is read as a string and turned into a
 * SchemaStatusReasonCode, message stays a string, and any other key has its value skipped so the
 * loop can reach the end of the object.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.SchemaStatusReason
import aws.sdk.kotlin.services.cleanrooms.model.SchemaStatusReasonCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSchemaStatusReasonDocument(deserializer: Deserializer): SchemaStatusReason {
    val builder = SchemaStatusReason.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // fromValue maps the wire text, so the test's ID_MAPPING_TABLE_NOT_POPULATED
                // becomes SchemaStatusReasonCode.IdMappingTableNotPopulated.
                CODE_DESCRIPTOR.index -> builder.code = SchemaStatusReasonCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop, so it acts on every field that was read and on the ones the JSON left
    // out.
    builder.correctErrors()
    return builder.build()
}

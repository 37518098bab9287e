/*
 * Writes a BatchGetSchemaRequest as a JSON object whose only possible key is names. The result is
 * returned as bytes for the request body.
 */
package aws.sdk.kotlin.services.cleanrooms.transform

import aws.sdk.kotlin.services.cleanrooms.model.BatchGetSchemaRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeBatchGetSchemaOperationBody(
    context: ExecutionContext,
    input: BatchGetSchemaRequest
): ByteArray {
    val serializer = JsonSerializer()
    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("names"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAMES_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null names list leaves the key out, so the body is {}. An empty list still writes
        // {"names":[]}.
        if (input.names != null) {
            listField(NAMES_DESCRIPTOR) {
                for (el0 in input.names) {
                   serializeString(el0)
                }
            }
        }
        // The object must be closed here, before toByteArray reads the finished output.
        endStruct()
    }

    return serializer.toByteArray()
}

/*
 * Builds the HTTP request for BatchGetSchema, a POST to
 * collaborations/{collaborationIdentifier}/batch-schema. Its JSON body is an object whose names
 * field lists the requested strings. The request builder gets the method, the path, the body and a
 * default Content-Type, in that order.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.BatchGetSchemaRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for BatchGetSchema operation
 */
internal class BatchGetSchemaOperationSerializer : HttpSerializer.NonStreaming<BatchGetSchemaRequest> {
    override fun serialize(context: ExecutionContext, input: BatchGetSchemaRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path.encodedSegments {
                // The fixed segments use path encoding. The caller-supplied identifier uses label
                // encoding, because it is data placed inside a single segment.
                add(PercentEncoding.Path.encode("collaborations"))
                add(PercentEncoding.SmithyLabel.encode(input.collaborationIdentifier))
                add(PercentEncoding.Path.encode("batch-schema"))
            }
        }
        val payload = serializeBatchGetSchemaOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the request. The header is added only when
        // the serialized body is not empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeBatchGetSchemaOperationBody(context: ExecutionContext, input: BatchGetSchemaRequest): ByteArray {
    val serializer = JsonSerializer()

    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("names"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAMES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(NAMES_DESCRIPTOR) {
            // The names are written as JSON strings in the order they are held in input.names.
            for (el0 in input.names) {
                serializeString(el0)
            }
        }
    }

    return serializer.toByteArray()
}

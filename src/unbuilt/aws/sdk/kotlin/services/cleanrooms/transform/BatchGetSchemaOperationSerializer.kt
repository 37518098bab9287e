/*
 * Builds the BatchGetSchema HTTP request as a POST. The path is built from the collaboration
 * identifier, and the JSON body comes from serializeBatchGetSchemaOperationBody.
 */
package aws.sdk.kotlin.services.cleanrooms.transform

import aws.sdk.kotlin.services.cleanrooms.model.BatchGetSchemaRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class BatchGetSchemaOperationSerializer : HttpSerialize<BatchGetSchemaRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchGetSchemaRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST

            url {
                // For an identifier "abc" this gives "/collaborations/abc/batch-schema".
                // encodeLabel escapes reserved characters, so the identifier stays a single path
                // segment.
                path = listOf("collaborations", input.collaborationIdentifier.encodeLabel(), "batch-schema").joinToString("/", prefix = "/")
            }

            val serializedBody = serializeBatchGetSchemaOperationBody(context, input)
            body = ByteArrayContent(serializedBody)

            // default 'Content-Type' for a non-empty body
            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type that has already been set.
                headers.setMissing("Content-Type", "application/json")
            }
        }
}

/*
 * Serializes a TagResourceRequest into a POST whose path holds the resource ARN and whose body
 * comes from serializeTagResourceOperationBody. A null resourceArn throws IllegalArgumentException
 * before the path or body is built. Content-Type is set to application/json only for a non-empty
 * body, and only when no Content-Type header is already present.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.TagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds POST /tags/{resourceArn} with a JSON body.
 */
internal class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // This check runs first, so a null ARN stops serialization before the body is
            // produced.
            requireNotNull(input.resourceArn) { "resourceArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("tags"))
                // Label encoding keeps the ARN's ':' and '/' inside one segment.
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
            }
        }
        // The tags map is written into the byte payload by the body serializer, not by this
        // method.
        val payload = serializeTagResourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The header is skipped when the body is HttpBody.Empty, so no content type is sent
        // without content.
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/*
 * Turns an UpdateConfiguredTableRequest into an HTTP request: the identifier becomes a path
 * segment, and the other members go through serializeUpdateConfiguredTableOperationBody into the
 * JSON body.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds PATCH /configuredTables/{configuredTableIdentifier} with a JSON body.
 */
internal class UpdateConfiguredTableOperationSerializer : HttpSerializer.NonStreaming<UpdateConfiguredTableRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateConfiguredTableRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("configuredTables"))
                // SmithyLabel encoding keeps the identifier as one segment, percent-encoding
                // characters such as '/', so an id like ct/1 cannot add a path level.
                add(PercentEncoding.SmithyLabel.encode(input.configuredTableIdentifier))
            }
        }
        val payload = serializeUpdateConfiguredTableOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The body serializer writes a JSON object, at least {}, so Content-Type is normally
        // added; setMissing keeps any value set earlier.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

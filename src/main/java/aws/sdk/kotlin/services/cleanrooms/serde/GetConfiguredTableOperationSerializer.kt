/*
 * Builds a GET request for a single configured table, with only the method and path set.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.GetConfiguredTableRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetConfiguredTableOperationSerializer : HttpSerializer.NonStreaming<GetConfiguredTableRequest> {
    override fun serialize(context: ExecutionContext, input: GetConfiguredTableRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Produces configuredTables/{configuredTableIdentifier}, where the identifier is
        // label-encoded so it stays one path segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("configuredTables"))
            add(PercentEncoding.smithyLabel.encode(input.configuredTableIdentifier))
        }
        return builder
    }
}

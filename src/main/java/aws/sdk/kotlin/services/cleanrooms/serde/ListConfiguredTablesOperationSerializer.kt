/*
 * Builds the HTTP GET request that lists configured tables. It uses the fixed path
 * /configuredTables, and maxResults and nextToken become query parameters only when they are
 * non-null. No label values appear in the path, so the path can be set directly in encoded form.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ListConfiguredTablesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListConfiguredTablesOperationSerializer : HttpSerializer.NonStreaming<ListConfiguredTablesRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ListConfiguredTablesRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/configuredTables"
            // Values are encoded with SmithyLabel when the URL is built. A null field is left out
            // entirely.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
        return builder
    }
}

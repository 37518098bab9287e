/*
 * Builds the HTTP GET request for listing configured table associations from a
 * ListConfiguredTableAssociationsRequest. The membership identifier goes into the path as an
 * encoded label, and the optional paging values go into the query string. No body is written.
 */
package aws.sdk.kotlin.services.cleanrooms.transform

import aws.sdk.kotlin.services.cleanrooms.model.ListConfiguredTableAssociationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListConfiguredTableAssociationsOperationSerializer : HttpSerialize<ListConfiguredTableAssociationsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListConfiguredTableAssociationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            val segments = mutableListOf<String>()
            segments.add("memberships")
            // The identifier is encoded as a path label, so it stays one segment. For example, the
            // segments join to /memberships/ID/configuredTableAssociations.
            segments.add(input.membershipIdentifier.encodeLabel())
            segments.add("configuredTableAssociations")
            path = segments.joinToString(separator = "/", prefix = "/")
            parameters {
                // A query parameter is only added when its value is set, so a null maxResults or
                // nextToken leaves that key out of the URL.
                input.maxResults?.let { parameter -> append("maxResults", parameter.toString()) }
                input.nextToken?.let { parameter -> append("nextToken", parameter) }
            }
        }

        return builder
    }
}

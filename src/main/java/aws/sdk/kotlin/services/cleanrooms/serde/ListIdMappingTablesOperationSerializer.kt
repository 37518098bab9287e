/*
 * Serializes a ListIdMappingTablesRequest into a bodyless GET. The membership identifier goes into
 * the path, and the optional page size and continuation token go into the query string. Only
 * non-null paging values become parameters.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ListIdMappingTablesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds the GET request that lists ID mapping tables for one membership; the
 * membership goes in the path and paging goes in the query.
 */
internal class ListIdMappingTablesOperationSerializer : HttpSerializer.NonStreaming<ListIdMappingTablesRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ListIdMappingTablesRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The fixed words and the label-encoded membership form the path; membership "m1"
            // gives /memberships/m1/idmappingtables.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("memberships"))
                add(PercentEncoding.SmithyLabel.encode(input.membershipIdentifier))
                add(PercentEncoding.Path.encode("idmappingtables"))
            }
            // Values are added in decoded form and encoded with SmithyLabel. For example,
            // maxResults = 10 with a null nextToken gives ?maxResults=10, and with both null there
            // is no query at all.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // maxResults is turned into its decimal text form before it is added.
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
        return builder
    }
}

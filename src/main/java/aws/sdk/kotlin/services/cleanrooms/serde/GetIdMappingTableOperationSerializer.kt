/*
 * Serializes a GetIdMappingTableRequest into a bodyless GET request whose path carries the
 * membership and ID mapping table identifiers. Both identifiers are null-checked before the path
 * is written, so a missing one throws IllegalArgumentException and no request is returned. No
 * query parameters, headers or body are set here.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.GetIdMappingTableRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a bodyless GET to
 * /memberships/{membershipIdentifier}/idmappingtables/{idMappingTableIdentifier}.
 */
public class GetIdMappingTableOperationSerializer : HttpSerializer.NonStreaming<GetIdMappingTableRequest> {
    override fun serialize(context: ExecutionContext, input: GetIdMappingTableRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        with(builder.url) {
            // requireNotNull throws IllegalArgumentException with this message when the identifier
            // is null, before any path segment is added.
            requireNotNull(input.membershipIdentifier) { "membershipIdentifier is bound to the URI and must not be null" }
            requireNotNull(input.idMappingTableIdentifier) { "idMappingTableIdentifier is bound to the URI and must not be null" }
            // Fixed words use Path encoding, and identifiers use SmithyLabel encoding so each
            // stays a single segment; membership "m1" and table "t1" give
            // /memberships/m1/idmappingtables/t1.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("memberships"))
                add(PercentEncoding.SmithyLabel.encode(input.membershipIdentifier))
                add(PercentEncoding.Path.encode("idmappingtables"))
                add(PercentEncoding.SmithyLabel.encode(input.idMappingTableIdentifier))
            }
        }
        return builder
    }
}

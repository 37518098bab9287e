/*
 * Builds the HTTP DELETE request that removes an intermediate table, with no body or query. Both
 * path-bound identifiers are checked first, then four path segments are appended.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.DeleteIntermediateTableRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteIntermediateTableOperationSerializer : HttpSerializer.NonStreaming<DeleteIntermediateTableRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteIntermediateTableRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // A missing identifier makes require throw IllegalArgumentException before the path is
        // touched. require also smart-casts the identifier to non-null for encoding.
        require(input.membershipIdentifier != null) { "membershipIdentifier is bound to the URI and must not be null" }
        require(input.intermediateTableIdentifier != null) { "intermediateTableIdentifier is bound to the URI and must not be null" }
        // For membershipIdentifier "m1" and intermediateTableIdentifier "t1", the path becomes
        // /memberships/m1/intermediateTables/t1. The identifiers use label encoding and the fixed
        // words use path encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("memberships"))
            add(PercentEncoding.SmithyLabel.encode(input.membershipIdentifier))
            add(PercentEncoding.Path.encode("intermediateTables"))
            add(PercentEncoding.SmithyLabel.encode(input.intermediateTableIdentifier))
        }
        return builder
    }
}

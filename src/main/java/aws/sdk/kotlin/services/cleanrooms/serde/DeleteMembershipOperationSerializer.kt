/*
 * Turns a DeleteMembershipRequest into a bodyless DELETE request whose only input-derived part is
 * the membership identifier in the path.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.DeleteMembershipRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteMembershipOperationSerializer : HttpSerializer.NonStreaming<DeleteMembershipRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteMembershipRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // This builds /memberships/{membershipIdentifier}, with no body or query.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("memberships"))
            // Label encoding keeps the identifier inside one path segment, while the fixed segment
            // uses plain path encoding. This method sets no host or scheme.
            add(PercentEncoding.SmithyLabel.encode(input.membershipIdentifier))
        }
        return builder
    }
}

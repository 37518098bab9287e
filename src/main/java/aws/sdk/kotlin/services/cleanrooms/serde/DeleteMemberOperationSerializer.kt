/*
 * Builds the HTTP DELETE request that removes an account from a collaboration, carrying both
 * values only in the path.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.DeleteMemberRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteMemberOperationSerializer : HttpSerializer.NonStreaming<DeleteMemberRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteMemberRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // For collaborationIdentifier "c1" and accountId "111", the path becomes
        // /collaborations/c1/member/111. Fixed words use path encoding and the two values use
        // label encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("collaborations"))
            add(PercentEncoding.SmithyLabel.encode(input.collaborationIdentifier))
            add(PercentEncoding.Path.encode("member"))
            add(PercentEncoding.SmithyLabel.encode(input.accountId))
        }
        return builder
    }
}

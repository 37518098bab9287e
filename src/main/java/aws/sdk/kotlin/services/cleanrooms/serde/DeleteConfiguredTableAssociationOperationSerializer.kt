/*
 * Builds the DELETE request for a configured table association. The two identifiers go into the
 * path between the fixed words memberships and configuredTableAssociations, and nothing else is
 * set on the request.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteConfiguredTableAssociationOperationSerializer : HttpSerializer.NonStreaming<DeleteConfiguredTableAssociationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConfiguredTableAssociationRequest) = HttpRequestBuilder().apply {
                method = HttpMethod.DELETE
        
        
        // For example, membership "m1" and association "a1" give the path
        // memberships/m1/configuredTableAssociations/a1, with each identifier label-encoded as one
        // segment.
        this.url.path.encodedSegments {
            add(PercentEncoding.path.encode("memberships"))
            add(PercentEncoding.smithyLabel.encode(input.membershipIdentifier))
            add(PercentEncoding.path.encode("configuredTableAssociations"))
            add(PercentEncoding.smithyLabel.encode(input.configuredTableAssociationIdentifier))
        }
        
    }
}

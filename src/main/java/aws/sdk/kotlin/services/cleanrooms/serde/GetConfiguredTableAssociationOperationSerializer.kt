/*
 * Builds the GET request that fetches one configured table association, addressed by membership
 * and association identifiers in the path. It sets no body, query or headers.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.GetConfiguredTableAssociationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetConfiguredTableAssociationOperationSerializer : HttpSerializer.NonStreaming<GetConfiguredTableAssociationRequest> {
    override fun serialize(context: ExecutionContext, input: GetConfiguredTableAssociationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Produces
        // memberships/{membershipIdentifier}/configuredTableAssociations/{configuredTableAssociationIdentifier}.
        // Literal segments use path encoding, while each identifier is escaped as a label value so
        // it stays a single segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("memberships"))
            add(PercentEncoding.smithyLabel.encode(input.membershipIdentifier))
            add(PercentEncoding.path.encode("configuredTableAssociations"))
            add(PercentEncoding.smithyLabel.encode(input.configuredTableAssociationIdentifier))
        }
        return builder
    }
}

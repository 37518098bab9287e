/*
 * Builds the HTTP DELETE request that removes an analysis rule from an intermediate table.
 * serialize first checks that the three path-bound fields are present. It then appends six path
 * segments that alternate fixed words with encoded request values. No body, query or headers are
 * set.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.DeleteIntermediateTableAnalysisRuleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteIntermediateTableAnalysisRuleOperationSerializer : HttpSerializer.NonStreaming<DeleteIntermediateTableAnalysisRuleRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteIntermediateTableAnalysisRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // Each require throws IllegalArgumentException before any path segment is added. It also
        // smart-casts the field to non-null for the encode calls below.
        require(input.membershipIdentifier != null) { "membershipIdentifier is bound to the URI and must not be null" }
        require(input.intermediateTableIdentifier != null) { "intermediateTableIdentifier is bound to the URI and must not be null" }
        require(input.analysisRuleType != null) { "analysisRuleType is bound to the URI and must not be null" }
        // Fixed words use path encoding and request values use label encoding. For
        // membershipIdentifier "m1", intermediateTableIdentifier "t1" and a rule type whose value
        // is "X", the path becomes /memberships/m1/intermediateTables/t1/analysisRule/X.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("memberships"))
            add(PercentEncoding.SmithyLabel.encode(input.membershipIdentifier))
            add(PercentEncoding.Path.encode("intermediateTables"))
            add(PercentEncoding.SmithyLabel.encode(input.intermediateTableIdentifier))
            add(PercentEncoding.Path.encode("analysisRule"))
            // The enum's value string, not the enum itself, is what goes into the segment.
            add(PercentEncoding.SmithyLabel.encode(input.analysisRuleType.value))
        }
        return builder
    }
}

/*
 * Builds the HTTP DELETE request that removes an analysis rule from a configured table
 * association. serialize checks that the three identifiers are present, then writes six path
 * segments that alternate fixed words with encoded label values. No body, headers or query
 * parameters are set.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationAnalysisRuleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteConfiguredTableAssociationAnalysisRuleOperationSerializer : HttpSerializer.NonStreaming<DeleteConfiguredTableAssociationAnalysisRuleRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConfiguredTableAssociationAnalysisRuleRequest) = HttpRequestBuilder().apply {
                method = HttpMethod.DELETE
        
        // All three fields become path segments, so a null fails here with
        // IllegalArgumentException before any URL is built.
        requireNotNull(input.membershipIdentifier) { "membershipIdentifier is bound to the URI and must not be null" }
        // These checks run before encodedSegments, so a missing identifier never leaves a partly
        // built path.
        requireNotNull(input.configuredTableAssociationIdentifier) { "configuredTableAssociationIdentifier is bound to the URI and must not be null" }
        requireNotNull(input.analysisRuleType) { "analysisRuleType is bound to the URI and must not be null" }
        // For example, membership "m1" and association "a1" give
        // memberships/m1/configuredTableAssociations/a1/analysisRule/ followed by the rule type's
        // value.
        this.url.path.encodedSegments {
            // Fixed words use path encoding, while caller values use smithyLabel encoding so that
            // characters reserved in a path are escaped inside a single segment.
            add(PercentEncoding.path.encode("memberships"))
            add(PercentEncoding.smithyLabel.encode(input.membershipIdentifier))
            add(PercentEncoding.path.encode("configuredTableAssociations"))
            add(PercentEncoding.smithyLabel.encode(input.configuredTableAssociationIdentifier))
            add(PercentEncoding.path.encode("analysisRule"))
            // The rule type adds its value string, not the Kotlin name of the entry.
            add(PercentEncoding.smithyLabel.encode(input.analysisRuleType.value))
        }
        
    }
}

/*
 * Builds an empty DeleteIntermediateTableAnalysisRuleResponse once the call succeeds. Any
 * non-success status is passed to throwDeleteIntermediateTableAnalysisRuleError, which throws the
 * mapped exception instead.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.DeleteIntermediateTableAnalysisRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteIntermediateTableAnalysisRuleOperationDeserializer : HttpDeserializer.NonStreaming<DeleteIntermediateTableAnalysisRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteIntermediateTableAnalysisRuleResponse {
        val response = call.response
        if (! response.status.isSuccess()) {
            // The call is typed Nothing, so a failed status never falls through to building a
            // response.
            throwDeleteIntermediateTableAnalysisRuleError(context, call, payload)
        }
        
        val builder = DeleteIntermediateTableAnalysisRuleResponse.Builder()
        // No success payload is read; correctErrors is applied to the empty builder just before
        // build.
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Converts the HTTP response of the delete-analysis-rule call into its response object. A
 * non-success status is handed to the operation's error function. On success the payload is never
 * read: an empty builder is passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationAnalysisRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteConfiguredTableAssociationAnalysisRuleOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConfiguredTableAssociationAnalysisRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConfiguredTableAssociationAnalysisRuleResponse {
        val response = call.response
        // The status is checked before any builder exists, so an error response never produces a
        // response object here.
        if (!response.status.isSuccess()) throwDeleteConfiguredTableAssociationAnalysisRuleError(context, call, payload)
        val builder = DeleteConfiguredTableAssociationAnalysisRuleResponse.Builder()
        // No body is parsed for this operation, so correctErrors is the only step that touches the
        // builder before build.
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the HTTP reply of an intermediate-table delete into a DeleteIntermediateTableResponse. Any
 * non-success status goes to throwDeleteIntermediateTableError, which never returns.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.DeleteIntermediateTableResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteIntermediateTableOperationDeserializer : HttpDeserializer.NonStreaming<DeleteIntermediateTableResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteIntermediateTableResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteIntermediateTableError(context, call, payload)
        // On success nothing is read from the headers or the payload, so the result comes from an
        // empty builder after correctErrors.
        val builder = DeleteIntermediateTableResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

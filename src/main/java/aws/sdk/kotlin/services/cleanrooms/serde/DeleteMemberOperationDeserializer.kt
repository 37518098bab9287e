/*
 * Maps the HTTP reply of a member delete to a DeleteMemberResponse. Non-success statuses are
 * handed to throwDeleteMemberError, which always throws.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.DeleteMemberResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteMemberOperationDeserializer : HttpDeserializer.NonStreaming<DeleteMemberResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteMemberResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteMemberError(context, call, payload)
        // A successful reply contributes no fields, so an empty builder is finished with
        // correctErrors and built.
        val builder = DeleteMemberResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

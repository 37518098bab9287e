/*
 * Maps the HTTP reply of a membership delete to a DeleteMembershipResponse. Failure statuses are
 * routed to throwDeleteMembershipError, which never returns.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.DeleteMembershipResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteMembershipOperationDeserializer : HttpDeserializer.NonStreaming<DeleteMembershipResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteMembershipResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteMembershipError(context, call, payload)
        // Nothing is read from a successful reply, so the result is an empty builder passed
        // through correctErrors and built.
        val builder = DeleteMembershipResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

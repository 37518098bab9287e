/*
 * Reads the response of a configured table association delete. Any non-success status goes to
 * throwDeleteConfiguredTableAssociationError, which never returns. A success yields an empty
 * response object, since no headers or body are read.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteConfiguredTableAssociationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConfiguredTableAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConfiguredTableAssociationResponse {
        val response = call.response
        // isSuccess accepts 2xx statuses, so for example a 404 goes to the error path and a 204
        // goes on.
        if (!response.status.isSuccess()) throwDeleteConfiguredTableAssociationError(context, call, payload)

        val builder = DeleteConfiguredTableAssociationResponse.Builder()
        
        return builder.apply {
            // correctErrors is applied to the builder before build.
            correctErrors()
        }.build()
    }
}

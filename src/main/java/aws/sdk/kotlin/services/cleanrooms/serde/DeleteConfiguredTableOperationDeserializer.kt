/*
 * Reads the response of a configured table delete. A non-2xx status is sent to
 * throwDeleteConfiguredTableError, which always throws. Otherwise an empty response is built,
 * since no body or headers are read.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteConfiguredTableOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConfiguredTableResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConfiguredTableResponse {
        val response = call.response
        // For example, a 409 status goes to the error path here, and a 200 status continues.
        if (!response.status.isSuccess()) throwDeleteConfiguredTableError(context, call, payload)

        val builder = DeleteConfiguredTableResponse.Builder()
        
        return builder.apply {
            correctErrors()
        }.build()
    }
}

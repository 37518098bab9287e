/*
 * Turns a TagResource HTTP response into a TagResourceResponse, passing non-success statuses to
 * throwTagResourceError and otherwise building the response without reading the payload.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.TagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagResourceResponse {
        if(!call.response.status.isSuccess()) throwTagResourceError(context, call, payload)

        return TagResourceResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}

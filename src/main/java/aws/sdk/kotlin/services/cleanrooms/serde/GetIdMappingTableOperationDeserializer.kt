/*
 * Maps the HTTP call for the ID mapping table lookup to a GetIdMappingTableResponse. Error
 * statuses are handed off to a function that always throws, and success bodies are parsed into a
 * builder.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.GetIdMappingTableResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetIdMappingTableOperationDeserializer : HttpDeserializer.NonStreaming<GetIdMappingTableResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetIdMappingTableResponse {
        // throwGetIdMappingTableError never returns, so the code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwGetIdMappingTableError(context, call, payload)
        val builder = GetIdMappingTableResponse.Builder()
        // A null payload produces a response with no fields parsed, though it is still passed
        // through correctErrors and build.
        if (payload != null) deserializeGetIdMappingTableOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

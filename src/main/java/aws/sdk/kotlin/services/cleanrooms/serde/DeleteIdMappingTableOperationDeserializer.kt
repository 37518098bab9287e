/*
 * Turns a completed id mapping table delete call into an empty DeleteIdMappingTableResponse,
 * sending any non-success status to throwDeleteIdMappingTableError first.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.DeleteIdMappingTableResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteIdMappingTableOperationDeserializer : HttpDeserializer.NonStreaming<DeleteIdMappingTableResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteIdMappingTableResponse {
        val response = call.response
        if (! response.status.isSuccess()) {
            // The callee returns Nothing and always throws, so on failure control never reaches
            // the builder below.
            throwDeleteIdMappingTableError(context, call, payload)
        }
        
        val builder = DeleteIdMappingTableResponse.Builder()
        // correctErrors runs on the empty builder before build; no response fields are read from
        // the payload here.
        builder.correctErrors()
        return builder.build()
    }
}

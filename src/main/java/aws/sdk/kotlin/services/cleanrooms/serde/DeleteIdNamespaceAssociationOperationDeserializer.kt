/*
 * Produces an empty DeleteIdNamespaceAssociationResponse from a completed call. A non-success
 * status is first handed to throwDeleteIdNamespaceAssociationError.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.DeleteIdNamespaceAssociationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteIdNamespaceAssociationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteIdNamespaceAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteIdNamespaceAssociationResponse {
        val response = call.response
        if (! response.status.isSuccess()) {
            // This call is declared Nothing and always throws, so the builder is only reached on a
            // success status.
            throwDeleteIdNamespaceAssociationError(context, call, payload)
        }
        
        val builder = DeleteIdNamespaceAssociationResponse.Builder()
        // The builder gets correctErrors before build, since no field of the success response is
        // parsed from the payload.
        builder.correctErrors()
        return builder.build()
    }
}

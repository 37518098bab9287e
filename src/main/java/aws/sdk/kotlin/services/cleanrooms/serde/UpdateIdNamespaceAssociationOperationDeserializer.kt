/*
 * Builds an UpdateIdNamespaceAssociationResponse from an HTTP call. A non-success status is routed
 * to throwUpdateIdNamespaceAssociationError, and a successful body goes to
 * deserializeUpdateIdNamespaceAssociationOperationBody.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.UpdateIdNamespaceAssociationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateIdNamespaceAssociationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateIdNamespaceAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateIdNamespaceAssociationResponse {
        // throwUpdateIdNamespaceAssociationError returns Nothing, so a failed call never reaches
        // the builder.
        if (!call.response.status.isSuccess()) { throwUpdateIdNamespaceAssociationError(context, call, payload) }
        val builder = UpdateIdNamespaceAssociationResponse.Builder()
        // A null payload leaves the builder unfilled, and correctErrors runs before build in
        // either case.
        if (payload != null) { deserializeUpdateIdNamespaceAssociationOperationBody(builder, payload) }
        builder.correctErrors()

        return builder.build()
    }
}

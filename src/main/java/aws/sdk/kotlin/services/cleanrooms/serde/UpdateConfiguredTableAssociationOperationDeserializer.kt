/*
 * Converts an update-configured-table-association HTTP response into its response object. A
 * failing status is handed to the operation's error function. Otherwise a present JSON body fills
 * a fresh builder, which is corrected and built.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableAssociationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateConfiguredTableAssociationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateConfiguredTableAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateConfiguredTableAssociationResponse {
        if (!call.response.status.isSuccess()) throwUpdateConfiguredTableAssociationError(context, call, payload)
        val builder = UpdateConfiguredTableAssociationResponse.Builder()
        // A null payload skips body parsing, so the built response holds only what correctErrors
        // supplies.
        if (payload != null) deserializeUpdateConfiguredTableAssociationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

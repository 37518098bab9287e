/*
 * Converts a get-configured-table-association HTTP response into its response object. A failing
 * status goes to the operation's error function. Otherwise the JSON body, when present, fills a
 * fresh builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.GetConfiguredTableAssociationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetConfiguredTableAssociationOperationDeserializer : HttpDeserializer.NonStreaming<GetConfiguredTableAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetConfiguredTableAssociationResponse {
        if (!call.response.status.isSuccess()) throwGetConfiguredTableAssociationError(context, call, payload)
        val builder = GetConfiguredTableAssociationResponse.Builder()
        // A null payload skips body parsing entirely, so correctErrors then sees every member at
        // its builder default.
        if (payload != null) deserializeGetConfiguredTableAssociationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

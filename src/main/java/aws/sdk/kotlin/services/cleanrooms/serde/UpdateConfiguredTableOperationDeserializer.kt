/*
 * Converts an UpdateConfiguredTable HTTP call into a response object, handing failures to
 * throwUpdateConfiguredTableError and body parsing to
 * deserializeUpdateConfiguredTableOperationBody.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateConfiguredTableOperationDeserializer : HttpDeserializer.NonStreaming<UpdateConfiguredTableResponse> {
    @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateConfiguredTableResponse {
        val response = call.response
            // Any non-success status throws here, so the builder below only ever sees successful
            // responses.
            if (!response.status.isSuccess()) {
                throwUpdateConfiguredTableError(context, call, payload)
            }

        val builder = UpdateConfiguredTableResponse.Builder()
        // A null payload leaves the builder with no configuredTable, yet correctErrors and build
        // still run.
        if (payload != null) {
            deserializeUpdateConfiguredTableOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

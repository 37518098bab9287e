/*
 * Maps the HTTP call for the configured-table lookup to a GetConfiguredTableResponse. A
 * non-success status is handed to throwGetConfiguredTableError, which never returns. Otherwise any
 * JSON body fills a builder.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.GetConfiguredTableResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetConfiguredTableOperationDeserializer : HttpDeserializer.NonStreaming<GetConfiguredTableResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetConfiguredTableResponse {
        if (!call.response.status.isSuccess()) throwGetConfiguredTableError(context, call, payload)
        val builder = GetConfiguredTableResponse.Builder()
        // With a null payload the builder stays empty, but it still goes through correctErrors and
        // build.
        if (payload != null) deserializeGetConfiguredTableOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

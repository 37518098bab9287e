/*
 * Turns an HTTP response for listing configured tables into a ListConfiguredTablesResponse. A
 * non-success status goes to throwListConfiguredTablesError, whose Nothing return type means it
 * always throws, so the body is parsed only on success. A successful body is read field by field
 * into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ListConfiguredTablesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListConfiguredTablesOperationDeserializer : HttpDeserializer.NonStreaming<ListConfiguredTablesResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ListConfiguredTablesResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListConfiguredTablesError(context, call, payload)
        }

        val builder = ListConfiguredTablesResponse.Builder()
        // With a null payload, the builder gets no fields from the body before correctErrors and
        // build run.
        if (payload != null) {
            deserializeListConfiguredTablesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

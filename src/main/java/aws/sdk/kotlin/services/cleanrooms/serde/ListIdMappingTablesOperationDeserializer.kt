/*
 * Turns an HTTP response for listing ID mapping tables into a ListIdMappingTablesResponse. A
 * non-success status is handed to throwListIdMappingTablesError, which always throws. A successful
 * payload, when present, is read into a builder that is corrected and then built.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ListIdMappingTablesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListIdMappingTablesOperationDeserializer : HttpDeserializer.NonStreaming<ListIdMappingTablesResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ListIdMappingTablesResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListIdMappingTablesError(context, call, payload)
        }

        val builder = ListIdMappingTablesResponse.Builder()
        // With a null payload, the builder gets no fields from the body before correctErrors and
        // build run.
        if (payload != null) {
            deserializeListIdMappingTablesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

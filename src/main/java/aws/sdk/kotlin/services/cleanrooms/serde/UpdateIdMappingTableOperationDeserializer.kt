/*
 * Turns an UpdateIdMappingTable HTTP response into an UpdateIdMappingTableResponse: a non-success
 * status goes to the error path first, and a success body fills a builder, which is then corrected
 * and built.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.UpdateIdMappingTableResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateIdMappingTableOperationDeserializer : HttpDeserializer.NonStreaming<UpdateIdMappingTableResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateIdMappingTableResponse {
        if (!call.response.status.isSuccess()) throwUpdateIdMappingTableError(context, call, payload)
        val builder = UpdateIdMappingTableResponse.Builder()
        // A null payload leaves the builder as created, and correctErrors still runs on it before
        // build.
        if (payload != null) deserializeUpdateIdMappingTableOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

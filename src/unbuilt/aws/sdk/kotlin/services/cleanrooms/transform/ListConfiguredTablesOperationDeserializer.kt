/*
 * Turns the HTTP response of the list-configured-tables call into a ListConfiguredTablesResponse.
 * A non-success status goes to throwListConfiguredTablesError, which always throws. Otherwise the
 * whole body is read and parsed into a builder, which is then built.
 */
package aws.sdk.kotlin.services.cleanrooms.transform

import aws.sdk.kotlin.services.cleanrooms.model.ListConfiguredTablesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListConfiguredTablesOperationDeserializer : HttpDeserialize<ListConfiguredTablesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListConfiguredTablesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListConfiguredTablesError(context, call)

        val builder = ListConfiguredTablesResponse.Builder()

        val payload = response.body.readAll()
        // A null body is not an error; the builder is simply built without any fields from the
        // payload.
        if (payload != null) {
            deserializeListConfiguredTablesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

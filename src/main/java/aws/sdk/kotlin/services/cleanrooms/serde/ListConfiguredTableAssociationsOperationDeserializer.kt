/*
 * Converts a list-configured-table-associations HTTP response into its response object. A failing
 * status goes to the operation's error function. Otherwise the JSON body, when present, is parsed
 * into a fresh builder, which is corrected and built.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ListConfiguredTableAssociationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListConfiguredTableAssociationsOperationDeserializer : HttpDeserializer.NonStreaming<ListConfiguredTableAssociationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListConfiguredTableAssociationsResponse {
        if (!call.response.status.isSuccess()) throwListConfiguredTableAssociationsError(context, call, payload)
        val builder = ListConfiguredTableAssociationsResponse.Builder()
        // When the payload is null, no parsing happens and the builder keeps its initial values
        // until correctErrors runs.
        if (payload != null) deserializeListConfiguredTableAssociationsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

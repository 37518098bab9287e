/*
 * Builds the HTTP DELETE request for a configured table. The table identifier is label-encoded as
 * the second path segment after the fixed word configuredTables, and no body is set.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteConfiguredTableOperationSerializer : HttpSerializer.NonStreaming<DeleteConfiguredTableRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConfiguredTableRequest) = HttpRequestBuilder().apply {
                method = HttpMethod.DELETE
        
        
        // For example, identifier "t1" gives the path configuredTables/t1, and a reserved
        // character in the identifier is percent-escaped rather than starting a new segment.
        this.url.path.encodedSegments {
            add(PercentEncoding.path.encode("configuredTables"))
            add(PercentEncoding.smithyLabel.encode(input.configuredTableIdentifier))
        }
        
    }
}

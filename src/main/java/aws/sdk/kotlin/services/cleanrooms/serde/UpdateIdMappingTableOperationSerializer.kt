/*
 * Turns an UpdateIdMappingTableRequest into a PATCH request. The two identifiers become URI path
 * labels, and serializeUpdateIdMappingTableOperationBody writes the remaining fields as a JSON
 * body. The identifier checks must run before the path is built, and the body must be set before
 * the Content-Type decision.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.UpdateIdMappingTableRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class UpdateIdMappingTableOperationSerializer : HttpSerializer.NonStreaming<UpdateIdMappingTableRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateIdMappingTableRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // Both identifiers become URI path segments, so a null one is rejected here, before any
        // path is built.
        if (input.membershipIdentifier == null) throw kotlin.IllegalArgumentException("membershipIdentifier is bound to the URI and must not be null")
        if (input.idMappingTableIdentifier == null) throw kotlin.IllegalArgumentException("idMappingTableIdentifier is bound to the URI and must not be null")
        // The path comes out as
        // /memberships/{membershipIdentifier}/idmappingtables/{idMappingTableIdentifier}. The
        // fixed words use path encoding and the identifiers use smithyLabel encoding, and each add
        // appends one segment in order.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("memberships"))
            add(PercentEncoding.smithyLabel.encode(input.membershipIdentifier))
            add(PercentEncoding.path.encode("idmappingtables"))
            add(PercentEncoding.smithyLabel.encode(input.idMappingTableIdentifier))
        }
        val serializedBody = serializeUpdateIdMappingTableOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // setMissing leaves any Content-Type already on the builder in place. A body that is
        // HttpBody.Empty gets no Content-Type at all.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/json") }

        return builder
    }
}

/*
 * Turns an UpdateIdNamespaceAssociationRequest into a PATCH to
 * /memberships/{membershipIdentifier}/idnamespaceassociations/{idNamespaceAssociationIdentifier}.
 * serializeUpdateIdNamespaceAssociationOperationBody writes the body as JSON. The identifier
 * checks must run before the path is built, and the body must be set before the Content-Type
 * decision.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.UpdateIdNamespaceAssociationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class UpdateIdNamespaceAssociationOperationSerializer : HttpSerializer.NonStreaming<UpdateIdNamespaceAssociationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateIdNamespaceAssociationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // Both identifiers are required URI labels. A null one fails here.
        if (input.membershipIdentifier == null) throw kotlin.IllegalArgumentException("membershipIdentifier is bound to the URI and must not be null")
        if (input.idNamespaceAssociationIdentifier == null) throw kotlin.IllegalArgumentException("idNamespaceAssociationIdentifier is bound to the URI and must not be null")
        // The fixed words use path encoding and the identifiers use smithyLabel encoding, and each
        // add appends one segment in the order shown.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("memberships"))
            add(PercentEncoding.smithyLabel.encode(input.membershipIdentifier))
            add(PercentEncoding.path.encode("idnamespaceassociations"))
            add(PercentEncoding.smithyLabel.encode(input.idNamespaceAssociationIdentifier))
        }
        val serializedBody = serializeUpdateIdNamespaceAssociationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // setMissing keeps a Content-Type already present on the builder. An empty body gets no
        // Content-Type header.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/json") }

        return builder
    }
}

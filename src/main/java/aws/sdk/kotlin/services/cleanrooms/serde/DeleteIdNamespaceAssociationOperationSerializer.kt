/*
 * Serializes a delete of an id namespace association as an HTTP DELETE request with no body. The
 * target path is
 * memberships/{membershipIdentifier}/idnamespaceassociations/{idNamespaceAssociationIdentifier},
 * built from two required identifiers.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.DeleteIdNamespaceAssociationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class DeleteIdNamespaceAssociationOperationSerializer : HttpSerializer.NonStreaming<DeleteIdNamespaceAssociationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteIdNamespaceAssociationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        with(builder.url) {
            // A missing identifier throws IllegalArgumentException with this message, so no
            // partial path is ever built. The check also lets the values be encoded as non-null.
            requireNotNull(input.membershipIdentifier) { "membershipIdentifier is bound to the URI and must not be null" }
            requireNotNull(input.idNamespaceAssociationIdentifier) { "idNamespaceAssociationIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("memberships"))
                // Identifiers use label encoding and fixed words use path encoding. Each
                // identifier is added as one encoded segment between the fixed ones.
                add(PercentEncoding.SmithyLabel.encode(input.membershipIdentifier))
                add(PercentEncoding.Path.encode("idnamespaceassociations"))
                add(PercentEncoding.SmithyLabel.encode(input.idNamespaceAssociationIdentifier))
            }
        }
        return builder
    }
}

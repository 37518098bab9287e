/*
 * Builds the HTTP request for updating a configured table association. It is a PATCH whose URL
 * path carries both identifiers and whose JSON body comes from
 * serializeUpdateConfiguredTableAssociationOperationBody.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableAssociationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateConfiguredTableAssociationOperationSerializer : HttpSerializer.NonStreaming<UpdateConfiguredTableAssociationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateConfiguredTableAssociationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // The path becomes
            // memberships/{membershipIdentifier}/configuredTableAssociations/{configuredTableAssociationIdentifier}.
            // Identifier values use label encoding, so characters such as '/' or spaces in them
            // cannot split or break the path.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("memberships"))
                add(PercentEncoding.SmithyLabel.encode(input.membershipIdentifier))
                add(PercentEncoding.Path.encode("configuredTableAssociations"))
                add(PercentEncoding.SmithyLabel.encode(input.configuredTableAssociationIdentifier))
            }
        }
        val payload = serializeUpdateConfiguredTableAssociationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is added only when the body is not HttpBody.Empty, and it never overrides a
        // value already present in the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

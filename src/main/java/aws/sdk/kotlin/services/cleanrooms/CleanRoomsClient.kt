/*
 * Sends Clean Rooms operations over the JDK's built-in HTTP client and turns the replies into
 * typed responses. Each public method pairs its request with new instances of that operation's
 * serializer and deserializer, then hands all three to execute, which does the whole round trip.
 * The serializer builds a runtime HTTP request, and execute rebuilds it as a java.net.http request
 * aimed at endpointUrl. Execute then sends it, blocks for the reply and wraps that reply as a
 * runtime HttpCall for the deserializer, which returns the response or throws. The only state kept
 * between calls is endpointUrl and one HttpClient, so the client itself imposes no order on its
 * methods.
 */
package aws.sdk.kotlin.services.cleanrooms

import aws.sdk.kotlin.services.cleanrooms.model.BatchGetSchemaRequest
import aws.sdk.kotlin.services.cleanrooms.model.BatchGetSchemaResponse
import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationAnalysisRuleRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationAnalysisRuleResponse
import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationResponse
import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableResponse
import aws.sdk.kotlin.services.cleanrooms.model.DeleteIdMappingTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteIdMappingTableResponse
import aws.sdk.kotlin.services.cleanrooms.model.DeleteIdNamespaceAssociationRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteIdNamespaceAssociationResponse
import aws.sdk.kotlin.services.cleanrooms.model.DeleteIntermediateTableAnalysisRuleRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteIntermediateTableAnalysisRuleResponse
import aws.sdk.kotlin.services.cleanrooms.model.DeleteIntermediateTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteIntermediateTableResponse
import aws.sdk.kotlin.services.cleanrooms.model.DeleteMemberRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteMemberResponse
import aws.sdk.kotlin.services.cleanrooms.model.DeleteMembershipRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteMembershipResponse
import aws.sdk.kotlin.services.cleanrooms.model.GetConfiguredTableAssociationRequest
import aws.sdk.kotlin.services.cleanrooms.model.GetConfiguredTableAssociationResponse
import aws.sdk.kotlin.services.cleanrooms.model.GetConfiguredTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.GetConfiguredTableResponse
import aws.sdk.kotlin.services.cleanrooms.model.GetIdMappingTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.GetIdMappingTableResponse
import aws.sdk.kotlin.services.cleanrooms.model.ListConfiguredTableAssociationsRequest
import aws.sdk.kotlin.services.cleanrooms.model.ListConfiguredTableAssociationsResponse
import aws.sdk.kotlin.services.cleanrooms.model.ListConfiguredTablesRequest
import aws.sdk.kotlin.services.cleanrooms.model.ListConfiguredTablesResponse
import aws.sdk.kotlin.services.cleanrooms.model.ListIdMappingTablesRequest
import aws.sdk.kotlin.services.cleanrooms.model.ListIdMappingTablesResponse
import aws.sdk.kotlin.services.cleanrooms.model.TagResourceRequest
import aws.sdk.kotlin.services.cleanrooms.model.TagResourceResponse
import aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableAssociationRequest
import aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableAssociationResponse
import aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableResponse
import aws.sdk.kotlin.services.cleanrooms.model.UpdateIdMappingTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.UpdateIdMappingTableResponse
import aws.sdk.kotlin.services.cleanrooms.model.UpdateIdNamespaceAssociationRequest
import aws.sdk.kotlin.services.cleanrooms.model.UpdateIdNamespaceAssociationResponse
import aws.sdk.kotlin.services.cleanrooms.serde.BatchGetSchemaOperationDeserializer
import aws.sdk.kotlin.services.cleanrooms.serde.BatchGetSchemaOperationSerializer
import aws.sdk.kotlin.services.cleanrooms.serde.DeleteConfiguredTableAssociationAnalysisRuleOperationDeserializer
import aws.sdk.kotlin.services.cleanrooms.serde.DeleteConfiguredTableAssociationAnalysisRuleOperationSerializer
import aws.sdk.kotlin.services.cleanrooms.serde.DeleteConfiguredTableAssociationOperationDeserializer
import aws.sdk.kotlin.services.cleanrooms.serde.DeleteConfiguredTableAssociationOperationSerializer
import aws.sdk.kotlin.services.cleanrooms.serde.DeleteConfiguredTableOperationDeserializer
import aws.sdk.kotlin.services.cleanrooms.serde.DeleteConfiguredTableOperationSerializer
import aws.sdk.kotlin.services.cleanrooms.serde.DeleteIdMappingTableOperationDeserializer
import aws.sdk.kotlin.services.cleanrooms.serde.DeleteIdMappingTableOperationSerializer
import aws.sdk.kotlin.services.cleanrooms.serde.DeleteIdNamespaceAssociationOperationDeserializer
import aws.sdk.kotlin.services.cleanrooms.serde.DeleteIdNamespaceAssociationOperationSerializer
import aws.sdk.kotlin.services.cleanrooms.serde.DeleteIntermediateTableAnalysisRuleOperationDeserializer
import aws.sdk.kotlin.services.cleanrooms.serde.DeleteIntermediateTableAnalysisRuleOperationSerializer
import aws.sdk.kotlin.services.cleanrooms.serde.DeleteIntermediateTableOperationDeserializer
import aws.sdk.kotlin.services.cleanrooms.serde.DeleteIntermediateTableOperationSerializer
import aws.sdk.kotlin.services.cleanrooms.serde.DeleteMemberOperationDeserializer
import aws.sdk.kotlin.services.cleanrooms.serde.DeleteMemberOperationSerializer
import aws.sdk.kotlin.services.cleanrooms.serde.DeleteMembershipOperationDeserializer
import aws.sdk.kotlin.services.cleanrooms.serde.DeleteMembershipOperationSerializer
import aws.sdk.kotlin.services.cleanrooms.serde.GetConfiguredTableAssociationOperationDeserializer
import aws.sdk.kotlin.services.cleanrooms.serde.GetConfiguredTableAssociationOperationSerializer
import aws.sdk.kotlin.services.cleanrooms.serde.GetConfiguredTableOperationDeserializer
import aws.sdk.kotlin.services.cleanrooms.serde.GetConfiguredTableOperationSerializer
import aws.sdk.kotlin.services.cleanrooms.serde.GetIdMappingTableOperationDeserializer
import aws.sdk.kotlin.services.cleanrooms.serde.GetIdMappingTableOperationSerializer
import aws.sdk.kotlin.services.cleanrooms.serde.ListConfiguredTableAssociationsOperationDeserializer
import aws.sdk.kotlin.services.cleanrooms.serde.ListConfiguredTableAssociationsOperationSerializer
import aws.sdk.kotlin.services.cleanrooms.serde.ListConfiguredTablesOperationDeserializer
import aws.sdk.kotlin.services.cleanrooms.serde.ListConfiguredTablesOperationSerializer
import aws.sdk.kotlin.services.cleanrooms.serde.ListIdMappingTablesOperationDeserializer
import aws.sdk.kotlin.services.cleanrooms.serde.ListIdMappingTablesOperationSerializer
import aws.sdk.kotlin.services.cleanrooms.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.cleanrooms.serde.TagResourceOperationSerializer
import aws.sdk.kotlin.services.cleanrooms.serde.UpdateConfiguredTableAssociationOperationDeserializer
import aws.sdk.kotlin.services.cleanrooms.serde.UpdateConfiguredTableAssociationOperationSerializer
import aws.sdk.kotlin.services.cleanrooms.serde.UpdateConfiguredTableOperationDeserializer
import aws.sdk.kotlin.services.cleanrooms.serde.UpdateConfiguredTableOperationSerializer
import aws.sdk.kotlin.services.cleanrooms.serde.UpdateIdMappingTableOperationDeserializer
import aws.sdk.kotlin.services.cleanrooms.serde.UpdateIdMappingTableOperationSerializer
import aws.sdk.kotlin.services.cleanrooms.serde.UpdateIdNamespaceAssociationOperationDeserializer
import aws.sdk.kotlin.services.cleanrooms.serde.UpdateIdNamespaceAssociationOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * Client for the cleanrooms service at [endpointUrl]. Each method sends one operation's request and
 * returns its response, or throws the operation's typed exception.
 */
public class CleanRoomsClient(private val endpointUrl: String) {
    /**
     * Built once and reused by every call. The JDK client would otherwise prefer HTTP/2. Pinning
     * it to HTTP/1.1 means plain http endpoints, such as the local default, get ordinary HTTP/1.1
     * requests with no upgrade attempt.
     */
    private val httpClient: HttpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    /**
     * Every operation method follows this shape. It is a plain blocking function, not a suspend
     * function, and it creates a new serializer and deserializer on each call, so nothing from one
     * call is carried into the next. Adding an operation means adding one such method with its
     * matching serializer and deserializer pair.
     */
    public fun deleteConfiguredTable(input: DeleteConfiguredTableRequest): DeleteConfiguredTableResponse =
        execute(input, DeleteConfiguredTableOperationSerializer(), DeleteConfiguredTableOperationDeserializer())

    public fun deleteConfiguredTableAssociation(input: DeleteConfiguredTableAssociationRequest): DeleteConfiguredTableAssociationResponse =
        execute(input, DeleteConfiguredTableAssociationOperationSerializer(), DeleteConfiguredTableAssociationOperationDeserializer())

    public fun deleteIdMappingTable(input: DeleteIdMappingTableRequest): DeleteIdMappingTableResponse =
        execute(input, DeleteIdMappingTableOperationSerializer(), DeleteIdMappingTableOperationDeserializer())

    public fun deleteConfiguredTableAssociationAnalysisRule(input: DeleteConfiguredTableAssociationAnalysisRuleRequest): DeleteConfiguredTableAssociationAnalysisRuleResponse =
        execute(input, DeleteConfiguredTableAssociationAnalysisRuleOperationSerializer(), DeleteConfiguredTableAssociationAnalysisRuleOperationDeserializer())

    public fun deleteIdNamespaceAssociation(input: DeleteIdNamespaceAssociationRequest): DeleteIdNamespaceAssociationResponse =
        execute(input, DeleteIdNamespaceAssociationOperationSerializer(), DeleteIdNamespaceAssociationOperationDeserializer())

    public fun deleteIntermediateTable(input: DeleteIntermediateTableRequest): DeleteIntermediateTableResponse =
        execute(input, DeleteIntermediateTableOperationSerializer(), DeleteIntermediateTableOperationDeserializer())

    public fun deleteIntermediateTableAnalysisRule(input: DeleteIntermediateTableAnalysisRuleRequest): DeleteIntermediateTableAnalysisRuleResponse =
        execute(input, DeleteIntermediateTableAnalysisRuleOperationSerializer(), DeleteIntermediateTableAnalysisRuleOperationDeserializer())

    public fun deleteMember(input: DeleteMemberRequest): DeleteMemberResponse =
        execute(input, DeleteMemberOperationSerializer(), DeleteMemberOperationDeserializer())

    public fun deleteMembership(input: DeleteMembershipRequest): DeleteMembershipResponse =
        execute(input, DeleteMembershipOperationSerializer(), DeleteMembershipOperationDeserializer())

    public fun getConfiguredTable(input: GetConfiguredTableRequest): GetConfiguredTableResponse =
        execute(input, GetConfiguredTableOperationSerializer(), GetConfiguredTableOperationDeserializer())

    public fun updateConfiguredTable(input: UpdateConfiguredTableRequest): UpdateConfiguredTableResponse =
        execute(input, UpdateConfiguredTableOperationSerializer(), UpdateConfiguredTableOperationDeserializer())

    /**
     * Returns a single page. When the response's nextToken is non-null, passing it as nextToken in
     * the next request fetches the following page; the caller stops when it is null, as the
     * example's loop does.
     */
    public fun listConfiguredTables(input: ListConfiguredTablesRequest): ListConfiguredTablesResponse =
        execute(input, ListConfiguredTablesOperationSerializer(), ListConfiguredTablesOperationDeserializer())

    /**
     * One call covers several schema names. The response can carry both found schemas and per-name
     * errors, so a call that returns normally may still have failed for some names.
     */
    public fun batchGetSchema(input: BatchGetSchemaRequest): BatchGetSchemaResponse =
        execute(input, BatchGetSchemaOperationSerializer(), BatchGetSchemaOperationDeserializer())

    public fun updateIdNamespaceAssociation(input: UpdateIdNamespaceAssociationRequest): UpdateIdNamespaceAssociationResponse =
        execute(input, UpdateIdNamespaceAssociationOperationSerializer(), UpdateIdNamespaceAssociationOperationDeserializer())

    /**
     * Unlike the other operations here, this one names its target by the resource's full ARN
     * rather than by a membership or collaboration identifier.
     */
    public fun tagResource(input: TagResourceRequest): TagResourceResponse =
        execute(input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    public fun getConfiguredTableAssociation(input: GetConfiguredTableAssociationRequest): GetConfiguredTableAssociationResponse =
        execute(input, GetConfiguredTableAssociationOperationSerializer(), GetConfiguredTableAssociationOperationDeserializer())

    public fun updateConfiguredTableAssociation(input: UpdateConfiguredTableAssociationRequest): UpdateConfiguredTableAssociationResponse =
        execute(input, UpdateConfiguredTableAssociationOperationSerializer(), UpdateConfiguredTableAssociationOperationDeserializer())

    public fun listConfiguredTableAssociations(input: ListConfiguredTableAssociationsRequest): ListConfiguredTableAssociationsResponse =
        execute(input, ListConfiguredTableAssociationsOperationSerializer(), ListConfiguredTableAssociationsOperationDeserializer())

    public fun getIdMappingTable(input: GetIdMappingTableRequest): GetIdMappingTableResponse =
        execute(input, GetIdMappingTableOperationSerializer(), GetIdMappingTableOperationDeserializer())

    public fun updateIdMappingTable(input: UpdateIdMappingTableRequest): UpdateIdMappingTableResponse =
        execute(input, UpdateIdMappingTableOperationSerializer(), UpdateIdMappingTableOperationDeserializer())

    public fun listIdMappingTables(input: ListIdMappingTablesRequest): ListIdMappingTablesResponse =
        execute(input, ListIdMappingTablesOperationSerializer(), ListIdMappingTablesOperationDeserializer())

    /**
     * Builds the request with [serializer], sends it to the endpoint, and hands the reply, its body read
     * whole, to [deserializer].
     */
    private fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A fresh context is made for each call. The same instance goes to both the serializer and
        // the deserializer, so anything the serializer records in it is visible when the reply is
        // decoded.
        val context = ExecutionContext()
        // The serializer supplies the method, the path and query, the headers and the body. The
        // scheme, host and port come only from endpointUrl.
        val request = serializer.serialize(context, input)
        // Copied into a local so the type check on the next line can smart-cast it.
        val body = request.body
        // Only an in-memory byte body is forwarded. Every other HttpBody variant, the empty one
        // included, is sent with no body at all.
        val publisher = if (body is HttpBody.Bytes) HttpRequest.BodyPublishers.ofByteArray(body.bytes) else HttpRequest.BodyPublishers.noBody()
        val sent = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.encodedPathAndQuery()))
            .method(request.method.name, publisher)
            .apply { request.headers.entries().forEach { (name, value) -> header(name, value) } }
            .build()
        // Blocks until the full reply body has been read into memory. Transport failures such as
        // an IOException are not caught here, so they reach the caller as they are rather than as
        // a CleanRoomsException.
        val reply = httpClient.send(sent, java.net.http.HttpResponse.BodyHandlers.ofByteArray())
        // Only the first value of each header name is kept. A reply with two values for one name
        // passes just the first on to the deserializer.
        val headers = Headers().apply { reply.headers().map().forEach { (name, values) -> set(name, values.first()) } }
        // A zero-length body becomes null, so the deserializer receives null rather than an empty
        // array when the reply has no content.
        val payload = reply.body().takeIf { it.isNotEmpty() }
        // The runtime response is rebuilt from the status code, the copied headers and the
        // payload. It is paired with the original request so the deserializer can read both.
        val call = HttpCall(request, HttpResponse(HttpStatusCode(reply.statusCode()), headers, HttpBody.fromBytes(payload)))
        // The deserializer sees the call and the payload and either returns the typed output or
        // throws. Whatever it throws leaves execute unchanged.
        return deserializer.deserialize(context, call, payload)
    }
}

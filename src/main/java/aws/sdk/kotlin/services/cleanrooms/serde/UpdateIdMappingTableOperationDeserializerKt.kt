/*
 * Handles the UpdateIdMappingTable response body in two ways. On failure, the throw function
 * parses the restJson1 error code and message, picks a typed exception deserializer for five known
 * codes, attaches the response and parsed details as error metadata, and throws. On success, the
 * body reader sets idMappingTable on the caller's builder through
 * deserializeIdMappingTableDocument.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.CleanRoomsException
import aws.sdk.kotlin.services.cleanrooms.model.UpdateIdMappingTableResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws. Maps the restJson1 error code to a typed exception and falls back to the service
 * base exception for codes not listed.
 */
internal fun throwUpdateIdMappingTableError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rewrapped with it; the typed
    // deserializers and the error metadata then see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error cannot be parsed at all, the caller gets a CleanRoomsException that keeps the
    // parse failure as its cause and carries metadata with null details.
    val errorDetails = try {
        // Both headers and payload are passed, since the error code may come from either.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CleanRoomsException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }
    // A code such as "ValidationException" gives the typed exception built from the same payload;
    // an unlisted code such as "ConflictException" falls to the else branch with the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsException(errorDetails.message)
    }
    // Metadata is set after the typed deserializer returns, so every exception thrown from this
    // point carries the response and the error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads only idMappingTable; any other top-level field is skipped.
 */
internal fun deserializeUpdateIdMappingTableOperationBody(builder: UpdateIdMappingTableResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val IDMAPPINGTABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("idMappingTable"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDMAPPINGTABLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                IDMAPPINGTABLE_DESCRIPTOR.index -> builder.idMappingTable = deserializeIdMappingTableDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

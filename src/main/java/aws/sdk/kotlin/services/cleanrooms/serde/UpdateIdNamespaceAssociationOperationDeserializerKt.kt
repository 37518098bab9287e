/*
 * Parses the failure and success bodies of a namespace association update. On failure the
 * restJson1 error code is read, and that code picks a dedicated exception deserializer or falls
 * back to a plain CleanRoomsException, with error metadata attached before the throw. On success
 * the JSON object is scanned for its idNamespaceAssociation field, and every other key is skipped.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.CleanRoomsException
import aws.sdk.kotlin.services.cleanrooms.model.UpdateIdNamespaceAssociationResponse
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

internal fun throwUpdateIdNamespaceAssociationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is reattached to a copied call, which the per-code
    // deserializers and the metadata setter receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still surfaces as a CleanRoomsException, with the
        // parse failure as its cause and no error details.
        val e = CleanRoomsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Codes are matched as exact strings. For example, "ValidationException" goes to
    // ValidationExceptionDeserializer, while any unlisted code yields a CleanRoomsException that
    // carries only the message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
internal fun deserializeUpdateIdNamespaceAssociationOperationBody(builder: UpdateIdNamespaceAssociationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val IDNAMESPACEASSOCIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("idNamespaceAssociation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDNAMESPACEASSOCIATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object.
        // Unrecognised keys are skipped, so extra fields in the response do not stop parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                IDNAMESPACEASSOCIATION_DESCRIPTOR.index -> builder.idNamespaceAssociation = deserializeIdNamespaceAssociationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

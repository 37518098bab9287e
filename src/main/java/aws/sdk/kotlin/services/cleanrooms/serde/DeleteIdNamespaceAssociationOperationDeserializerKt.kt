/*
 * Raises the exception for a failed id namespace association delete. The payload is wrapped back
 * into the response on a copied call, and the restJson1 error code and message are parsed from
 * headers and body. That code selects one of five specific exception deserializers, or a
 * CleanRoomsException carrying the message for any other code. Metadata from the wrapped response
 * and parsed details is set before the throw.
 */
@file:JvmName("DeleteIdNamespaceAssociationOperationDeserializerKt")

package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.CleanRoomsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteIdNamespaceAssociationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
	val wrappedResponse = call.response.withPayload(payload)
	// The copy lets the specific deserializers read the response rebuilt with the payload instead
	// of the original response.
	val wrappedCall = call.copy(response = wrappedResponse)
	val errorDetails = try {
	    RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
	} catch (ex: Exception) {
	    // A parse failure is wrapped with its cause, and null is passed as error details because
	    // none could be extracted.
	    val err = CleanRoomsException("Failed to parse response as 'restJson1' error", ex)
	    err.setAseErrorMetadata(wrappedCall.response, null)
	    throw err
	}
	// An unlisted code such as "ConflictException" takes the else branch and keeps only the parsed
	// message.
	val ex = when (errorDetails.code) {
	    "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
	    "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
	    "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
	    "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
	    "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
	    else -> CleanRoomsException(errorDetails.message)
	}
	ex.setAseErrorMetadata(wrappedResponse, errorDetails)
	throw ex
}

/*
 * Converts a failed TagResource HTTP call into an exception and throws it. The error body is
 * parsed once for a code and message. The code selects a matching exception deserializer, and any
 * other code falls back to a plain CleanRoomsException carrying the parsed message. If the body
 * cannot be parsed at all, a CleanRoomsException wrapping the parse failure is thrown instead.
 */
@file:JvmName("TagResourceOperationDeserializerKt")

package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.CleanRoomsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a failed TagResource response into a thrown CleanRoomsException subtype. It never
 * returns normally.
 */
internal fun throwTagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
	// The payload is already held as bytes, so the response is rewrapped with it and the call
	// copied, letting each exception deserializer read the body again.
	val wrappedResponse = call.response.withPayload(payload)
	val wrappedCall = call.copy(response = wrappedResponse)
	val errorDetails = try {
	    RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
	} catch (ex: Exception) {
	    // Metadata gets null error details here because parsing failed and no code or message
	    // exists.
	    val err = CleanRoomsException("Failed to parse response as 'restJson1' error", ex)
	    err.setAseErrorMetadata(wrappedCall.response, null)
	    throw err
	}
	// For example, code "ValidationException" uses ValidationExceptionDeserializer, while an
	// unlisted code such as "ConflictException" takes the else branch.
	val ex = when (errorDetails.code) {
	    "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
	    "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
	    "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
	    "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
	    "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
	    else -> CleanRoomsException(errorDetails.message)
	}
	// Metadata is attached whichever branch built the exception, including the generic fallback.
	ex.setAseErrorMetadata(wrappedResponse, errorDetails)
	throw ex
}

/*
 * Throws the exception for a failed intermediate table analysis rule delete. The response is
 * copied with its payload, and the restJson1 error body is parsed for a code and message. The code
 * selects one of six specific exception deserializers, with a CleanRoomsException holding the
 * message for any unmatched code. Both the parse-failure path and the normal path attach error
 * metadata before throwing.
 */
@file:JvmName("DeleteIntermediateTableAnalysisRuleOperationDeserializerKt")

package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.CleanRoomsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteIntermediateTableAnalysisRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
	val wrappedResponse = call.response.withPayload(payload)
	// The wrapped call hands each specific deserializer the response rebuilt with the payload,
	// together with the raw bytes.
	val wrappedCall = call.copy(response = wrappedResponse)
	val errorDetails = try {
	    RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
	} catch (ex: Exception) {
	    // When parsing fails, the original exception is kept as the cause, and metadata is
	    // attached without details.
	    val err = CleanRoomsException("Failed to parse response as 'restJson1' error", ex)
	    err.setAseErrorMetadata(wrappedCall.response, null)
	    throw err
	}
	val ex = when (errorDetails.code) {
	    "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
	    "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
	    "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
	    "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
	    "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
	    "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
	    else -> CleanRoomsException(errorDetails.message)
	}
	ex.setAseErrorMetadata(wrappedResponse, errorDetails)
	throw ex
}

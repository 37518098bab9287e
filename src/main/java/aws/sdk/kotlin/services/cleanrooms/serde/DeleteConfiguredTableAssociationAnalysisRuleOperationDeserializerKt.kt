/*
 * Turns a failed HTTP response from the delete-analysis-rule call into a thrown exception. The
 * restJson1 error parser first reads an error code and message from the headers and payload. The
 * code then picks a typed deserializer, or falls back to a plain CleanRoomsException, and HTTP
 * error metadata is attached before the throw. If parsing fails, a CleanRoomsException that keeps
 * the cause is thrown instead.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.CleanRoomsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The return type is Nothing because every path ends in a throw, so callers can use it in place of
 * a return.
 */
internal fun throwDeleteConfiguredTableAssociationAnalysisRuleError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload bytes are attached to a copy of the response, so each per-code deserializer and
    // the metadata step get a call that holds the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The original headers are read here, not the wrapped ones.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // No error code is known yet, so the metadata gets only the response and a null details
        // argument.
        throw CleanRoomsException("Failed to parse response as 'restJson1' error", ex)
            .apply {
                // propagate as much HTTP details as we have available
                setAseErrorMetadata(wrappedCall.response, null)
            }
    }
    
    // Matching is by exact string, so an unlisted code such as "FooException" goes to else and
    // becomes a CleanRoomsException carrying the server's message.
    val ex = when(errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsException(errorDetails.message)
    }
        .apply { setAseErrorMetadata(wrappedResponse, errorDetails) }

    // throw the constructed exception
    throw ex
}

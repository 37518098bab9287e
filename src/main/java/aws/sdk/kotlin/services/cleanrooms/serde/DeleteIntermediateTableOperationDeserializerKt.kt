/*
 * Converts a failed intermediate-table delete reply into a thrown exception. The payload is parsed
 * as a restJson1 error to get a code, and that code picks a matching exception deserializer. Error
 * metadata is attached before the throw, and the Nothing return type means every path ends in a
 * throw.
 */
@file:JvmName("DeleteIntermediateTableOperationDeserializerKt")

package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.CleanRoomsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteIntermediateTableError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebinds the payload bytes as the response body, so the per-code deserializers and the
    // metadata read them through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error cannot be parsed, a generic CleanRoomsException is thrown instead, with the
        // parse failure as its cause and metadata carrying no error details.
        val err = CleanRoomsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, errorDetails = null)
        throw err
    }
    
    // A code of "ConflictException" picks ConflictExceptionDeserializer. An unmatched code falls
    // back to a plain CleanRoomsException with the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

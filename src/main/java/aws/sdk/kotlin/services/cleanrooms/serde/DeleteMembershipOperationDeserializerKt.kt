/*
 * Throws the exception for a failed membership delete. The payload is parsed as a restJson1 error,
 * its code picks a per-code exception deserializer, and metadata is attached before the throw.
 * Unlike the sibling error functions, setAseErrorMetadata is called here in extension form.
 */
@file:JvmName("DeleteMembershipOperationDeserializerKt")

package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.CleanRoomsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteMembershipError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload becomes the response body of a copied call, so the per-code deserializers read
    // those bytes through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = CleanRoomsException("Failed to parse response as 'restJson1' error", ex)
        // On a parse failure, the generic exception keeps the cause and gets metadata with null
        // details.
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    
    // For example, "ValidationException" picks ValidationExceptionDeserializer. Unknown codes
    // yield a plain CleanRoomsException with the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsException(errorDetails.message)
    }

    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

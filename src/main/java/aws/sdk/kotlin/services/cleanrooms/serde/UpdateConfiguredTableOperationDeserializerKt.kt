/*
 * Handles both outcomes of an UpdateConfiguredTable response. On failure,
 * throwUpdateConfiguredTableError reads the restJson1 error code from the headers and body. It
 * maps that code to one of seven specific exception deserializers or to a generic
 * CleanRoomsException, attaches error metadata and throws.
 * UpdateConfiguredTableOperationDeserializer calls it for non-success statuses. On success,
 * deserializeUpdateConfiguredTableOperationBody fills the builder's configuredTable from the JSON
 * body.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.CleanRoomsException
import aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwUpdateConfiguredTableError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The exception deserializers receive wrappedCall, whose response carries the payload bytes
    // already read, instead of the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {        
        // A body that cannot be parsed as a restJson1 error still yields a CleanRoomsException,
        // with the parse failure as its cause and metadata built without error details.
        val e = CleanRoomsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Unlike the association variant, this list also maps ServiceQuotaExceededException. Any
    // unmatched code falls through to a generic CleanRoomsException with the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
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

@Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
internal fun deserializeUpdateConfiguredTableOperationBody(builder: UpdateConfiguredTableResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
        val CONFIGUREDTABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuredTable"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONFIGUREDTABLE_DESCRIPTOR)
        }
        // Loops over top-level keys until findNextFieldIndex returns null. configuredTable is
        // decoded by deserializeConfiguredTableDocument and every other key is skipped, so an
        // unknown field does not abort parsing.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                when(findNextFieldIndex()) {
                    CONFIGUREDTABLE_DESCRIPTOR.index -> builder.configuredTable = deserializeConfiguredTableDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
}

/*
 * Handles both outcomes of the configured-table lookup's HTTP response. A failure is turned into a
 * typed exception selected by the restJson1 error code, with a generic CleanRoomsException as the
 * fallback. Error metadata is attached before the exception is thrown. A success body is scanned
 * field by field, and only configuredTable is copied into the response builder.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.CleanRoomsException
import aws.sdk.kotlin.services.cleanrooms.model.GetConfiguredTableResponse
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

/**
 * Never returns normally. The wrapped response and call carry the already-read payload so that the
 * chosen deserializer can parse the body.
 */
internal fun throwGetConfiguredTableError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A payload that is not a parseable restJson1 error becomes a CleanRoomsException, with the
    // parse failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CleanRoomsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Five codes map to typed exceptions. An unknown code, for example "ConflictException", yields
    // a plain CleanRoomsException built from errorDetails.message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsException(errorDetails.message)
    }
    // The metadata is taken from wrappedResponse, the same response the typed deserializers
    // received.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Expects payload to hold a JSON object. A body without configuredTable leaves
 * builder.configuredTable untouched.
 */
internal fun deserializeGetConfiguredTableOperationBody(builder: GetConfiguredTableResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONFIGUREDTABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuredTable"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGUREDTABLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // A null field index marks the end of the object. Fields other than configuredTable are
        // skipped value by value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGUREDTABLE_DESCRIPTOR.index -> builder.configuredTable = deserializeConfiguredTableDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns an UpdateConfiguredTableAssociation HTTP response into either a thrown exception or a
 * filled response builder. The error path parses the restJson1 error from the headers and body,
 * maps its code to a specific exception deserializer, attaches metadata and throws. The success
 * path reads the JSON body's configuredTableAssociation into the builder.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.CleanRoomsException
import aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableAssociationResponse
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

internal fun throwUpdateConfiguredTableAssociationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The exception deserializers and the metadata step get wrappedCall, whose response carries
    // the payload that has already been read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {        
        // When the error body cannot be parsed, a generic exception wrapping the parse failure is
        // thrown, with metadata built without any error details.
        val e = CleanRoomsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // An unrecognized code falls back to a generic CleanRoomsException that carries only the
    // parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsException(errorDetails.message)
    }

    // Metadata is attached on every branch, including the fallback, and the Nothing return type
    // means the caller never resumes after this call.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

@Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
internal fun deserializeUpdateConfiguredTableAssociationOperationBody(builder: UpdateConfiguredTableAssociationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
        val CONFIGUREDTABLEASSOCIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuredTableAssociation"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONFIGUREDTABLEASSOCIATION_DESCRIPTOR)
        }
        // Reads top-level keys until findNextFieldIndex returns null, which marks the end of the
        // object. Only configuredTableAssociation is decoded and other keys are skipped, so extra
        // fields do not fail parsing.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                when(findNextFieldIndex()) {
                    CONFIGUREDTABLEASSOCIATION_DESCRIPTOR.index -> builder.configuredTableAssociation = deserializeConfiguredTableAssociationDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
}

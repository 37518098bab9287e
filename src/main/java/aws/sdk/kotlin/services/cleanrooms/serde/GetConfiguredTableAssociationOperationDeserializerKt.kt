/*
 * Turns the HTTP result of the configured-table-association lookup into either a thrown exception
 * or a filled response builder. On the error path it first reads the restJson1 error code and
 * message from the headers and payload. It then picks a typed deserializer by that code, tags the
 * exception with metadata and throws it. On the success path it walks the top-level JSON object
 * and keeps only the configuredTableAssociation member.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.CleanRoomsException
import aws.sdk.kotlin.services.cleanrooms.model.GetConfiguredTableAssociationResponse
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
 * Returns Nothing because every path ends in a throw. The payload is wrapped back into the
 * response and call so that the per-code deserializers and the metadata read the same bytes
 * already held in payload.
 */
internal fun throwGetConfiguredTableAssociationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, the failure is wrapped in a generic
    // CleanRoomsException whose metadata has no error details (null).
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CleanRoomsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // For example, a code of "ValidationException" goes to ValidationExceptionDeserializer. Any
    // code not listed here, or a missing code, falls back to CleanRoomsException carrying only the
    // parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so typed and fallback errors both
    // expose the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Descriptors are rebuilt on each call. If configuredTableAssociation is absent, the builder field
 * stays unset.
 */
internal fun deserializeGetConfiguredTableAssociationOperationBody(builder: GetConfiguredTableAssociationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONFIGUREDTABLEASSOCIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuredTableAssociation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGUREDTABLEASSOCIATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. Any unrecognised
        // field is skipped, so extra members in the body do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGUREDTABLEASSOCIATION_DESCRIPTOR.index -> builder.configuredTableAssociation = deserializeConfiguredTableAssociationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns a BatchGetSchema HTTP response into either a filled response builder or a thrown
 * exception. The body reader walks a JSON object one field at a time, fills builder.errors and
 * builder.schemas from their arrays and skips any other key. The error path reads the body once
 * and wraps the response and call around those bytes. It then picks a typed exception by the
 * restJson1 error code, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.cleanrooms.transform

import aws.sdk.kotlin.services.cleanrooms.model.BatchGetSchemaError
import aws.sdk.kotlin.services.cleanrooms.model.BatchGetSchemaResponse
import aws.sdk.kotlin.services.cleanrooms.model.CleanRoomsException
import aws.sdk.kotlin.services.cleanrooms.model.Schema
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchGetSchemaOperationBody(builder: BatchGetSchemaResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex matches JSON keys against these serial names and returns the matching
    // descriptor's index. The descriptors are rebuilt on every call.
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
    val SCHEMAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("schemas"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
        field(SCHEMAS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, meaning the object has no more
        // fields. Unrecognized keys are passed to skipValue, so they are consumed without stopping
        // the parse.
        while(true) {
            when (findNextFieldIndex()) {
               ERRORS_DESCRIPTOR.index -> builder.errors =
                   deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                   val col0 = mutableListOf<BatchGetSchemaError>()
                   while(hasNextElement()) {
                        // A JSON null element is consumed and dropped, so [a, null, b] yields a
                        // two-entry list.
                        if (nextHasValue()) {
                           val el0 = deserializeBatchGetSchemaErrorDocument(deserializer)
                           col0.add(el0)
                       } else {
                           deserializeNull()
                       }
                   }
                   col0
                   }
                // This uses the same element handling as errors: null entries are skipped and the
                // rest go through deserializeSchemaDocument.
                SCHEMAS_DESCRIPTOR.index -> builder.schemas =
                   deserializer.deserializeList(SCHEMAS_DESCRIPTOR) {
                   val col0 = mutableListOf<Schema>()
                   while(hasNextElement()) {
                        if (nextHasValue()) {
                           val el0 = deserializeSchemaDocument(deserializer)
                           col0.add(el0)
                       } else {
                           deserializeNull()
                       }
                   }
                   col0
                   }
               null -> break
               else -> skipValue()
            }
        }
    }
}

internal suspend fun throwBatchGetSchemaError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into payload once. wrappedResponse carries those bytes, so the
    // code-specific deserializers below can read the body again after the error code has been
    // taken from it.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val baseException = CleanRoomsException("Failed to parse response as 'restJson1' error", ex)
        baseException.setAseErrorMetadata(wrappedResponse, null)
        throw baseException
    }

    // Any code not listed falls back to a plain CleanRoomsException that carries the parsed
    // message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        else -> CleanRoomsException(errorDetails.message)
    }

    // Metadata is attached to both the typed and the fallback exceptions before the throw.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

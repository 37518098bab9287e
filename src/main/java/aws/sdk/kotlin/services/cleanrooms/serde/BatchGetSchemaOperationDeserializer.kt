/*
 * Turns a BatchGetSchema HTTP response into a BatchGetSchemaResponse, or throws. A non-success
 * status goes to throwBatchGetSchemaError, which reads the restJson1 error envelope and picks an
 * exception deserializer by error code. A success body is parsed into the errors and schemas
 * lists. Each list element is read by deserializeBatchGetSchemaErrorDocument or
 * deserializeSchemaDocument using the same JsonDeserializer, so the cursor moves through nested
 * objects in order.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.BatchGetSchemaError
import aws.sdk.kotlin.services.cleanrooms.model.BatchGetSchemaResponse
import aws.sdk.kotlin.services.cleanrooms.model.CleanRoomsException
import aws.sdk.kotlin.services.cleanrooms.model.Schema
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class BatchGetSchemaOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetSchemaResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetSchemaResponse {
        // throwBatchGetSchemaError returns Nothing, so a failed call never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) {
            throwBatchGetSchemaError(context, call, payload)
        }

        val builder = BatchGetSchemaResponse.Builder()

        // A null payload yields a response with neither list set.
        if (payload != null) {
            deserializeBatchGetSchemaOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwBatchGetSchemaError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so it is attached to a copy of the response.
    // This lets the per-exception deserializers and the error metadata still see it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Any failure while reading the error envelope becomes a CleanRoomsException that carries the
    // cause. Its metadata is set with null details, since none could be parsed.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) { // catch any kind of parse exception attempting to parse the error details
        val parseException = CleanRoomsException("Failed to parse response as 'restJson1' error", cause = ex)
        parseException.setAseErrorMetadata(wrappedCall.response, null)
        throw parseException
    }

    // The code picks the deserializer, for example "ValidationException" goes to
    // ValidationExceptionDeserializer. An unrecognised code gives a plain CleanRoomsException with
    // the parsed message.
    val baseException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsException(errorDetails.message)
    }

    // Metadata comes from the wrapped response and the parsed details, so it is present whichever
    // branch built the exception.
    baseException.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw baseException
}

private fun deserializeBatchGetSchemaOperationBody(builder: BatchGetSchemaResponse.Builder, payload: ByteArray) {
    // Only this deserializer instance is handed to the nested element readers, keeping them on the
    // same position in the payload.
    val deserializer = JsonDeserializer(payload)

    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
    val SCHEMAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("schemas"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
        field(SCHEMAS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<BatchGetSchemaError>()
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the list raises DeserializationException instead
                            // of being dropped, so [{...}, null] fails the whole response.
                            if (nextHasValue()) {
                                val el0 = deserializeBatchGetSchemaErrorDocument(deserializer)
                                col0.add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'errors'.")
                            }
                        }
                    }
                    // Each occurrence of the key builds a fresh list and assigns it, so if
                    // "errors" appeared twice the later list would win.
                    builder.errors = col0
                }
                SCHEMAS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Schema>()
                    deserializer.deserializeList(SCHEMAS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeSchemaDocument(deserializer)
                                col0.add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'schemas'.")
                            }
                        }
                    }
                    builder.schemas = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Holds both halves of the list-configured-tables response handling. On an error, the code in the
 * restJson1 error body is parsed and mapped to a typed exception. Four known codes each use their
 * own exception deserializer; any other code becomes a generic CleanRoomsException. Every thrown
 * exception gets the response and error details attached as metadata. On success, the JSON object
 * is read key by key into the response builder: a list of table summaries and a paging token.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.CleanRoomsException
import aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableSummary
import aws.sdk.kotlin.services.cleanrooms.model.ListConfiguredTablesResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListConfiguredTablesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Attaches the already-read payload bytes to the response. The per-code deserializers and the
    // metadata then see the same body that was parsed for the error code.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic CleanRoomsException is thrown. It
        // carries the parse failure as its cause, and its metadata has null error details.
        throw CleanRoomsException("Failed to parse response as 'restJson1' error", ex).also { e ->
            e.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    val wrappedResponse = wrappedCall.response

    // The match is on the exact code string. For example, "ValidationException" goes to
    // ValidationExceptionDeserializer. An unrecognised or null code falls to the else branch,
    // which uses the parsed message.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            val e = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw e.also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
        }
        "AccessDeniedException" -> {
            val e = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw e.also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
        }
        "InternalServerException" -> {
            val e = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw e.also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
        }
        "ValidationException" -> {
            val e = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw e.also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
        }
        else -> throw CleanRoomsException(errorDetails.message).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
    }
}

internal fun deserializeListConfiguredTablesOperationBody(builder: ListConfiguredTablesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on every call. Their index values are what findNextFieldIndex
    // returns for the matching JSON keys.
    val CONFIGUREDTABLESUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configuredTableSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGUREDTABLESUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null result marks the end of the object and ends the loop. Keys with no descriptor
            // reach skipValue, so extra fields in the response are ignored instead of failing the
            // parse.
            when (findNextFieldIndex()) {
                CONFIGUREDTABLESUMMARIES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<ConfiguredTableSummary>()
                    deserializeList(CONFIGUREDTABLESUMMARIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the array is rejected with a
                            // DeserializationException rather than being stored. For example,
                            // [{...}, null] fails on the second element.
                            val el0 = if (nextHasValue()) {
                                deserializeConfiguredTableSummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'configuredTableSummaries'.")
                            }
                            col0.add(el0)
                        }
                    }
                    // The list is assigned only after the whole array has been read. An empty JSON
                    // array yields an empty list, not null.
                    builder.configuredTableSummaries = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> {
                    builder.nextToken = deserializeString()
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

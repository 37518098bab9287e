/*
 * Holds the two helpers behind the list-configured-tables deserializer. One turns an error
 * response into a thrown exception, and the other reads the JSON success body into the response
 * builder. The error path reads the body once and reattaches it to a copied call, so the per-code
 * deserializers can read it again. The body path walks the JSON object field by field. It fills
 * configuredTableSummaries and nextToken and skips any other field.
 */
package aws.sdk.kotlin.services.cleanrooms.transform

import aws.sdk.kotlin.services.cleanrooms.model.CleanRoomsException
import aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableSummary
import aws.sdk.kotlin.services.cleanrooms.model.ListConfiguredTablesResponse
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

/**
 * Returns Nothing because every path ends in a throw: either the parse-failure exception or the
 * one chosen by error code.
 */
internal suspend fun throwListConfiguredTablesError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // readAll consumes the body, so the bytes are put back into a new response, and wrappedCall
    // carries that response to the per-code deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic CleanRoomsException wraps the cause, and
        // its metadata comes from the response with no error details.
        throw CleanRoomsException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // The four listed codes each select a matching deserializer. Any other code, including null,
    // falls back to a generic CleanRoomsException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        else -> CleanRoomsException(errorDetails.message)
    }
    // Response metadata and the parsed error details are attached to whichever exception was
    // chosen, before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListConfiguredTablesOperationBody(builder: ListConfiguredTablesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONFIGUREDTABLESUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configuredTableSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    // Registering both field descriptors here is what lets findNextFieldIndex report them by their
    // index in the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONFIGUREDTABLESUMMARIES_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    CONFIGUREDTABLESUMMARIES_DESCRIPTOR.index -> {
                        // A new list is built and assigned whole, so an empty JSON array yields an
                        // empty list rather than leaving the field null.
                        val col0 = mutableListOf<ConfiguredTableSummary>()
                        deserializer.deserializeList(CONFIGUREDTABLESUMMARIES_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // JSON null elements are consumed and dropped, so the list only
                                // holds non-null summaries.
                                if (nextHasValue()) {
                                    val el0 = deserializeConfiguredTableSummaryDocument(deserializer)

                                    col0.add(el0)
                                } else deserializeNull()
                            }
                        }
                        builder.configuredTableSummaries = col0
                    }
                    NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                    // A null index means the object has no more fields, which ends the loop.
                    // Unrecognised fields are skipped instead of failing the parse.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
}

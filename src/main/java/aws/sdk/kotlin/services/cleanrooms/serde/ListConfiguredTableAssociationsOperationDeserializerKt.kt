/*
 * Handles both outcomes of the ListConfiguredTableAssociations call. The error function turns a
 * failed HTTP response into a thrown exception chosen by the restJson1 error code. The body
 * function fills a response builder with the summaries list and the paging token from a successful
 * JSON body. Each list element is read by deserializeConfiguredTableAssociationSummaryDocument,
 * which continues from the same JSON reader.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.CleanRoomsException
import aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationSummary
import aws.sdk.kotlin.services.cleanrooms.model.ListConfiguredTableAssociationsResponse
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

/**
 * Never returns. It maps the restJson1 error code to a modeled CleanRoomsException subtype and
 * attaches the response's error metadata.
 */
internal fun throwListConfiguredTableAssociationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the response is rebuilt around them. The
    // exception deserializers and the error metadata then read the body through wrappedResponse
    // and wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error code cannot be read at all, a plain CleanRoomsException is thrown with the
        // parse failure as its cause, with metadata attached but no error details.
        throw CleanRoomsException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }
    // The code is matched as an exact string. For example, "ValidationException" builds a
    // ValidationException from the body, while any unlisted code falls back to a base
    // CleanRoomsException carrying the server's message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsException(errorDetails.message)
    }
    // Metadata is attached after the body was parsed, so modeled and fallback exceptions alike
    // carry the response and the error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fields may arrive in any order, and unknown ones are skipped so extra server fields do not fail
 * parsing.
 */
internal fun deserializeListConfiguredTableAssociationsOperationBody(builder: ListConfiguredTableAssociationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONFIGUREDTABLEASSOCIATIONSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configuredTableAssociationSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGUREDTABLEASSOCIATIONSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONFIGUREDTABLEASSOCIATIONSUMMARIES_DESCRIPTOR.index -> {
                    // The list is collected locally and assigned only after the closing bracket.
                    // An empty array therefore sets an empty list, while a missing key leaves the
                    // member unset.
                    val col0 = mutableListOf<ConfiguredTableAssociationSummary>()
                    deserializeList(CONFIGUREDTABLEASSOCIATIONSUMMARIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null list element fails the whole response instead of being dropped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'configuredTableAssociationSummaries'.")
                            col0.add(deserializeConfiguredTableAssociationSummaryDocument(deserializer))
                        }
                    }
                    builder.configuredTableAssociationSummaries = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns a JSON error body into an AccessDeniedException. The deserializer class starts an empty
 * builder and passes the raw payload to the top-level function when there is one. That function
 * reads the message and reason keys into the builder. The class then calls correctErrors and
 * builds the exception, so there is always a result, even when the body is absent.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AccessDeniedException
import aws.sdk.kotlin.services.cleanrooms.model.AccessDeniedExceptionReason
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Fills the caller's builder in place and returns nothing, so the caller must still build the
 * exception afterwards.
 */
internal fun deserializeAccessDeniedExceptionError(builder: AccessDeniedException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val reasonDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    // Registering the two descriptors gives each one the index that findNextFieldIndex reports;
    // any key not registered here falls to the skip branch.
    val objDescriptor = SdkObjectDescriptor.build {
        field(messageDescriptor)
        field(reasonDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // Runs until findNextFieldIndex returns null. For example, {"message":"x","extra":1} sets
        // message to "x" and skips extra.
        loop@while (true) {
            when (findNextFieldIndex()) {
                messageDescriptor.index -> builder.message = deserializeString()
                // The raw reason string is handed to AccessDeniedExceptionReason.fromValue rather
                // than stored as text.
                reasonDescriptor.index -> builder.reason = AccessDeniedExceptionReason.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

public class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        // With no body, the exception keeps only builder defaults.
        if (payload != null) {
            deserializeAccessDeniedExceptionError(builder, payload)
        }
        // Runs whether or not a payload was read, always before build.
        builder.correctErrors()
        return builder.build()
    }
}

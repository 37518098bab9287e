/*
 * Builds a ServiceQuotaExceededException from an error response body. The public deserializer
 * creates the builder and passes it with the raw bytes to the internal reader only when a body is
 * present. The reader fills message, quotaName and quotaValue from a JSON object and skips other
 * keys. correctErrors and build then run in either case.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class ServiceQuotaExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceQuotaExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceQuotaExceededException {
        val builder = ServiceQuotaExceededException.Builder()
        // With no body, the exception keeps only builder defaults.
        if (payload != null) {
            deserializeServiceQuotaExceededExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Fills the builder it is given in place and returns nothing; it opens its own JsonDeserializer
 * over the bytes, which are read as a single JSON object.
 */
internal fun deserializeServiceQuotaExceededExceptionError(builder: ServiceQuotaExceededException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val QUOTANAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quotaName"))
    val QUOTAVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("quotaValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(QUOTANAME_DESCRIPTOR)
        field(QUOTAVALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                QUOTANAME_DESCRIPTOR.index -> builder.quotaName = deserializeString()
                // quotaValue is read as a double, so a JSON number such as 100 arrives as 100.0.
                QUOTAVALUE_DESCRIPTOR.index -> builder.quotaValue = deserializeDouble()
                // A null index means the object has ended; it is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

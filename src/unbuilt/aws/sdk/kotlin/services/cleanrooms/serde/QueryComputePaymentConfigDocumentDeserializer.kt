/*
 * Reads a QueryComputePaymentConfig from a JSON object by walking its keys against a descriptor
 * table that knows only isResponsible, filling a builder as values arrive and building it once the
 * object ends.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.QueryComputePaymentConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeQueryComputePaymentConfigDocument(deserializer: Deserializer): QueryComputePaymentConfig {
    val builder = QueryComputePaymentConfig.Builder()
    val ISRESPONSIBLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isResponsible"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISRESPONSIBLE_DESCRIPTOR)
    }

    // Key order in the input does not matter, and keys without a descriptor are skipped, so extra
    // members do not fail parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ISRESPONSIBLE_DESCRIPTOR.index -> builder.isResponsible = deserializeBoolean()
                // A null index means the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}

/*
 * Writes a QueryComputePaymentConfig as a JSON object whose single field, isResponsible, uses the
 * same key the matching deserializer reads.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.QueryComputePaymentConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeQueryComputePaymentConfigDocument(serializer: Serializer, input: QueryComputePaymentConfig) {
    val ISRESPONSIBLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isResponsible"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISRESPONSIBLE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The JSON key comes from the JsonSerialName trait, so changing it here without changing
        // the deserializer breaks round trips.
        field(ISRESPONSIBLE_DESCRIPTOR, input.isResponsible)
    }
}

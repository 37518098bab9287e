/*
 * Writes a ModelTrainingPaymentConfig as a JSON object with one isResponsible member, matching the
 * name and Boolean kind that its deserializer expects.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeModelTrainingPaymentConfigDocument(serializer: Serializer, input: aws.sdk.kotlin.services.cleanrooms.model.ModelTrainingPaymentConfig) {
    val ISRESPONSIBLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isResponsible"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISRESPONSIBLE_DESCRIPTOR)
    }
    // Everything written inside this block goes into one JSON object. Adding a member means adding
    // both a descriptor to OBJ_DESCRIPTOR and a field call here.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ISRESPONSIBLE_DESCRIPTOR, input.isResponsible)
    }
}

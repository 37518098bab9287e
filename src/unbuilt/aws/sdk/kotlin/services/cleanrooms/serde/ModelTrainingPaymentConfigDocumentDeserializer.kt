/*
 * Reads a JSON object into a ModelTrainingPaymentConfig by walking its fields through one
 * descriptor and filling a builder, then building the model.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeModelTrainingPaymentConfigDocument(deserializer: Deserializer): aws.sdk.kotlin.services.cleanrooms.model.ModelTrainingPaymentConfig {
    val builder = aws.sdk.kotlin.services.cleanrooms.model.ModelTrainingPaymentConfig.Builder()
    val ISRESPONSIBLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isResponsible"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISRESPONSIBLE_DESCRIPTOR)
    }
    // Only isResponsible is matched, and any other member is passed over with skipValue, so
    // unknown keys do not fail the read. If isResponsible is missing, that builder property stays
    // unset until build.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ISRESPONSIBLE_DESCRIPTOR.index -> builder.isResponsible = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

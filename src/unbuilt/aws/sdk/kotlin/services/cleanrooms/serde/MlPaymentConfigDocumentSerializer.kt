/*
 * Writes an MlPaymentConfig as a JSON object. Each of its three nested members gets a struct field
 * descriptor, and all three are registered in an object descriptor. Inside serializeStruct, each
 * member that is not null is passed to the serializer for its own payment config type, and a null
 * member is left out.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.MlPaymentConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeMlPaymentConfigDocument(serializer: Serializer, input: MlPaymentConfig) {
    val MODELINFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("modelInference"))
    val MODELTRAINING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("modelTraining"))
    val SYNTHETICDATAGENERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("syntheticDataGeneration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODELINFERENCE_DESCRIPTOR)
        field(MODELTRAINING_DESCRIPTOR)
        field(SYNTHETICDATAGENERATION_DESCRIPTOR)
    }
    // Members are written in the order of these calls (training, inference, synthetic data), not
    // the order they were registered in OBJ_DESCRIPTOR.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.modelTraining?.let { field(MODELTRAINING_DESCRIPTOR, it, ::serializeModelTrainingPaymentConfigDocument) }
        input.modelInference?.let { field(MODELINFERENCE_DESCRIPTOR, it, ::serializeModelInferencePaymentConfigDocument) }
        input.syntheticDataGeneration?.let { field(SYNTHETICDATAGENERATION_DESCRIPTOR, it, ::serializeSyntheticDataGenerationPaymentConfigDocument) }
    }
}

/*
 * Writes the SyntheticDataParameters union as a JSON object with one member, keyed
 * "mlSyntheticDataParameters", whose body is written by
 * serializeMlSyntheticDataParametersDocument.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.SyntheticDataParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeSyntheticDataParametersDocument(input: SyntheticDataParameters) {
    val MLSYNTHETICDATAPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mlSyntheticDataParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MLSYNTHETICDATAPARAMETERS_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        // The when covers both variants. SdkUnknown has no descriptor to write under, so it raises
        // SerializationException instead of producing an object with no member.
        when (input) {
            is SyntheticDataParameters.MlSyntheticDataParameters -> {
                    field(MLSYNTHETICDATAPARAMETERS_DESCRIPTOR, input.value, ::serializeMlSyntheticDataParametersDocument)
            }
            is SyntheticDataParameters.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}

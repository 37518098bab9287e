/*
 * Writes an MlSyntheticDataParameters as a JSON object, using the same keys and descriptor kinds
 * that its deserializer reads. The two doubles are handed straight to field. The nested column
 * classification is delegated to its own document serializer only when present.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.MlSyntheticDataParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeMlSyntheticDataParametersDocument(serializer: Serializer, input: MlSyntheticDataParameters) {
    val COLUMNCLASSIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("columnClassification"))
    val EPSILON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("epsilon"))
    val MAXMEMBERSHIPINFERENCEATTACKSCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("maxMembershipInferenceAttackScore"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLUMNCLASSIFICATION_DESCRIPTOR)
        field(EPSILON_DESCRIPTOR)
        field(MAXMEMBERSHIPINFERENCEATTACKSCORE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Epsilon and the attack score go to field directly, without the let guard that
        // columnClassification uses.
        field(EPSILON_DESCRIPTOR, input.epsilon)
        field(MAXMEMBERSHIPINFERENCEATTACKSCORE_DESCRIPTOR, input.maxMembershipInferenceAttackScore)
        // When columnClassification is null, its key is omitted from the output object entirely.
        input.columnClassification?.let { field(COLUMNCLASSIFICATION_DESCRIPTOR, it, ::serializeColumnClassificationDetailsDocument) }
    }
}

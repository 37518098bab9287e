/*
 * Reads an MlSyntheticDataParameters from a JSON object into a builder. Each incoming key is
 * matched against three field descriptors. The nested column classification goes to its own
 * document deserializer, while epsilon and the attack score are read as doubles. Unknown keys are
 * skipped, and once the object ends the builder is corrected and built.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.MlSyntheticDataParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMlSyntheticDataParametersDocument(deserializer: Deserializer): MlSyntheticDataParameters {
    val builder = MlSyntheticDataParameters.Builder()
    val COLUMNCLASSIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("columnClassification"))
    val EPSILON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("epsilon"))
    val MAXMEMBERSHIPINFERENCEATTACKSCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("maxMembershipInferenceAttackScore"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLUMNCLASSIFICATION_DESCRIPTOR)
        field(EPSILON_DESCRIPTOR)
        field(MAXMEMBERSHIPINFERENCEATTACKSCORE_DESCRIPTOR)
    }
    // The indexes the when branches compare against are set when each descriptor is added to
    // OBJ_DESCRIPTOR, so a descriptor that is not registered there can never be matched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed down so the nested reader consumes the inner
                // object in place, and the loop resumes after it.
                COLUMNCLASSIFICATION_DESCRIPTOR.index -> builder.columnClassification = deserializeColumnClassificationDetailsDocument(deserializer)
                EPSILON_DESCRIPTOR.index -> builder.epsilon = deserializeDouble()
                MAXMEMBERSHIPINFERENCEATTACKSCORE_DESCRIPTOR.index -> builder.maxMembershipInferenceAttackScore = deserializeDouble()
                // A null index marks the end of the object and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after every key has been read, so it sees the final state of the builder just
    // before build.
    builder.correctErrors()
    return builder.build()
}

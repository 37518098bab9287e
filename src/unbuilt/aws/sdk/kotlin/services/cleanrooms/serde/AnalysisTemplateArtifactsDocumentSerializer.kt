/*
 * Writes an AnalysisTemplateArtifacts as a JSON object using the same three field names that its
 * deserializer reads. The entry point and each additional artifact are written through
 * serializeAnalysisTemplateArtifactDocument, so the nested artifact shape is the same on both
 * sides. Fields are emitted in the order entryPoint, additionalArtifacts, roleArn, not in the
 * order the descriptors are registered.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AnalysisTemplateArtifacts
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAnalysisTemplateArtifactsDocument(
    serializer: Serializer,
    input: AnalysisTemplateArtifacts,
) {
    val additionalArtifactsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("additionalArtifacts"))
    val entryPointDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("entryPoint"))
    val roleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(additionalArtifactsDescriptor)
        field(entryPointDescriptor)
        field(roleArnDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null entry point or a null artifact list is left out of the output, not written as a
        // JSON null. An empty list still produces an empty array.
        input.entryPoint?.let { field(entryPointDescriptor, it, ::serializeAnalysisTemplateArtifactDocument) }
        input.additionalArtifacts?.let { listValue ->
            listField(additionalArtifactsDescriptor) {
                listValue.forEach {
                    serializeSdkSerializable(it.asSdkSerializable(::serializeAnalysisTemplateArtifactDocument))
                }
            }
        }
        // Unlike the two fields above, roleArn is passed to field without a null check.
        field(roleArnDescriptor, input.roleArn)
    }
}

/*
 * Reads a JSON object into an AnalysisTemplateArtifacts by matching each incoming field name
 * against three descriptors registered on one object descriptor, then branching on the matched
 * index. The list field is read element by element. Both the entry point and each list element are
 * handed to deserializeAnalysisTemplateArtifactDocument on the same deserializer. Fields are
 * accepted in whatever order the input gives them, and the builder is finished only after the
 * whole object has been read.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AnalysisTemplateArtifact
import aws.sdk.kotlin.services.cleanrooms.model.AnalysisTemplateArtifacts
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAnalysisTemplateArtifactsDocument(deserializer: Deserializer): AnalysisTemplateArtifacts {
    val builder = AnalysisTemplateArtifacts.Builder()
    val additionalArtifactsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("additionalArtifacts"))
    val entryPointDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("entryPoint"))
    val roleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    // Registering the fields gives each descriptor the index that findNextFieldIndex returns, so a
    // when branch below can only match a descriptor that is added here.
    val objDescriptor = SdkObjectDescriptor.build {
        field(additionalArtifactsDescriptor)
        field(entryPointDescriptor)
        field(roleArnDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            // Null means the object has no more fields. Any other index not handled here, such as
            // one for an unrecognised key, goes to skipValue, which consumes it without error.
            when (findNextFieldIndex()) {
                additionalArtifactsDescriptor.index -> {
                    builder.additionalArtifacts =
                        deserializer.deserializeList(additionalArtifactsDescriptor) {
                            val col0 = mutableListOf<AnalysisTemplateArtifact>()
                            while (hasNextElement()) {
                                // A null element throws instead of being stored, so the resulting
                                // list never holds nulls. An empty array yields an empty list.
                                if (!nextHasValue()) {
                                    throw DeserializationException("Invalid server response, missing required field from 'additionalArtifacts'.")
                                }
                                val el0 = deserializeAnalysisTemplateArtifactDocument(deserializer)
                                col0.add(el0)
                            }
                            col0
                        }
                }
                entryPointDescriptor.index -> builder.entryPoint = deserializeAnalysisTemplateArtifactDocument(deserializer)
                roleArnDescriptor.index -> builder.roleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only once the struct loop has finished, so it sees every field the input set
    // before build is called.
    builder.correctErrors()
    return builder.build()
}

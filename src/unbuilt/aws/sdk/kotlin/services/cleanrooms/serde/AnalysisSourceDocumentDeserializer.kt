/*
 * Reads one JSON object as an AnalysisSource union. An "artifacts" key yields the Artifacts
 * variant through the artifacts document deserializer, and a "text" key yields Text holding the
 * string value. A later member key replaces an earlier result, and an empty object throws.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AnalysisSource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAnalysisSourceDocument(deserializer: Deserializer): AnalysisSource {
    var result: AnalysisSource? = null
    val ARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("artifacts"))
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("text"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(ARTIFACTS_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ARTIFACTS_DESCRIPTOR.index -> result = AnalysisSource.Artifacts(deserializeAnalysisTemplateArtifactsDocument(deserializer))
                TEXT_DESCRIPTOR.index -> result = AnalysisSource.Text(deserializeString())
                null -> break@loop
                else -> {
                    // Unknown keys are skipped and produce SdkUnknown, so {"other":1} returns
                    // SdkUnknown instead of failing.
                    skipValue()
                    result = AnalysisSource.SdkUnknown
                }
            }
        }
    }

    // Reached when no key set result, such as for {}.
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: AnalysisSource")
}

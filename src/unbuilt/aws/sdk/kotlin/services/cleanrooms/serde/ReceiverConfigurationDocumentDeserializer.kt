/*
 * Reads a ReceiverConfiguration from a JSON object: analysisType is read as a string and mapped to
 * the AnalysisType enum, configurationDetails goes to its own document deserializer, and other
 * keys are skipped before the builder is corrected and built.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AnalysisType
import aws.sdk.kotlin.services.cleanrooms.model.ReceiverConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReceiverConfigurationDocument(deserializer: Deserializer): ReceiverConfiguration {
    val builder = ReceiverConfiguration.Builder()
    val ANALYSISTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("analysisType"))
    val CONFIGURATIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configurationDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYSISTYPE_DESCRIPTOR)
        field(CONFIGURATIONDETAILS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string goes through AnalysisType.fromValue, so how each value maps is
                // decided there rather than here.
                ANALYSISTYPE_DESCRIPTOR.index -> builder.analysisType = deserializeString().let { AnalysisType.fromValue(it) }
                // The nested reader continues on the same deserializer, so it must consume the
                // whole nested object before the loop asks for the next field.
                CONFIGURATIONDETAILS_DESCRIPTOR.index -> builder.configurationDetails = deserializeConfigurationDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}

/*
 * Decodes a JSON object into the ProtectedJobConfigurationDetails union in one pass over its keys.
 * The one known member is passed to the direct-analysis details deserializer, any other key
 * becomes SdkUnknown, and the last key read decides the result.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobConfigurationDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeProtectedJobConfigurationDetailsDocument(deserializer: Deserializer): ProtectedJobConfigurationDetails {
    var value: ProtectedJobConfigurationDetails? = null
    val directAnalysisConfigurationDetails_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("directAnalysisConfigurationDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(directAnalysisConfigurationDetails_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Each matched key overwrites value. With {"directAnalysisConfigurationDetails":
                // {...}, "x": 1} the result is SdkUnknown, because the later key wins.
                directAnalysisConfigurationDetails_DESCRIPTOR.index -> value = ProtectedJobConfigurationDetails.DirectAnalysisConfigurationDetails(deserializeProtectedJobDirectAnalysisConfigurationDetailsDocument(deserializer))
                null -> break@loop
                else -> {
                    skipValue()
                    // The unknown member's content is skipped so the reader moves on to the next
                    // key, and that content is discarded.
                    value = ProtectedJobConfigurationDetails.SdkUnknown
                }
            }
        }
    }
    // An empty object leaves value null and ends here with an exception.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ProtectedJobConfigurationDetails")
}

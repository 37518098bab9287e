/*
 * Reads a PrivacyImpact union from a JSON object. It walks every key in the object, turning a
 * differentialPrivacy member into the DifferentialPrivacy variant and any other key into
 * SdkUnknown, and fails when no variant was found.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.PrivacyImpact
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePrivacyImpactDocument(deserializer: Deserializer): PrivacyImpact {
    var result: PrivacyImpact? = null
    val differentialPrivacyDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("differentialPrivacy"))
    val objDescriptor = SdkObjectDescriptor.build {
        // The "__type" key is marked as ignored, so it does not reach the else branch and mark the
        // result SdkUnknown.
        trait(IgnoreKey("__type"))
        field(differentialPrivacyDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // The loop does not stop at the first member, and later keys overwrite result, so
        // {"differentialPrivacy": {...}, "x": 1} ends as SdkUnknown.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                differentialPrivacyDescriptor.index -> {
                    result = PrivacyImpact.DifferentialPrivacy(deserializeDifferentialPrivacyPrivacyImpactDocument(deserializer))
                }
                null -> break@loop
                else -> {
                    skipValue()
                    result = PrivacyImpact.SdkUnknown
                }
            }
        }
    }
    // An empty object leaves result null and throws here.
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: PrivacyImpact")
}

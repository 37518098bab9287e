/*
 * Reads a JSON object into an IdNamespaceAssociationInputReferenceConfig. It walks the object's
 * keys, matches each one to one of two field descriptors, and stores the value on a builder, which
 * is built once the object ends.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.IdNamespaceAssociationInputReferenceConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIdNamespaceAssociationInputReferenceConfigDocument(deserializer: Deserializer): IdNamespaceAssociationInputReferenceConfig {
    val builder = IdNamespaceAssociationInputReferenceConfig.Builder()
    // Descriptors are created on every call. Each one's index comes from its position in
    // OBJ_DESCRIPTOR below, and the when branches compare against those indexes.
    val INPUTREFERENCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, trait = JsonSerialName("inputReferenceArn"))
    val MANAGERESOURCEPOLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, trait = JsonSerialName("manageResourcePolicies"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTREFERENCEARN_DESCRIPTOR)
        field(MANAGERESOURCEPOLICIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object and exits the labeled loop. Keys that match
            // no descriptor are skipped, so extra fields in the input are ignored rather than
            // failing the read.
            when(findNextFieldIndex()) {
                INPUTREFERENCEARN_DESCRIPTOR.index -> builder.inputReferenceArn = deserializeString()
                MANAGERESOURCEPOLICIES_DESCRIPTOR.index -> builder.manageResourcePolicies = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop has consumed the whole object, so it sees the builder's final state
    // just before build.
    builder.correctErrors()
    return builder.build()
}

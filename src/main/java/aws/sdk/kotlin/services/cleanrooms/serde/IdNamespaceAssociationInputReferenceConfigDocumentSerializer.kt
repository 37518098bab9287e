/*
 * Writes an IdNamespaceAssociationInputReferenceConfig as a JSON object. It uses the same two key
 * names that the matching deserializer looks for, so that reader can read this output back.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.IdNamespaceAssociationInputReferenceConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIdNamespaceAssociationInputReferenceConfigDocument(serializer: Serializer, input: IdNamespaceAssociationInputReferenceConfig) {
    val INPUTREFERENCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, trait = JsonSerialName("inputReferenceArn"))
    val MANAGERESOURCEPOLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, trait = JsonSerialName("manageResourcePolicies"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTREFERENCEARN_DESCRIPTOR)
        field(MANAGERESOURCEPOLICIES_DESCRIPTOR)
    }
    // Fields are written in the order listed, inputReferenceArn then manageResourcePolicies. Each
    // goes under the key named by its descriptor's JsonSerialName trait.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(INPUTREFERENCEARN_DESCRIPTOR, input.inputReferenceArn)
        field(MANAGERESOURCEPOLICIES_DESCRIPTOR, input.manageResourcePolicies)
    }
}

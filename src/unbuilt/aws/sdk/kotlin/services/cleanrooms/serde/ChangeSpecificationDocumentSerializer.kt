/*
 * Writes a ChangeSpecification union as a JSON object with a single key named for its variant. The
 * variant's payload goes to that variant's own document serializer. SdkUnknown has no key to
 * write, so it throws.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ChangeSpecification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeChangeSpecificationDocument(serializer: Serializer, input: ChangeSpecification) {
    val COLLABORATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("collaboration"))
    val MEMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("member"))
    // Both keys are registered even though only one is ever written per call.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLABORATION_DESCRIPTOR)
        field(MEMBER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when covers all three variants, so adding a variant means adding a branch here. An
        // SdkUnknown produced by deserializeChangeSpecificationDocument from an unrecognised key
        // cannot be written back and reaches the throw.
        when(input) {
            is ChangeSpecification.Collaboration -> field(COLLABORATION_DESCRIPTOR, input.value) { value -> serializeCollaborationChangeSpecificationDocument(this, value) }
            is ChangeSpecification.Member -> field(MEMBER_DESCRIPTOR, input.value) { value -> serializeMemberChangeSpecificationDocument(this, value) }
            is ChangeSpecification.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}

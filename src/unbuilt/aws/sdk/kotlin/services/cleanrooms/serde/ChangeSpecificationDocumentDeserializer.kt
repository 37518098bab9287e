/*
 * Reads one JSON object into the ChangeSpecification union. It walks the object's keys and turns
 * "collaboration" or "member" into the matching variant, handing the nested object to that
 * variant's deserializer. Any other key becomes SdkUnknown. If the object yields no variant, the
 * read fails.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ChangeSpecification
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeChangeSpecificationDocument(deserializer: Deserializer): ChangeSpecification {
    var value: ChangeSpecification? = null
    val COLLABORATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("collaboration"))
    val MEMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("member"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The "__type" key is skipped by the IgnoreKey trait, so it does not turn the result into
        // SdkUnknown.
        trait(IgnoreKey("__type"))
        field(COLLABORATION_DESCRIPTOR)
        field(MEMBER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object. Each
        // matched key overwrites value, so the last one wins. For example,
        // {"collaboration":{...},"member":{...}} gives Member.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                COLLABORATION_DESCRIPTOR.index -> value = ChangeSpecification.Collaboration(deserializeCollaborationChangeSpecificationDocument(deserializer))
                MEMBER_DESCRIPTOR.index -> value = ChangeSpecification.Member(deserializeMemberChangeSpecificationDocument(deserializer))
                null -> break@loop
                else -> {
                    // The unrecognised key's value is skipped so the reader can move on to the
                    // next key. This can also replace a variant read earlier in the same object.
                    value = ChangeSpecification.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty object {} leaves value null and reaches this exception.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ChangeSpecification")
}

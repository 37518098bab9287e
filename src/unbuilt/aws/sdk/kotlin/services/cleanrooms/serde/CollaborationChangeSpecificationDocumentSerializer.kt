/*
 * Writes a CollaborationChangeSpecification as a JSON object under the same
 * autoApprovedChangeTypes key that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.CollaborationChangeSpecification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeCollaborationChangeSpecificationDocument(serializer: Serializer, input: CollaborationChangeSpecification) {
    val AUTOAPPROVEDCHANGETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("autoApprovedChangeTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOAPPROVEDCHANGETYPES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out entirely, while an empty list is written as an empty
        // array. Each enum is written as its string value, in list order.
        input.autoApprovedChangeTypes?.let { listValue0 ->
            listField(AUTOAPPROVEDCHANGETYPES_DESCRIPTOR) {
                for (entry0 in listValue0) {
                    serializeString(entry0.value)
                }
            }
        }
    }
}

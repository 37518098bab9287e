/*
 * Reads the collaboration change specification object into a CollaborationChangeSpecification; the
 * only field it recognizes is a list of auto-approved change types. The struct reader reports
 * field indices until the object ends. The list branch collects enum values in order and stores
 * them on the builder, which is corrected and built once the object is consumed.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AutoApprovedChangeType
import aws.sdk.kotlin.services.cleanrooms.model.CollaborationChangeSpecification
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCollaborationChangeSpecificationDocument(deserializer: Deserializer): CollaborationChangeSpecification {
    val builder = CollaborationChangeSpecification.Builder()
    val AUTOAPPROVEDCHANGETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("autoApprovedChangeTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOAPPROVEDCHANGETYPES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                AUTOAPPROVEDCHANGETYPES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<AutoApprovedChangeType>()
                    // Each element is read as a string and turned into an AutoApprovedChangeType
                    // through fromValue. A JSON null element throws DeserializationException, and
                    // an empty array still sets an empty list.
                    deserializer.deserializeList(AUTOAPPROVEDCHANGETYPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'autoApprovedChangeTypes'.")
                            val el0 = AutoApprovedChangeType.fromValue(deserializeString())
                            col0.add(el0)
                        }
                    }
                    builder.autoApprovedChangeTypes = col0
                }
                // The end of the object stops the loop, and any other key is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

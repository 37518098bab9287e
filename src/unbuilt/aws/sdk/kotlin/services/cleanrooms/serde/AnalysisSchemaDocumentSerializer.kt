/*
 * Writes an AnalysisSchema as a JSON object whose only key is referencedTables. The descriptor
 * built first supplies that key name to the list written inside serializeStruct.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AnalysisSchema
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeAnalysisSchemaDocument(serializer: Serializer, input: AnalysisSchema) {
    // The same key name is used by the matching reader, so written output reads back into
    // referencedTables.
    val REFERENCEDTABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("referencedTables"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REFERENCEDTABLES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null referencedTables writes no key at all, while an empty list writes an empty array.
        input.referencedTables?.let { listValue0 -> this.listField(REFERENCEDTABLES_DESCRIPTOR) {
            // Elements are written in list order, one string each.
            for (el0 in listValue0) {
                serializeString(el0)
            }
        } }
    }
}

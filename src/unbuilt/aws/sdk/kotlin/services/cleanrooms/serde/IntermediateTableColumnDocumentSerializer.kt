/*
 * Writes an IntermediateTableColumn as a JSON object with the string members name and type, in
 * that order. The object descriptor and the struct body list the same two descriptors, so a change
 * to one list must be made in both.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.IntermediateTableColumn
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeIntermediateTableColumnDocument(serializer: Serializer, input: IntermediateTableColumn) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both values are passed on as they stand, with no check here for empty strings.
        field(NAME_DESCRIPTOR, input.name)
        field(TYPE_DESCRIPTOR, input.type)
    }
}

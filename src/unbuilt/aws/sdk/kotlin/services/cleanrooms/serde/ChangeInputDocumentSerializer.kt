/*
 * Writes a ChangeInput as one JSON object holding its "specificationType" enum and, when present,
 * its "specification" union. The nested union is handed to serializeChangeSpecificationDocument,
 * and the descriptors are rebuilt on every call.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ChangeInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeChangeInputDocument(serializer: Serializer, input: ChangeInput) {
    val SPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("specification"))
    val SPECIFICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("specificationType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SPECIFICATION_DESCRIPTOR)
        field(SPECIFICATIONTYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is always written as its value string, so this key is present on every call.
        field(SPECIFICATIONTYPE_DESCRIPTOR, input.specificationType.value)
        // A null specification leaves the key out entirely rather than writing a JSON null.
        input.specification?.let { field(SPECIFICATION_DESCRIPTOR, it) { value -> serializeChangeSpecificationDocument(this, value) } }
    }
}

/*
 * Writes an IdMappingConfig as a JSON object with its single allowUseAsDimensionColumn key,
 * described by a file-level boolean descriptor.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.IdMappingConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeIdMappingConfigDocument(serializer: Serializer, input: IdMappingConfig) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWUSEASDIMENSIONCOLUMN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The value is passed with no null check, unlike the optional region in the Glue table
        // writer.
        field(ALLOWUSEASDIMENSIONCOLUMN_DESCRIPTOR, input.allowUseAsDimensionColumn)
    }
}

/**
 * Its JSON name matches the reader's descriptor, so output from this writer reads back into the
 * same field.
 */
private val ALLOWUSEASDIMENSIONCOLUMN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("allowUseAsDimensionColumn"))

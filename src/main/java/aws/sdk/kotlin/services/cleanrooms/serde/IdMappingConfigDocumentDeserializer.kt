/*
 * Reads a JSON object into an IdMappingConfig by looping over its keys, setting
 * allowUseAsDimensionColumn from a boolean and skipping any other key.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.IdMappingConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIdMappingConfigDocument(deserializer: Deserializer): IdMappingConfig {
    val builder = IdMappingConfig.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWUSEASDIMENSIONCOLUMN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the index of the next known key, or null once the object
            // ends, which breaks the loop; unknown keys go to skipValue.
            when (findNextFieldIndex()) {
                ALLOWUSEASDIMENSIONCOLUMN_DESCRIPTOR.index -> builder.allowUseAsDimensionColumn = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every key is read and before build, so it sees all values the loop
    // set.
    builder.correctErrors()
    return builder.build()
}

private val ALLOWUSEASDIMENSIONCOLUMN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("allowUseAsDimensionColumn"))

/*
 * Writes the TableReference union as a JSON object with a single member named after the active
 * variant (athena, glue or snowflake), and hands that member's body to the variant's own document
 * serializer. It uses the same member keys as deserializeTableReferenceDocument.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.TableReference
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeTableReferenceDocument(input: TableReference) {
    val ATHENA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("athena"))
    val GLUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("glue"))
    val SNOWFLAKE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("snowflake"))
    // All three descriptors are registered, but each call writes only the one that matches the
    // variant.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATHENA_DESCRIPTOR)
        field(GLUE_DESCRIPTOR)
        field(SNOWFLAKE_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        // For example, a Glue value becomes {"glue": {...}}. SdkUnknown has no member key, so it
        // throws SerializationException.
        when (input) {
            is TableReference.Athena -> {
                    field(ATHENA_DESCRIPTOR, input.value, ::serializeAthenaTableReferenceDocument)
            }
            is TableReference.Glue -> {
                    field(GLUE_DESCRIPTOR, input.value, ::serializeGlueTableReferenceDocument)
            }
            is TableReference.Snowflake -> {
                    field(SNOWFLAKE_DESCRIPTOR, input.value, ::serializeSnowflakeTableReferenceDocument)
            }
            is TableReference.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}

/*
 * Reads a JSON object into the TableReference union, picking the Athena, Glue or Snowflake variant
 * by which member key appears and passing that member's body to its own document deserializer.
 * Each matched key overwrites one local result, so the last recognized member wins, and an object
 * that yields no variant fails.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.TableReference
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeTableReferenceDocument(): TableReference {
    var value: TableReference? = null
    val ATHENA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("athena"))
    val GLUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("glue"))
    val SNOWFLAKE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("snowflake"))

    val OBJ_DESCRIPTOR =  SdkObjectDescriptor.build {
        // The "__type" key is skipped by the JSON reader instead of counting as an unknown member,
        // so it cannot turn the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(ATHENA_DESCRIPTOR)
        field(GLUE_DESCRIPTOR)
        field(SNOWFLAKE_DESCRIPTOR)
    }

    deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when(findNextFieldIndex()) {
                ATHENA_DESCRIPTOR.index -> value = TableReference.Athena(deserializeAthenaTableReferenceDocument())
                GLUE_DESCRIPTOR.index -> value = TableReference.Glue(deserializeGlueTableReferenceDocument())
                SNOWFLAKE_DESCRIPTOR.index -> value = TableReference.Snowflake(deserializeSnowflakeTableReferenceDocument())
                null -> break
                else -> {
                    // An unrecognized key gives SdkUnknown, and its value is still skipped to keep
                    // the reader in position; a later known key replaces this result.
                    value = TableReference.SdkUnknown
                    skipValue()
                }
            }
        }
    }

    // An empty object such as {} leaves value null and throws here.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: TableReference")
}

/*
 * Reads a JSON object holding a single intermediateTableId string into
 * IntermediateTableSchemaTypeProperties. An empty object {} yields a builder with nothing set,
 * which still goes through correctErrors() and build().
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.IntermediateTableSchemaTypeProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIntermediateTableSchemaTypePropertiesDocument(deserializer: Deserializer): IntermediateTableSchemaTypeProperties {
    val builder = IntermediateTableSchemaTypeProperties.Builder()
    val INTERMEDIATETABLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("intermediateTableId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INTERMEDIATETABLEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Any key other than intermediateTableId is skipped, and a repeated key overwrites the
            // earlier value.
            when (findNextFieldIndex()) {
                INTERMEDIATETABLEID_DESCRIPTOR.index -> builder.intermediateTableId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

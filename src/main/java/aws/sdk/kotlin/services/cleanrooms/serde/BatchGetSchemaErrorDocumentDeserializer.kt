/*
 * Reads one JSON object into a BatchGetSchemaError, copying the string keys code, message and name
 * into a builder and skipping any other key. The builder is built only after the whole object has
 * been consumed.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.BatchGetSchemaError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchGetSchemaErrorDocument(deserializer: Deserializer): BatchGetSchemaError {
    val builder = BatchGetSchemaError.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the descriptor whose JSON name matches the
            // next key, or null at the end of the object. An unknown key falls to skipValue, so
            // extra server fields are passed over rather than failing the parse.
            when(findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after every key is read and before build.
    builder.correctErrors()
    return builder.build()
}

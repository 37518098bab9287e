/*
 * Reads a JSON object into a Hash, taking the sha256 key as a string and skipping every other key
 * until the object ends, then correcting and building the result.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.Hash
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHashDocument(deserializer: Deserializer): Hash {
    val builder = Hash.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SHA256_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means no keys remain; a key without a descriptor here is skipped, so
            // extra keys are ignored.
            when (findNextFieldIndex()) {
                SHA256_DESCRIPTOR.index -> builder.sha256 = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

private val SHA256_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sha256"))

/*
 * Reads the QueryConstraint union from a JSON object: each member key replaces the result, so the
 * last key seen wins, and an object that yields no member raises an error instead of returning
 * null.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.QueryConstraint
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeQueryConstraintDocument(deserializer: Deserializer): QueryConstraint {
    var result: QueryConstraint? = null
    val REQUIREOVERLAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("requireOverlap"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The __type key is ignored, so it neither selects a member nor turns the result into
        // SdkUnknown.
        trait(IgnoreKey("__type"))
        field(REQUIREOVERLAP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                REQUIREOVERLAP_DESCRIPTOR.index -> {
                    result = QueryConstraint.RequireOverlap(deserializeQueryConstraintRequireOverlapDocument(deserializer))
                }
                null -> break@loop
                else -> { result = QueryConstraint.SdkUnknown; skipValue() }
            }
        }
    }

    // An empty object {} leaves result null, which throws DeserializationException.
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: QueryConstraint")
}

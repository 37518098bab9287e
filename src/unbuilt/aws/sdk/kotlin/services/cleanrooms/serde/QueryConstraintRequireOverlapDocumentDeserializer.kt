/*
 * Reads one JSON object into a QueryConstraintRequireOverlap, whose only field is an optional list
 * of column name strings. The struct loop checks each key against OBJ_DESCRIPTOR. A "columns"
 * value is read element by element into a new list, other keys are skipped, and the end of the
 * object stops the loop. The builder then goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.QueryConstraintRequireOverlap
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeQueryConstraintRequireOverlapDocument(deserializer: Deserializer): QueryConstraintRequireOverlap {
    val builder = QueryConstraintRequireOverlap.Builder()
    val COLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("columns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLUMNS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If "columns" is absent, builder.columns stays unset. An empty JSON array gives
                // an empty list.
                COLUMNS_DESCRIPTOR.index -> builder.columns =
                    deserializer.deserializeList(COLUMNS_DESCRIPTOR) {
                        // A new list is made for each "columns" key. If the key appears twice, the
                        // later list replaces the earlier one instead of adding to it.
                        val col0 = ArrayList<String>()
                        while (hasNextElement()) {
                            // A null element rejects the whole response instead of being dropped
                            // or stored as null. For example, ["a", null] throws here.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'columns'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}

/*
 * Reads one AggregateColumn object from any Deserializer and returns the built model. Keys are
 * matched against the columnNames and function descriptors, and unknown keys are skipped.
 * columnNames is collected element by element into a new list. correctErrors then runs on the
 * builder before build.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AggregateColumn
import aws.sdk.kotlin.services.cleanrooms.model.AggregateFunctionName
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAggregateColumnDocument(deserializer: Deserializer): AggregateColumn {
    val builder = AggregateColumn.Builder()
    val columnNamesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("columnNames"))
    val functionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("function"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(columnNamesDescriptor)
        field(functionDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is read through the outer deserializer with the columnNames descriptor,
                // and the finished list replaces builder.columnNames whole.
                columnNamesDescriptor.index -> builder.columnNames = deserializer.deserializeList(columnNamesDescriptor) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A null element aborts the whole read. For example, ["a", null] throws on
                        // the second element, while [] yields an empty list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'columnNames'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                // The function string is converted with AggregateFunctionName.fromValue.
                functionDescriptor.index -> builder.function = AggregateFunctionName.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the struct is fully consumed, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}

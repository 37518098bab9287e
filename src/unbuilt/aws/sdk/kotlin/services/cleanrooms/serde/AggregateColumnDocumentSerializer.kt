/*
 * Writes an AggregateColumn as a JSON object with a columnNames array and a function string, using
 * the same key names the matching deserializer reads.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AggregateColumn
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAggregateColumnDocument(serializer: Serializer, input: AggregateColumn) {
    val columnNamesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("columnNames"))
    val functionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("function"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(columnNamesDescriptor)
        field(functionDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Names are written in list order; an empty list produces an empty array.
        listField(columnNamesDescriptor) { input.columnNames.forEach { el0 -> serializeString(el0) } }
        // Writes the enum's value string, not its Kotlin name.
        field(functionDescriptor, input.function.value)
    }
}

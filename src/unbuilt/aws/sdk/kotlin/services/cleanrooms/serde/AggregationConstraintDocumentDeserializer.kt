/*
 * Reads one AggregationConstraint object from any Deserializer and returns the built model.
 * columnName, minimum and type are matched by descriptor index, and other keys are skipped. For
 * example, {"columnName":"c","minimum":3} sets columnName to "c" and minimum to 3, and leaves type
 * as the builder had it. correctErrors runs before build.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AggregationConstraint
import aws.sdk.kotlin.services.cleanrooms.model.AggregationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAggregationConstraintDocument(deserializer: Deserializer): AggregationConstraint {
    val builder = AggregationConstraint.Builder()
    val columnNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("columnName"))
    val minimumDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minimum"))
    val typeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(columnNameDescriptor)
        field(minimumDescriptor)
        field(typeDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                columnNameDescriptor.index -> builder.columnName = deserializeString()
                // minimum is read as an Int.
                minimumDescriptor.index -> builder.minimum = deserializeInt()
                // The type string is converted with AggregationType.fromValue.
                typeDescriptor.index -> builder.type = AggregationType.fromValue(deserializeString())
                // A null index means no keys remain, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Writes an AggregationConstraint as a JSON object with columnName, minimum and type, using the
 * same three key names the matching deserializer reads. Fields are written in the order they
 * appear in the call sequence below.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AggregationConstraint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAggregationConstraintDocument(serializer: Serializer, input: AggregationConstraint) {
    val columnNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("columnName"))
    val minimumDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minimum"))
    val typeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(columnNameDescriptor)
        field(minimumDescriptor)
        field(typeDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        field(columnNameDescriptor, input.columnName)
        // minimum is written under the Integer-kind descriptor, matching the deserializeInt read.
        field(minimumDescriptor, input.minimum)
        // type is written as its value string, which is the form AggregationType.fromValue accepts
        // on read.
        field(typeDescriptor, input.type.value)
    }
}

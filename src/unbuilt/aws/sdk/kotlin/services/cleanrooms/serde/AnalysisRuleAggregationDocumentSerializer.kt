/*
 * Converts an AnalysisRuleAggregation into a JSON object through the smithy Serializer. Field
 * descriptors pair each property with its JSON key and serial kind and are collected in one object
 * descriptor, which serializeStruct opens. Inside it, each property is written as a scalar or a
 * list. Column and constraint elements are passed to their own document serializers, which write
 * into the same serializer. Three of the eight keys can be absent.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AnalysisRuleAggregation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Descriptors are rebuilt on every call.
 */
internal fun serializeAnalysisRuleAggregationDocument(serializer: Serializer, input: AnalysisRuleAggregation) {
    // Each descriptor instance is registered in OBJ_DESCRIPTOR below and is also passed to the
    // field or listField call that writes its key.
    val ADDITIONALANALYSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("additionalAnalyses"))
    val AGGREGATECOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("aggregateColumns"))
    val ALLOWEDJOINOPERATORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedJoinOperators"))
    val DIMENSIONCOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dimensionColumns"))
    val JOINCOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("joinColumns"))
    val JOINREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("joinRequired"))
    val OUTPUTCONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputConstraints"))
    val SCALARFUNCTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("scalarFunctions"))
    // The object descriptor lists all eight keys this struct may contain and is what
    // serializeStruct opens as the enclosing object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALANALYSES_DESCRIPTOR)
        field(AGGREGATECOLUMNS_DESCRIPTOR)
        field(ALLOWEDJOINOPERATORS_DESCRIPTOR)
        field(DIMENSIONCOLUMNS_DESCRIPTOR)
        field(JOINCOLUMNS_DESCRIPTOR)
        field(JOINREQUIRED_DESCRIPTOR)
        field(OUTPUTCONSTRAINTS_DESCRIPTOR)
        field(SCALARFUNCTIONS_DESCRIPTOR)
    }
    // Keys are emitted in the order of the calls below, not the descriptor order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Required lists are always written, so an empty list still yields "aggregateColumns": [].
        listField(AGGREGATECOLUMNS_DESCRIPTOR) {
            // With two columns, for example, the array holds two nested objects in list order.
            for (el in input.aggregateColumns) {
                // Each column becomes a nested JSON object built by
                // serializeAggregateColumnDocument.
                serializeSdkSerializable(el.asSdkSerializable(::serializeAggregateColumnDocument))
            }
        }
        // Join column names are written unchanged as JSON strings, in list order.
        listField(JOINCOLUMNS_DESCRIPTOR) {
            for (el in input.joinColumns) {
                serializeString(el)
            }
        }
        // Optional fields are omitted when null rather than written as JSON null.
        input.joinRequired?.let { field(JOINREQUIRED_DESCRIPTOR, it.value) }
        // Because the null check surrounds the whole listField, a null list leaves the key out,
        // but an empty list still writes "allowedJoinOperators": [].
        if (input.allowedJoinOperators != null) {
            listField(ALLOWEDJOINOPERATORS_DESCRIPTOR) {
                for (el in input.allowedJoinOperators) {
                    serializeString(el.value)
                }
            }
        }
        // Dimension columns are plain strings, written the same way as join columns.
        listField(DIMENSIONCOLUMNS_DESCRIPTOR) {
            for (el in input.dimensionColumns) {
                serializeString(el)
            }
        }
        listField(SCALARFUNCTIONS_DESCRIPTOR) {
            for (el in input.scalarFunctions) {
                // Enum elements are written as their wire string value, not the Kotlin name.
                serializeString(el.value)
            }
        }
        // Each constraint is written as one nested object by
        // serializeAggregationConstraintDocument.
        listField(OUTPUTCONSTRAINTS_DESCRIPTOR) {
            for (el in input.outputConstraints) {
                serializeSdkSerializable(el.asSdkSerializable(::serializeAggregationConstraintDocument))
            }
        }
        // Written last, and only when set; a null additionalAnalyses leaves no key.
        input.additionalAnalyses?.let { field(ADDITIONALANALYSES_DESCRIPTOR, it.value) }
    }
}

/*
 * Reads a JSON object that describes an aggregation analysis rule from a streaming Deserializer
 * and assembles an AnalysisRuleAggregation through its Builder. Each JSON key is tied to an index
 * by a field descriptor. The struct loop asks the deserializer for the next known field, decodes
 * that field into the matching builder property, and stops when the object ends. List elements are
 * read one at a time, and nested objects are handed to deserializeAggregateColumnDocument and
 * deserializeAggregationConstraintDocument, which read from the same deserializer. When the loop
 * finishes, correctErrors runs on the builder, and then build produces the result.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AdditionalAnalyses
import aws.sdk.kotlin.services.cleanrooms.model.AggregateColumn
import aws.sdk.kotlin.services.cleanrooms.model.AggregationConstraint
import aws.sdk.kotlin.services.cleanrooms.model.AnalysisRuleAggregation
import aws.sdk.kotlin.services.cleanrooms.model.JoinOperator
import aws.sdk.kotlin.services.cleanrooms.model.JoinRequiredOption
import aws.sdk.kotlin.services.cleanrooms.model.ScalarFunctions
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAnalysisRuleAggregationDocument(
    deserializer: Deserializer,
): AnalysisRuleAggregation {
    // Fields may arrive in any order, so they collect on the builder. A key missing from the input
    // leaves its builder property untouched by this function.
    val builder = AnalysisRuleAggregation.Builder()
    // This field is described as an Enum kind, but it is read as a string and mapped through
    // AdditionalAnalyses.fromValue.
    val ADDITIONALANALYSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("additionalAnalyses"))
    val AGGREGATECOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("aggregateColumns"))
    val ALLOWEDJOINOPERATORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedJoinOperators"))
    val DIMENSIONCOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dimensionColumns"))
    val JOINCOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("joinColumns"))
    val JOINREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("joinRequired"))
    val OUTPUTCONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputConstraints"))
    val SCALARFUNCTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("scalarFunctions"))
    // findNextFieldIndex can only report keys whose descriptors are registered here. A descriptor
    // declared above but left out of this block would never match, and its key would fall through
    // to skipValue.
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the object has no more fields, which ends the loop. An index that
            // matches no case, such as an unregistered key, reaches the else branch. There
            // skipValue consumes the whole value so that the stream lines up on the next key.
            when (findNextFieldIndex()) {
                ADDITIONALANALYSES_DESCRIPTOR.index -> builder.additionalAnalyses = AdditionalAnalyses.fromValue(deserializeString())
                // Elements must be non-null. A list such as [a, null] throws
                // DeserializationException when it reaches the null, so the whole document fails
                // instead of the element being dropped.
                AGGREGATECOLUMNS_DESCRIPTOR.index -> builder.aggregateColumns = deserializer.deserializeList(AGGREGATECOLUMNS_DESCRIPTOR) {
                    val col0 = mutableListOf<AggregateColumn>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'aggregateColumns'.") }
                        // The nested reader advances the shared deserializer past this element, so
                        // hasNextElement then checks the following one.
                        val el0 = deserializeAggregateColumnDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // Each element is read as a string and converted with JoinOperator.fromValue, so
                // the list holds JoinOperator values rather than raw strings.
                ALLOWEDJOINOPERATORS_DESCRIPTOR.index -> builder.allowedJoinOperators = deserializer.deserializeList(ALLOWEDJOINOPERATORS_DESCRIPTOR) {
                    val col1 = mutableListOf<JoinOperator>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'allowedJoinOperators'.") }
                        val el0 = JoinOperator.fromValue(deserializeString())
                        col1.add(el0)
                    }
                    col1
                }
                // Dimension and join columns are plain string lists with the same rule against
                // null elements.
                DIMENSIONCOLUMNS_DESCRIPTOR.index -> builder.dimensionColumns = deserializer.deserializeList(DIMENSIONCOLUMNS_DESCRIPTOR) {
                    val col2 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'dimensionColumns'.") }
                        val el0 = deserializeString()
                        col2.add(el0)
                    }
                    col2
                }
                JOINCOLUMNS_DESCRIPTOR.index -> builder.joinColumns = deserializer.deserializeList(JOINCOLUMNS_DESCRIPTOR) {
                    val col3 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'joinColumns'.") }
                        val el0 = deserializeString()
                        col3.add(el0)
                    }
                    col3
                }
                // joinRequired is declared with the String kind and converted with
                // JoinRequiredOption.fromValue.
                JOINREQUIRED_DESCRIPTOR.index -> builder.joinRequired = JoinRequiredOption.fromValue(deserializeString())
                // Each constraint is a nested object decoded by
                // deserializeAggregationConstraintDocument.
                OUTPUTCONSTRAINTS_DESCRIPTOR.index -> builder.outputConstraints = deserializer.deserializeList(OUTPUTCONSTRAINTS_DESCRIPTOR) {
                    val col4 = mutableListOf<AggregationConstraint>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'outputConstraints'.") }
                        val el0 = deserializeAggregationConstraintDocument(deserializer)
                        col4.add(el0)
                    }
                    col4
                }
                SCALARFUNCTIONS_DESCRIPTOR.index -> builder.scalarFunctions = deserializer.deserializeList(SCALARFUNCTIONS_DESCRIPTOR) {
                    val col5 = mutableListOf<ScalarFunctions>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'scalarFunctions'.") }
                        val el0 = ScalarFunctions.fromValue(deserializeString())
                        col5.add(el0)
                    }
                    col5
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is called only after every field has been read and before build.
    builder.correctErrors()
    return builder.build()
}

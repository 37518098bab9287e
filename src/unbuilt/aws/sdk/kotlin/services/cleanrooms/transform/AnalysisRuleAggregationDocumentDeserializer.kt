/*
 * Reads one JSON object into an AnalysisRuleAggregation. It first builds a table of field
 * descriptors, then takes the object's keys in whatever order the input gives them and sends each
 * to its own branch. List fields are read element by element: AggregateColumn and
 * AggregationConstraint elements go to their own document deserializers, JoinOperator and
 * ScalarFunctions strings go through fromValue, and plain strings are kept as they are. JSON null
 * elements are dropped. Only after every key has been consumed does the builder get correctErrors
 * and then build.
 */
package aws.sdk.kotlin.services.cleanrooms.transform

import aws.sdk.kotlin.services.cleanrooms.model.AggregateColumn
import aws.sdk.kotlin.services.cleanrooms.model.AggregationConstraint
import aws.sdk.kotlin.services.cleanrooms.model.AnalysisRuleAggregation
import aws.sdk.kotlin.services.cleanrooms.model.JoinOperator
import aws.sdk.kotlin.services.cleanrooms.model.JoinRequiredOption
import aws.sdk.kotlin.services.cleanrooms.model.ScalarFunctions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeAnalysisRuleAggregationDocument(deserializer: Deserializer): AnalysisRuleAggregation {
    // The builder collects values across loop iterations; any key missing from the input leaves
    // its property unset on the builder.
    val builder = AnalysisRuleAggregation.Builder()
    // Each JsonSerialName must match the wire key exactly, and the SerialKind tells the
    // deserializer whether to expect an array or a scalar for that key.
    val AGGREGATECOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("aggregateColumns"))
    val ALLOWEDJOINOPERATORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedJoinOperators"))
    val DIMENSIONCOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dimensionColumns"))
    val JOINCOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("joinColumns"))
    val JOINREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("joinRequired"))
    val OUTPUTCONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputConstraints"))
    val SCALARFUNCTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("scalarFunctions"))
    // The when branches below compare findNextFieldIndex against each descriptor's index, so every
    // descriptor matched there is registered in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATECOLUMNS_DESCRIPTOR)
        field(ALLOWEDJOINOPERATORS_DESCRIPTOR)
        field(DIMENSIONCOLUMNS_DESCRIPTOR)
        field(JOINCOLUMNS_DESCRIPTOR)
        field(JOINREQUIRED_DESCRIPTOR)
        field(OUTPUTCONSTRAINTS_DESCRIPTOR)
        field(SCALARFUNCTIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles exactly one key; the labelled loop is left only through the null
        // branch, when the object has no keys left.
        loop@while (true) {
            when (findNextFieldIndex()) {
                AGGREGATECOLUMNS_DESCRIPTOR.index -> {
                    // A new list is made each time the key is seen, so if the key appears twice,
                    // the later list replaces the earlier one on the builder instead of merging
                    // with it.
                    val col0 = mutableListOf<AggregateColumn>()
                    deserializer.deserializeList(AGGREGATECOLUMNS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // nextHasValue is false for an explicit JSON null. deserializeNull
                            // still has to consume that token so the reader moves on to the next
                            // element. For example, [a, null, b] yields a two-element list.
                            val el0 = if (nextHasValue()) {
                                deserializeAggregateColumnDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) {
                                col0.add(el0)
                            }
                        }
                    }
                    builder.aggregateColumns = col0
                }
                ALLOWEDJOINOPERATORS_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<JoinOperator>()
                    deserializer.deserializeList(ALLOWEDJOINOPERATORS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el1 = if (nextHasValue()) {
                                // fromValue turns the raw wire string into a JoinOperator before
                                // it is added to the list.
                                JoinOperator.fromValue(deserializeString())
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el1 != null) {
                                col1.add(el1)
                            }
                        }
                    }
                    builder.allowedJoinOperators = col1
                }
                DIMENSIONCOLUMNS_DESCRIPTOR.index -> {
                    // Dimension column names are kept as raw strings with no conversion; only null
                    // entries are filtered out.
                    val col2 = mutableListOf<String>()
                    deserializer.deserializeList(DIMENSIONCOLUMNS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el2 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el2 != null) {
                                col2.add(el2)
                            }
                        }
                    }
                    builder.dimensionColumns = col2
                }
                JOINCOLUMNS_DESCRIPTOR.index -> {
                    // Handled the same way as dimensionColumns, but the result goes to
                    // joinColumns.
                    val col3 = mutableListOf<String>()
                    deserializer.deserializeList(JOINCOLUMNS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el3 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el3 != null) {
                                col3.add(el3)
                            }
                        }
                    }
                    builder.joinColumns = col3
                }
                // joinRequired is a single string rather than an array, so it is read directly in
                // the struct scope without a nested list reader.
                JOINREQUIRED_DESCRIPTOR.index -> builder.joinRequired = JoinRequiredOption.fromValue(deserializeString())
                OUTPUTCONSTRAINTS_DESCRIPTOR.index -> {
                    val col4 = mutableListOf<AggregationConstraint>()
                    deserializer.deserializeList(OUTPUTCONSTRAINTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el4 = if (nextHasValue()) {
                                // Each non-null element is read as a complete nested object by the
                                // constraint deserializer before the next element is checked.
                                deserializeAggregationConstraintDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el4 != null) {
                                col4.add(el4)
                            }
                        }
                    }
                    builder.outputConstraints = col4
                }
                SCALARFUNCTIONS_DESCRIPTOR.index -> {
                    val col5 = mutableListOf<ScalarFunctions>()
                    deserializer.deserializeList(SCALARFUNCTIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el5 = if (nextHasValue()) {
                                // Each non-null element is converted from its wire string with
                                // fromValue, the same way as allowedJoinOperators.
                                ScalarFunctions.fromValue(deserializeString())
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el5 != null) {
                                col5.add(el5)
                            }
                        }
                    }
                    builder.scalarFunctions = col5
                }
                // A null index marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after the struct has been fully read, so it runs on whatever
    // values the input supplied.
    builder.correctErrors()
    return builder.build()
}

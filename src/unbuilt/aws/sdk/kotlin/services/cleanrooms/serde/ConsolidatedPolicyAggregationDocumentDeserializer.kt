/*
 * Reads one JSON object from the given Deserializer into a ConsolidatedPolicyAggregation, filling
 * its Builder field by field and building it at the end. Each JSON key is matched through a field
 * descriptor whose index drives a dispatch loop, so keys may arrive in any order and unknown keys
 * are skipped. Enum-like values arrive as strings and go through the matching type's fromValue;
 * list fields are read element by element and reject null entries. Nested objects in
 * aggregateColumns and outputConstraints are handed to their own document readers on the same
 * deserializer, so this function depends on those readers consuming exactly one element each.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AdditionalAnalyses
import aws.sdk.kotlin.services.cleanrooms.model.AggregateColumn
import aws.sdk.kotlin.services.cleanrooms.model.AggregationConstraint
import aws.sdk.kotlin.services.cleanrooms.model.ConsolidatedPolicyAggregation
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

fun deserializeConsolidatedPolicyAggregationDocument(deserializer: Deserializer): ConsolidatedPolicyAggregation {
    // The builder collects values as keys are read; properties whose keys never appear keep the
    // builder's defaults until build() is called.
    val builder = ConsolidatedPolicyAggregation.Builder()
    // additionalAnalyses is tagged SerialKind.Enum while joinRequired is tagged SerialKind.String,
    // yet both are read below with deserializeString and converted with fromValue, so the tag does
    // not change how the value is parsed here.
    val ADDITIONALANALYSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("additionalAnalyses"))
    val AGGREGATECOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("aggregateColumns"))
    val ALLOWEDADDITIONALANALYSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedAdditionalAnalyses"))
    val ALLOWEDJOINOPERATORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedJoinOperators"))
    val ALLOWEDRESULTRECEIVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedResultReceivers"))
    val DIMENSIONCOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dimensionColumns"))
    val JOINCOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("joinColumns"))
    val JOINREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("joinRequired"))
    val OUTPUTCONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputConstraints"))
    val SCALARFUNCTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("scalarFunctions"))
    // Registering each field descriptor here gives it the index that findNextFieldIndex reports,
    // so a descriptor left out of this block would never match its key, and that key's value would
    // fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALANALYSES_DESCRIPTOR)
        field(AGGREGATECOLUMNS_DESCRIPTOR)
        field(ALLOWEDADDITIONALANALYSES_DESCRIPTOR)
        field(ALLOWEDJOINOPERATORS_DESCRIPTOR)
        field(ALLOWEDRESULTRECEIVERS_DESCRIPTOR)
        field(DIMENSIONCOLUMNS_DESCRIPTOR)
        field(JOINCOLUMNS_DESCRIPTOR)
        field(JOINREQUIRED_DESCRIPTOR)
        field(OUTPUTCONSTRAINTS_DESCRIPTOR)
        field(SCALARFUNCTIONS_DESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex signals the end of the object; a key that appears
    // twice simply reassigns the builder property, so the later value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDITIONALANALYSES_DESCRIPTOR.index -> builder.additionalAnalyses = AdditionalAnalyses.fromValue(deserializeString())
                // Each list is built fresh: hasNextElement drives the loop and nextHasValue
                // rejects JSON nulls. For example, [] gives an empty list, while [{...}, null]
                // throws on the second element and aborts the whole read.
                AGGREGATECOLUMNS_DESCRIPTOR.index -> builder.aggregateColumns = deserializer.deserializeList(AGGREGATECOLUMNS_DESCRIPTOR) {
                    val col0 = mutableListOf<AggregateColumn>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            // Each element is a nested object read by its own document reader on
                            // the same underlying deserializer, which must leave the stream
                            // positioned at the next element.
                            val el0 = deserializeAggregateColumnDocument(deserializer)
                            col0.add(el0)
                        } else {
                             throw DeserializationException("Invalid server response, missing required field from 'aggregateColumns'.")
                        }
                    }
                    col0
                }
                // Plain string lists such as this one are stored as read, with no conversion or
                // validation of their contents.
                ALLOWEDADDITIONALANALYSES_DESCRIPTOR.index -> builder.allowedAdditionalAnalyses = deserializer.deserializeList(ALLOWEDADDITIONALANALYSES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                             throw DeserializationException("Invalid server response, missing required field from 'allowedAdditionalAnalyses'.")
                        }
                    }
                    col0
                }
                // Each operator string is converted with JoinOperator.fromValue before it is
                // added, so the list holds JoinOperator values rather than raw strings.
                ALLOWEDJOINOPERATORS_DESCRIPTOR.index -> builder.allowedJoinOperators = deserializer.deserializeList(ALLOWEDJOINOPERATORS_DESCRIPTOR) {
                    val col0 = mutableListOf<JoinOperator>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = JoinOperator.fromValue(deserializeString())
                            col0.add(el0)
                        } else {
                             throw DeserializationException("Invalid server response, missing required field from 'allowedJoinOperators'.")
                        }
                    }
                    col0
                }
                ALLOWEDRESULTRECEIVERS_DESCRIPTOR.index -> builder.allowedResultReceivers = deserializer.deserializeList(ALLOWEDRESULTRECEIVERS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                             throw DeserializationException("Invalid server response, missing required field from 'allowedResultReceivers'.")
                        }
                    }
                    col0
                }
                DIMENSIONCOLUMNS_DESCRIPTOR.index -> builder.dimensionColumns = deserializer.deserializeList(DIMENSIONCOLUMNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                             throw DeserializationException("Invalid server response, missing required field from 'dimensionColumns'.")
                        }
                    }
                    col0
                }
                JOINCOLUMNS_DESCRIPTOR.index -> builder.joinColumns = deserializer.deserializeList(JOINCOLUMNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                             throw DeserializationException("Invalid server response, missing required field from 'joinColumns'.")
                        }
                    }
                    col0
                }
                // Unlike the list fields, this single value has no null check here;
                // deserializeString reads it and JoinRequiredOption.fromValue converts it.
                JOINREQUIRED_DESCRIPTOR.index -> builder.joinRequired = JoinRequiredOption.fromValue(deserializeString())
                OUTPUTCONSTRAINTS_DESCRIPTOR.index -> builder.outputConstraints = deserializer.deserializeList(OUTPUTCONSTRAINTS_DESCRIPTOR) {
                    val col0 = mutableListOf<AggregationConstraint>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            // Constraint objects are delegated in the same way as aggregate
                            // columns, one nested document per array element.
                            val el0 = deserializeAggregationConstraintDocument(deserializer)
                            col0.add(el0)
                        } else {
                             throw DeserializationException("Invalid server response, missing required field from 'outputConstraints'.")
                        }
                    }
                    col0
                }
                // Every entry becomes a ScalarFunctions value through fromValue, in the order the
                // entries appear in the array.
                SCALARFUNCTIONS_DESCRIPTOR.index -> builder.scalarFunctions = deserializer.deserializeList(SCALARFUNCTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ScalarFunctions>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = ScalarFunctions.fromValue(deserializeString())
                            col0.add(el0)
                        } else {
                             throw DeserializationException("Invalid server response, missing required field from 'scalarFunctions'.")
                        }
                    }
                    col0
                }
                // A null index means the struct has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder before build(), after every key in the object has been
    // consumed.
    builder.correctErrors()
    return builder.build()
}

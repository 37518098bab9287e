/*
 * Reads one JSON object into an IntermediateTable by walking its keys with a Deserializer. Field
 * descriptors pair each JSON key with a serial kind and are registered on an object descriptor. A
 * loop then dispatches on each field index found and sets the matching builder property, handing
 * nested structs and list elements to other document deserializers. Once the object is exhausted,
 * the builder gets correctErrors and then build, so the result holds only the keys that were
 * present.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.IntermediateTable
import aws.sdk.kotlin.services.cleanrooms.model.IntermediateTableAnalysisRuleType
import aws.sdk.kotlin.services.cleanrooms.model.IntermediateTableStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Extension on a Deserializer positioned at the start of the table object; the same receiver is
 * passed on to the nested deserializers so they continue reading from the same stream.
 */
fun Deserializer.deserializeIntermediateTableDocument(): IntermediateTable {
    val builder = IntermediateTable.Builder()
        // Descriptors are local, so they are rebuilt on every call; the index each one carries,
        // which the dispatch compares against, comes from registering it on OBJ_DESCRIPTOR below.
        val ANALYSISRULETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("analysisRuleTypes"))
        val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
        val CHILDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("childResources"))
        val COLLABORATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationArn"))
        val COLLABORATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationId"))
        val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
        val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
        val INTERMEDIATETABLEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("intermediateTableVersion"))
        val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))
        val MEMBERSHIPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipArn"))
        val MEMBERSHIPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipId"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val POPULATIONANALYSISCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("populationAnalysisConfiguration"))
        val RETENTIONINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("retentionInDays"))
        val SCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schema"))
        val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
        val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
        val TABLEDEPENDENCIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tableDependencies"))
        val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))

    // Every descriptor must be registered here, or findNextFieldIndex can never return its index
    // and that key would fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYSISRULETYPES_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CHILDRESOURCES_DESCRIPTOR)
        field(COLLABORATIONARN_DESCRIPTOR)
        field(COLLABORATIONID_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INTERMEDIATETABLEVERSION_DESCRIPTOR)
        field(KMSKEYARN_DESCRIPTOR)
        field(MEMBERSHIPARN_DESCRIPTOR)
        field(MEMBERSHIPID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(POPULATIONANALYSISCONFIGURATION_DESCRIPTOR)
        field(RETENTIONINDAYS_DESCRIPTOR)
        field(SCHEMA_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(TABLEDEPENDENCIES_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }

    // findNextFieldIndex yields the index of the next recognised key, or null when the object has
    // no more keys, which is the only way out of the loop.
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // A null element inside the list is rejected with DeserializationException rather
                // than dropped, while an absent list simply leaves the builder property unset.
                ANALYSISRULETYPES_DESCRIPTOR.index -> builder.analysisRuleTypes = buildList {
                    deserializeList(ANALYSISRULETYPES_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else throw DeserializationException("Invalid server response, missing required field from 'analysisRuleTypes'.")

                            // Each raw string is mapped through
                            // IntermediateTableAnalysisRuleType.fromValue before being added, so
                            // the list holds enum values in the order they appeared.
                            add(IntermediateTableAnalysisRuleType.fromValue(el0))
                        }
                    }
                }
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CHILDRESOURCES_DESCRIPTOR.index -> builder.childResources = buildList {
                    deserializeList(CHILDRESOURCES_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                // Inside deserializeList the receiver is the element iterator, so
                                // the labelled this is used to hand the outer Deserializer to the
                                // element reader.
                                deserializeChildResourceDocument(this@deserializeIntermediateTableDocument)
                            } else throw DeserializationException("Invalid server response, missing required field from 'childResources'.")

                            add(el0)
                        }
                    }
                }
                COLLABORATIONARN_DESCRIPTOR.index -> builder.collaborationArn = deserializeString()
                COLLABORATIONID_DESCRIPTOR.index -> builder.collaborationId = deserializeString()
                // Timestamps are read as epoch-seconds numbers, so a string-formatted date here
                // would not match this format.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The active version struct is read by a helper that takes the Deserializer as an
                // explicit argument.
                INTERMEDIATETABLEVERSION_DESCRIPTOR.index -> builder.intermediateTableVersion = deserializeIntermediateTableActiveVersionDocument(this@deserializeIntermediateTableDocument)
                KMSKEYARN_DESCRIPTOR.index -> builder.kmsKeyArn = deserializeString()
                MEMBERSHIPARN_DESCRIPTOR.index -> builder.membershipArn = deserializeString()
                MEMBERSHIPID_DESCRIPTOR.index -> builder.membershipId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // This helper and the schema reader are called as extensions on the enclosing
                // Deserializer, with no argument.
                POPULATIONANALYSISCONFIGURATION_DESCRIPTOR.index -> builder.populationAnalysisConfiguration = deserializePopulationAnalysisConfigurationDocument()
                // Read as a Kotlin Int; a JSON value outside Int range is left to deserializeInt's
                // own handling.
                RETENTIONINDAYS_DESCRIPTOR.index -> builder.retentionInDays = deserializeInt()
                SCHEMA_DESCRIPTOR.index -> builder.schema = deserializeIntermediateTableSchemaDocument()
                // The status is read as a plain string first and only then converted with
                // IntermediateTableStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { IntermediateTableStatus.fromValue(it) }
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                // Follows the same pattern as childResources: a null element throws, and every
                // other element is read by the dependency deserializer in order.
                TABLEDEPENDENCIES_DESCRIPTOR.index -> builder.tableDependencies = buildList {
                    deserializeList(TABLEDEPENDENCIES_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeIntermediateTableDependencyDocument(this@deserializeIntermediateTableDocument)
                            } else throw DeserializationException("Invalid server response, missing required field from 'tableDependencies'.")

                            add(el0)
                        }
                    }
                }
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Keys whose index matches no case reach the else branch and are skipped, so extra
                // keys in the response do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after all keys are consumed and before build, so whatever it adjusts on
    // the builder is in place when the table is constructed.
    builder.correctErrors()
    return builder.build()
}

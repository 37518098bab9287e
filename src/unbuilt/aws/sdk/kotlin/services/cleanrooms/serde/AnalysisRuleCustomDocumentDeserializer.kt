/*
 * Turns one JSON object into an AnalysisRuleCustom, using the smithy-kotlin Deserializer. Field
 * descriptors are built with their JSON names and registered in an object descriptor. A loop then
 * matches each field the deserializer reports against those descriptors and stores the value on a
 * builder. The five string lists are read element by element, differentialPrivacy goes to its own
 * deserializer function, and additionalAnalyses is read as a string and converted. Once the object
 * ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AdditionalAnalyses
import aws.sdk.kotlin.services.cleanrooms.model.AnalysisRuleCustom
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Runs deserializeStruct on the given deserializer, so that deserializer is expected to be at the
 * start of this object's value. Each call creates its own descriptors and builder, and calls share
 * no state.
 */
internal fun deserializeAnalysisRuleCustomDocument(deserializer: Deserializer): AnalysisRuleCustom {
    val builder = AnalysisRuleCustom.Builder()
    // Declared as an enum kind, but the value is read as a plain string and converted in the
    // matching branch below.
    val ADDITIONALANALYSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("additionalAnalyses"))
    val ALLOWEDADDITIONALANALYSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedAdditionalAnalyses"))
    val ALLOWEDANALYSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedAnalyses"))
    val ALLOWEDANALYSISPROVIDERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedAnalysisProviders"))
    val ALLOWEDRESULTRECEIVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedResultReceivers"))
    val DIFFERENTIALPRIVACY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("differentialPrivacy"))
    val DISALLOWEDOUTPUTCOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("disallowedOutputColumns"))
    // The order of these field() calls sets each descriptor's index, and the when branches compare
    // against those indices. A descriptor that is not registered here would never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALANALYSES_DESCRIPTOR)
        field(ALLOWEDADDITIONALANALYSES_DESCRIPTOR)
        field(ALLOWEDANALYSES_DESCRIPTOR)
        field(ALLOWEDANALYSISPROVIDERS_DESCRIPTOR)
        field(ALLOWEDRESULTRECEIVERS_DESCRIPTOR)
        field(DIFFERENTIALPRIVACY_DESCRIPTOR)
        field(DISALLOWEDOUTPUTCOLUMNS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives null once the object ends. Any other index that matches no
            // branch is skipped, so unknown keys are ignored. If a key appears twice, the later
            // value overwrites the earlier one on the builder.
            when (findNextFieldIndex()) {
                // The raw string goes through AdditionalAnalyses.fromValue before it is stored.
                ADDITIONALANALYSES_DESCRIPTOR.index -> builder.additionalAnalyses = deserializeString().let { AdditionalAnalyses.fromValue(it) }
                // An empty JSON array gives an empty list, not null. If the key is absent, the
                // builder property is never assigned.
                ALLOWEDADDITIONALANALYSES_DESCRIPTOR.index -> builder.allowedAdditionalAnalyses = deserializer.deserializeList(ALLOWEDADDITIONALANALYSES_DESCRIPTOR) {
                    val col = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element inside the array fails the whole read here, so the list
                        // can hold only non-null strings.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'allowedAdditionalAnalyses'.")
                        val el0 = deserializeString()
                        col.add(el0)
                    }
                    col
                }
                // Same element-by-element pattern as allowedAdditionalAnalyses, with the same
                // null-element check.
                ALLOWEDANALYSES_DESCRIPTOR.index -> builder.allowedAnalyses = deserializer.deserializeList(ALLOWEDANALYSES_DESCRIPTOR) {
                    val col = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'allowedAnalyses'.")
                        val el0 = deserializeString()
                        col.add(el0)
                    }
                    col
                }
                ALLOWEDANALYSISPROVIDERS_DESCRIPTOR.index -> builder.allowedAnalysisProviders = deserializer.deserializeList(ALLOWEDANALYSISPROVIDERS_DESCRIPTOR) {
                    val col = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'allowedAnalysisProviders'.")
                        val el0 = deserializeString()
                        col.add(el0)
                    }
                    col
                }
                ALLOWEDRESULTRECEIVERS_DESCRIPTOR.index -> builder.allowedResultReceivers = deserializer.deserializeList(ALLOWEDRESULTRECEIVERS_DESCRIPTOR) {
                    val col = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'allowedResultReceivers'.")
                        val el0 = deserializeString()
                        col.add(el0)
                    }
                    col
                }
                // The nested object is handed to its own deserializer function, which consumes the
                // whole value before the loop moves on to the next field.
                DIFFERENTIALPRIVACY_DESCRIPTOR.index -> builder.differentialPrivacy = deserializeDifferentialPrivacyConfigurationDocument(deserializer)
                DISALLOWEDOUTPUTCOLUMNS_DESCRIPTOR.index -> builder.disallowedOutputColumns = deserializer.deserializeList(DISALLOWEDOUTPUTCOLUMNS_DESCRIPTOR) {
                    val col = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'disallowedOutputColumns'.")
                        val el0 = deserializeString()
                        col.add(el0)
                    }
                    col
                }
                // The end of the object is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called after every field has been read, so it acts on the builder's final state before
    // build() creates the result.
    builder.correctErrors()
    return builder.build()
}

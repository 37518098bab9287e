/*
 * Reads a JSON object for a custom intermediate-table analysis rule into an
 * IntermediateTableAnalysisRuleCustom through its Builder. One field descriptor is made per JSON
 * key, and all of them are registered in an object descriptor. The struct is then walked field by
 * field, and each field index is matched to a builder property. Four string lists and the
 * disallowed output columns list are read element by element, and the differential privacy object
 * goes to its own deserializer on the same Deserializer. Keys that are not recognised are skipped,
 * and the builder's correctErrors runs before build.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AdditionalAnalyses
import aws.sdk.kotlin.services.cleanrooms.model.IntermediateTableAnalysisRuleCustom
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIntermediateTableAnalysisRuleCustomDocument(deserializer: Deserializer): IntermediateTableAnalysisRuleCustom {
    val builder = IntermediateTableAnalysisRuleCustom.Builder()
    // Declared as Enum kind but read as a plain string, which AdditionalAnalyses.fromValue then
    // turns into the model value.
    val ADDITIONALANALYSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("additionalAnalyses"))
    val ALLOWEDADDITIONALANALYSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedAdditionalAnalyses"))
    
    val ALLOWEDANALYSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedAnalyses"))
    
    val ALLOWEDANALYSISPROVIDERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedAnalysisProviders"))
    
    val ALLOWEDRESULTRECEIVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedResultReceivers"))
    
    val DIFFERENTIALPRIVACY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("differentialPrivacy"))
    
    val DISALLOWEDOUTPUTCOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("disallowedOutputColumns"))
    


    // Each descriptor's index comes from being registered here, so a descriptor left out of this
    // block would never match the field index returned in the loop below.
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
        // Each pass consumes one field's value, and the loop ends only when the reader reports no
        // further field.
        while(true) {
            when (findNextFieldIndex()) {
                ADDITIONALANALYSES_DESCRIPTOR.index -> builder.additionalAnalyses = AdditionalAnalyses.fromValue(deserializeString())
                // Elements keep their wire order, and a null element throws
                // DeserializationException instead of being dropped, so one null fails the whole
                // response. If the key appears twice, the later list replaces the earlier one
                // because the property is simply reassigned.
                ALLOWEDADDITIONALANALYSES_DESCRIPTOR.index -> builder.allowedAdditionalAnalyses = deserializer.deserializeList(ALLOWEDADDITIONALANALYSES_DESCRIPTOR) {
                    buildList {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()  
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'allowedAdditionalAnalyses'.")
                        }
                            add(el0)
                        }
                    }
                }
                // Same rules as the list above, including failing on a null element and replacing
                // an earlier value if the key repeats.
                ALLOWEDANALYSES_DESCRIPTOR.index -> builder.allowedAnalyses = deserializer.deserializeList(ALLOWEDANALYSES_DESCRIPTOR) {
                    buildList {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()  
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'allowedAnalyses'.")
                        }
                            add(el0)
                        }
                    }
                }
                ALLOWEDANALYSISPROVIDERS_DESCRIPTOR.index -> builder.allowedAnalysisProviders = deserializer.deserializeList(ALLOWEDANALYSISPROVIDERS_DESCRIPTOR) {
                    buildList {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()  
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'allowedAnalysisProviders'.")
                        }
                            add(el0)
                        }
                    }
                }
                ALLOWEDRESULTRECEIVERS_DESCRIPTOR.index -> builder.allowedResultReceivers = deserializer.deserializeList(ALLOWEDRESULTRECEIVERS_DESCRIPTOR) {
                    buildList {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()  
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'allowedResultReceivers'.")
                        }
                            add(el0)
                        }
                    }
                }
                // The nested deserializer reads from the same Deserializer and must consume the
                // whole nested object, so that the next field lookup starts after it.
                DIFFERENTIALPRIVACY_DESCRIPTOR.index -> builder.differentialPrivacy = deserializeDifferentialPrivacyConfigurationDocument(deserializer)
                // A null column name fails the read here too, rather than leaving a gap in the
                // list.
                DISALLOWEDOUTPUTCOLUMNS_DESCRIPTOR.index -> builder.disallowedOutputColumns = deserializer.deserializeList(DISALLOWEDOUTPUTCOLUMNS_DESCRIPTOR) {
                    buildList {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()  
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'disallowedOutputColumns'.")
                        }
                            add(el0)
                        }
                    }
                }
                // A null index means the object has ended. The skipValue branch discards the value
                // of any unknown key so the reader stays aligned on the next field.
                null -> break
                else -> skipValue()
            }
        }
        // This unlabeled return sits inside the deserializeStruct lambda, so it is a non-local
        // return and leaves the whole function with the built rule. Kotlin allows this only
        // because that lambda is passed to an inline function.
        builder.correctErrors()
        return builder.build()
    }
}

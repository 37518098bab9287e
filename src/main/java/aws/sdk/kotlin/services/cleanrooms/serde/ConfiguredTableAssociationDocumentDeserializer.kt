/*
 * Builds a descriptor for each of the thirteen keys, registers them all in one object descriptor,
 * and walks the object with findNextFieldIndex, sending each key to the matching builder setter.
 * Strings are read directly and the two timestamps as instants. analysisRuleTypes is read as a
 * list of enum values, and childResources as a list of nested objects read by
 * deserializeChildResourceDocument. After the loop, correctErrors runs on the builder and build
 * returns the model.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ChildResource
import aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociation
import aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationAnalysisRuleType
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
 * Reads one JSON object into a ConfiguredTableAssociation. Keys may arrive in any order, absent ones
 * stay unset, and unknown ones are skipped.
 */
internal fun deserializeConfiguredTableAssociationDocument(deserializer: Deserializer): ConfiguredTableAssociation {
    val builder = ConfiguredTableAssociation.Builder()
    val ANALYSISRULETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("analysisRuleTypes"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CHILDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("childResources"))
    val CONFIGUREDTABLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredTableArn"))
    val CONFIGUREDTABLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredTableId"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val MEMBERSHIPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipArn"))
    val MEMBERSHIPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    // Each key the loop matches must be registered here, because the when branches compare against
    // the index each descriptor holds within this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYSISRULETYPES_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CHILDRESOURCES_DESCRIPTOR)
        field(CONFIGUREDTABLEARN_DESCRIPTOR)
        field(CONFIGUREDTABLEID_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MEMBERSHIPARN_DESCRIPTOR)
        field(MEMBERSHIPID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // An unknown key returns an index that matches no branch and goes to skipValue, which
            // consumes its whole value so the next call lands on the following key; null means the
            // object has closed.
            when (findNextFieldIndex()) {
                ANALYSISRULETYPES_DESCRIPTOR.index -> builder.analysisRuleTypes =
                    deserializer.deserializeList(ANALYSISRULETYPES_DESCRIPTOR) {
                        // The list lambda collects into a fresh list, so [] assigns an empty list
                        // rather than leaving the field null, and a repeated key replaces the
                        // earlier list instead of appending to it.
                        val col0 = mutableListOf<ConfiguredTableAssociationAnalysisRuleType>()
                        while (hasNextElement()) {
                            // A JSON null inside the array, as in ["A", null], fails the whole
                            // read with this exception instead of being dropped or stored.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'analysisRuleTypes'.")
                            // Each string passes through fromValue, so the list holds
                            // ConfiguredTableAssociationAnalysisRuleType values rather than raw
                            // strings.
                            col0.add(ConfiguredTableAssociationAnalysisRuleType.fromValue(deserializeString()))
                        }
                        col0
                    }
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CHILDRESOURCES_DESCRIPTOR.index -> builder.childResources =
                    deserializer.deserializeList(CHILDRESOURCES_DESCRIPTOR) {
                        val col0 = mutableListOf<ChildResource>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'childResources'.")
                            // Each element is read by deserializeChildResourceDocument from the
                            // same deserializer, so the next hasNextElement check resumes where
                            // that nested read stopped.
                            col0.add(deserializeChildResourceDocument(deserializer))
                        }
                        col0
                    }
                CONFIGUREDTABLEARN_DESCRIPTOR.index -> builder.configuredTableArn = deserializeString()
                CONFIGUREDTABLEID_DESCRIPTOR.index -> builder.configuredTableId = deserializeString()
                // Timestamps are numeric seconds since the Unix epoch.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MEMBERSHIPARN_DESCRIPTOR.index -> builder.membershipArn = deserializeString()
                MEMBERSHIPID_DESCRIPTOR.index -> builder.membershipId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop, so it sees every key that arrived, whatever their order, before
    // build creates the model.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads an IdMappingTable from a JSON object. Strings and the two epoch-second timestamps are
 * decoded inline. childResources, inputReferenceConfig and inputReferenceProperties are delegated
 * to their own document readers, each handed the same deserializer so that it continues from the
 * current position. Values accumulate on one builder, which is corrected and built only after the
 * closing brace.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ChildResource
import aws.sdk.kotlin.services.cleanrooms.model.IdMappingTable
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
 * Reads one JSON object into an IdMappingTable. Keys may arrive in any order, absent ones stay unset,
 * and unknown ones are skipped.
 */
internal fun deserializeIdMappingTableDocument(deserializer: Deserializer): IdMappingTable {
    val builder = IdMappingTable.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CHILDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("childResources"))
    val COLLABORATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationArn"))
    val COLLABORATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationId"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val INPUTREFERENCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputReferenceConfig"))
    val INPUTREFERENCEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputReferenceProperties"))
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))
    val MEMBERSHIPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipArn"))
    val MEMBERSHIPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    // The when below relies on this list, because findNextFieldIndex reports only keys registered
    // here. A new field therefore needs a descriptor, an entry here and a branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CHILDRESOURCES_DESCRIPTOR)
        field(COLLABORATIONARN_DESCRIPTOR)
        field(COLLABORATIONID_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INPUTREFERENCECONFIG_DESCRIPTOR)
        field(INPUTREFERENCEPROPERTIES_DESCRIPTOR)
        field(KMSKEYARN_DESCRIPTOR)
        field(MEMBERSHIPARN_DESCRIPTOR)
        field(MEMBERSHIPID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each branch reads exactly one value, so the next findNextFieldIndex call lands on a key.
        // skipValue consumes the values of unregistered keys.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CHILDRESOURCES_DESCRIPTOR.index -> builder.childResources =
                    deserializer.deserializeList(CHILDRESOURCES_DESCRIPTOR) {
                        // The list is built per occurrence of the key: [] gives an empty list, and
                        // a second childResources key replaces the first list.
                        val col0 = mutableListOf<ChildResource>()
                        while (hasNextElement()) {
                            // A null entry aborts the entire IdMappingTable read. Each non-null
                            // entry is read as a full object by deserializeChildResourceDocument.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'childResources'.")
                            col0.add(deserializeChildResourceDocument(deserializer))
                        }
                        col0
                    }
                COLLABORATIONARN_DESCRIPTOR.index -> builder.collaborationArn = deserializeString()
                COLLABORATIONID_DESCRIPTOR.index -> builder.collaborationId = deserializeString()
                // Timestamps are numeric seconds since the Unix epoch.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // Each of these nested objects is decoded by its own reader, which consumes the
                // whole object before this loop asks for the next key.
                INPUTREFERENCECONFIG_DESCRIPTOR.index -> builder.inputReferenceConfig = deserializeIdMappingTableInputReferenceConfigDocument(deserializer)
                INPUTREFERENCEPROPERTIES_DESCRIPTOR.index -> builder.inputReferenceProperties = deserializeIdMappingTableInputReferencePropertiesDocument(deserializer)
                KMSKEYARN_DESCRIPTOR.index -> builder.kmsKeyArn = deserializeString()
                MEMBERSHIPARN_DESCRIPTOR.index -> builder.membershipArn = deserializeString()
                MEMBERSHIPID_DESCRIPTOR.index -> builder.membershipId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // This uses the same epoch-seconds format as createTime, so a value of 90 gives an
                // instant 90 seconds after the epoch.
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null from findNextFieldIndex means the closing brace was reached. This is the
                // only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors sees the builder after all keys are read, so any field absent from the JSON is
    // still unassigned when it runs.
    builder.correctErrors()
    return builder.build()
}

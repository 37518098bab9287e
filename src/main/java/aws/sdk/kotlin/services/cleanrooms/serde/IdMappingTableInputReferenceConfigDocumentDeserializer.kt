/*
 * Reads an IdMappingTableInputReferenceConfig from a JSON object, taking inputReferenceArn as a
 * string and manageResourcePolicies as a JSON boolean.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.IdMappingTableInputReferenceConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into an IdMappingTableInputReferenceConfig. Absent fields stay unset and unknown ones are skipped.
 */
internal fun deserializeIdMappingTableInputReferenceConfigDocument(deserializer: Deserializer): IdMappingTableInputReferenceConfig {
    val builder = IdMappingTableInputReferenceConfig.Builder()
    val INPUTREFERENCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputReferenceArn"))
    val MANAGERESOURCEPOLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("manageResourcePolicies"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTREFERENCEARN_DESCRIPTOR)
        field(MANAGERESOURCEPOLICIES_DESCRIPTOR)
    }
    // The loop stops at the end of the object. Each recognized key is decoded once per occurrence,
    // and a later duplicate overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INPUTREFERENCEARN_DESCRIPTOR.index -> builder.inputReferenceArn = deserializeString()
                // Only keys that are present assign fields. An object without
                // manageResourcePolicies leaves that builder field unassigned rather than setting
                // it to false.
                MANAGERESOURCEPOLICIES_DESCRIPTOR.index -> builder.manageResourcePolicies = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Correction and building happen once, after the whole object has been consumed.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into an IntermediateTableActiveVersion, filling a builder as each known
 * field is met. The seven local descriptors link JSON names to value kinds and are grouped in
 * OBJ_DESCRIPTOR, which drives the field walk. The nested constraints object and the string map
 * are read by their own code. Once the object ends, the builder's correctErrors runs before build.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.IntermediateTableActiveVersion
import aws.sdk.kotlin.services.cleanrooms.model.PopulateIntermediateTableAnalysisType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeIntermediateTableActiveVersionDocument(deserializer: Deserializer): IntermediateTableActiveVersion {
    val builder = IntermediateTableActiveVersion.Builder()
    val ANALYSISID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("analysisId"))
    val ANALYSISTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("analysisType"))
    val EXPIRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("expirationTime"))
    val INHERITEDCONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inheritedConstraints"))
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val VERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYSISID_DESCRIPTOR)
        field(ANALYSISTYPE_DESCRIPTOR)
        field(EXPIRATIONTIME_DESCRIPTOR)
        field(INHERITEDCONSTRAINTS_DESCRIPTOR)
        field(KMSKEYARN_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(VERSIONID_DESCRIPTOR)
    }
    // The when branches compare against each descriptor's index, so every descriptor tested there
    // must also be registered in OBJ_DESCRIPTOR.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more fields and ends the loop. Field names not
            // in OBJ_DESCRIPTOR fall to else and are skipped, so extra fields do not cause a
            // failure.
            when (findNextFieldIndex()) {
                ANALYSISID_DESCRIPTOR.index -> builder.analysisId = deserializeString()
                // The raw string is turned into the enum through fromValue.
                ANALYSISTYPE_DESCRIPTOR.index -> builder.analysisType = deserializeString().let { PopulateIntermediateTableAnalysisType.fromValue(it) }
                // The timestamp is expected as a numeric count of seconds since the epoch, not as
                // a date string.
                EXPIRATIONTIME_DESCRIPTOR.index -> builder.expirationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                INHERITEDCONSTRAINTS_DESCRIPTOR.index -> builder.inheritedConstraints = deserializeIntermediateTableInheritedConstraintsDocument(deserializer)
                KMSKEYARN_DESCRIPTOR.index -> builder.kmsKeyArn = deserializeString()
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A null value for any key aborts the whole read with
                        // DeserializationException.
                        val value0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'parameters'.") }
                        // If a key appears twice, the later value replaces the earlier one.
                        col0[key0] = value0
                    }
                    col0
                }
                VERSIONID_DESCRIPTOR.index -> builder.versionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields that never appeared stay unset until correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a GlueTableReference from a JSON object. databaseName and tableName are read as strings,
 * region is read as a string and converted through CommercialRegion.fromValue, and every other key
 * is skipped.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.CommercialRegion
import aws.sdk.kotlin.services.cleanrooms.model.GlueTableReference
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The sibling readers take the deserializer as a parameter, but this one is an extension, so
 * callers invoke it on the deserializer itself.
 */
internal fun Deserializer.deserializeGlueTableReferenceDocument(): GlueTableReference {
    val builder = GlueTableReference.Builder()
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseName"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("region"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tableName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATABASENAME_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
    }

    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = CommercialRegion.fromValue(deserializeString())
                TABLENAME_DESCRIPTOR.index -> builder.tableName = deserializeString()
                // The loop ends only at the end of the object. A repeated key overwrites the
                // earlier value, and a missing key stays unassigned when correctErrors and build
                // run.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

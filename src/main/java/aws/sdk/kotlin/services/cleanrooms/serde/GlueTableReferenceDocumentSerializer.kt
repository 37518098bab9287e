/*
 * Writes a GlueTableReference as a JSON object with databaseName, region and tableName keys, using
 * file-level field descriptors for each key's name and kind.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.GlueTableReference
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeGlueTableReferenceDocument(serializer: Serializer, input: GlueTableReference) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATABASENAME_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Region is optional: when it is null no region key is written, and otherwise the enum's
        // value string is written under region.
        input.region?.let { field(REGION_DESCRIPTOR, it.value) }
        field(TABLENAME_DESCRIPTOR, input.tableName)
        field(DATABASENAME_DESCRIPTOR, input.databaseName)
    }
}

/**
 * These descriptors are shared by the object descriptor and the field calls, so a key's name is
 * set in one place.
 */
private val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseName"))
private val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("region"))
private val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tableName"))

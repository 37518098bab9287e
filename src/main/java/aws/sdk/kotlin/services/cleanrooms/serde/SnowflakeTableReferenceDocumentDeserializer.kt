/*
 * Reads a SnowflakeTableReference from a JSON object as an extension on Deserializer. Five string
 * members are matched to builder fields by their JSON names and any other key is skipped. The loop
 * stops when no field is left, and then correctErrors and build produce the value.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.SnowflakeTableReference
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeSnowflakeTableReferenceDocument(): SnowflakeTableReference {
    val builder = SnowflakeTableReference.Builder()
    val ACCOUNTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountIdentifier"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseName"))
    val SCHEMANAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaName"))
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretArn"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tableName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTIDENTIFIER_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(SCHEMANAME_DESCRIPTOR)
        field(SECRETARN_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
    }

    // Called on the receiver itself, unlike the document readers in the other files here that take
    // the deserializer as a parameter.
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTIDENTIFIER_DESCRIPTOR.index -> builder.accountIdentifier = deserializeString()
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                SCHEMANAME_DESCRIPTOR.index -> builder.schemaName = deserializeString()
                // secretArn is read as a plain string like the others; nothing here checks its
                // form.
                SECRETARN_DESCRIPTOR.index -> builder.secretArn = deserializeString()
                TABLENAME_DESCRIPTOR.index -> builder.tableName = deserializeString()
                // Without this break the while(true) loop would have no way to stop at the end of
                // the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

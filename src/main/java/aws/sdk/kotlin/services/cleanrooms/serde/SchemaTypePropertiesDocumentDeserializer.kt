/*
 * Decodes the SchemaTypeProperties union from JSON. Each known key picks its variant and passes
 * the same deserializer to that variant's document reader, while an unknown key yields SdkUnknown
 * once its value is skipped. The result is carried out of the struct loop in a nullable local and
 * checked after the loop.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.SchemaTypeProperties
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the one member that a SchemaTypeProperties object holds; a key that no member has gives
 * SdkUnknown.
 */
internal fun deserializeSchemaTypePropertiesDocument(deserializer: Deserializer): SchemaTypeProperties {
    var value: SchemaTypeProperties? = null
    val CONFIGUREDTABLEASSOCIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuredTableAssociation"))
    val IDMAPPINGTABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("idMappingTable"))
    val INTERMEDIATETABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("intermediateTable"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The __type key is left out of field matching, so its presence alone does not make the
        // result SdkUnknown.
        trait(IgnoreKey("__type"))
        field(CONFIGUREDTABLEASSOCIATION_DESCRIPTOR)
        field(IDMAPPINGTABLE_DESCRIPTOR)
        field(INTERMEDIATETABLE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each key overwrites value, so when the object holds more than one member the last
            // one read wins; a known member followed by an unknown key ends as SdkUnknown.
            value = when (findNextFieldIndex()) {
                CONFIGUREDTABLEASSOCIATION_DESCRIPTOR.index ->
                    SchemaTypeProperties.ConfiguredTableAssociation(deserializeConfiguredTableAssociationSchemaTypePropertiesDocument(deserializer))
                IDMAPPINGTABLE_DESCRIPTOR.index -> SchemaTypeProperties.IdMappingTable(deserializeIdMappingTableSchemaTypePropertiesDocument(deserializer))
                INTERMEDIATETABLE_DESCRIPTOR.index -> SchemaTypeProperties.IntermediateTable(deserializeIntermediateTableSchemaTypePropertiesDocument(deserializer))
                null -> break@loop
                else -> SchemaTypeProperties.SdkUnknown.also { skipValue() }
            }
        }
    }

    // An empty object {} leaves value null and reaches this throw.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: SchemaTypeProperties")
}

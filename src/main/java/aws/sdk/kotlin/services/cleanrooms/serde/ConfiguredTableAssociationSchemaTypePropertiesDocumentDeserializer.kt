/*
 * Reads a JSON object into ConfiguredTableAssociationSchemaTypeProperties, whose one recognised
 * key, configuredTableAssociationId, is read as a string.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationSchemaTypeProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConfiguredTableAssociationSchemaTypePropertiesDocument(deserializer: Deserializer): ConfiguredTableAssociationSchemaTypeProperties {
    val builder = ConfiguredTableAssociationSchemaTypeProperties.Builder()
    val CONFIGUREDTABLEASSOCIATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredTableAssociationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGUREDTABLEASSOCIATIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For {} the first call returns null and the loop ends at once, leaving the identifier
            // unset for correctErrors and build. For
            // {"other":true,"configuredTableAssociationId":"t1"} the first key is skipped and the
            // second sets the builder.
            when (findNextFieldIndex()) {
                CONFIGUREDTABLEASSOCIATIONID_DESCRIPTOR.index -> builder.configuredTableAssociationId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Comes after the loop, so it acts on the builder's final state.
    builder.correctErrors()
    return builder.build()
}

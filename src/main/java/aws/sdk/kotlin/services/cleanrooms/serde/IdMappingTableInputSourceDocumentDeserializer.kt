package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.IdMappingTableInputSource
import aws.sdk.kotlin.services.cleanrooms.model.IdNamespaceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into an IdMappingTableInputSource. Absent fields stay unset and unknown ones are skipped.
 */
internal fun deserializeIdMappingTableInputSourceDocument(deserializer: Deserializer): IdMappingTableInputSource {
    val builder = IdMappingTableInputSource.Builder()
    val IDNAMESPACEASSOCIATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("idNamespaceAssociationId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDNAMESPACEASSOCIATIONID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                IDNAMESPACEASSOCIATIONID_DESCRIPTOR.index -> builder.idNamespaceAssociationId = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = IdNamespaceType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into a ChildResource: each field name is matched to a descriptor, its
 * value is stored on a builder, and the builder is finished once the object ends.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ChildResource
import aws.sdk.kotlin.services.cleanrooms.model.ChildResourceType
import aws.sdk.kotlin.services.cleanrooms.model.ResourceStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeChildResourceDocument(deserializer: Deserializer): ChildResource {
    val builder = ChildResource.Builder()
    val OWNERACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ownerAccountId"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceId"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val RESOURCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resourceStatus"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resourceType"))
    // The when branches below compare against the index each descriptor holds once it is
    // registered here, so every field read must have a descriptor in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OWNERACCOUNTID_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(RESOURCESTATUS_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object; keys with no
        // descriptor go to skipValue, so extra fields are passed over.
        loop@while(true) {
            when (findNextFieldIndex()) {
                OWNERACCOUNTID_DESCRIPTOR.index -> builder.ownerAccountId = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                // Enum-kind fields arrive as JSON strings and are turned into enum values with
                // fromValue.
                RESOURCESTATUS_DESCRIPTOR.index -> builder.resourceStatus = deserializeString().let { ResourceStatus.fromValue(it) }
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString().let { ChildResourceType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field has been read, so it sees the final builder state just before build.
    builder.correctErrors()
    return builder.build()
}

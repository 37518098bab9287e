/*
 * Encodes the mutable fields of an update-configured-table-association request as a JSON object
 * for the PATCH body.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableAssociationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

@Suppress("UNUSED_PARAMETER")
internal fun serializeUpdateConfiguredTableAssociationOperationBody(context: ExecutionContext, input: UpdateConfiguredTableAssociationRequest): ByteArray {
        val serializer = JsonSerializer()
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
        val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DESCRIPTION_DESCRIPTOR)
            field(ROLEARN_DESCRIPTOR)
        }
        // Null fields are left out rather than written as JSON null. A request with description
        // "x" and no roleArn yields {"description":"x"}, and one with neither yields {}.
        // Identifiers are not written here because the serializer puts them in the URL path.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        }
        return serializer.toByteArray()
    }

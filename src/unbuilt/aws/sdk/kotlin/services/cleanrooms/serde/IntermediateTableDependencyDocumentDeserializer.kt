/*
 * Reads an IntermediateTableDependency from a JSON object into a builder, matching each key to a
 * registered descriptor by index. Three string members are copied as read, and parentType and type
 * are turned into enums. After the loop, correctErrors runs on the builder and build returns the
 * model.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.BaseTableDependencyType
import aws.sdk.kotlin.services.cleanrooms.model.BaseTableParentType
import aws.sdk.kotlin.services.cleanrooms.model.IntermediateTableDependency
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIntermediateTableDependencyDocument(deserializer: Deserializer): IntermediateTableDependency {
    val builder = IntermediateTableDependency.Builder()
    val CREATORACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("creatorAccountId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PARENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("parentType"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATORACCOUNTID_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PARENTTYPE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the index of the next registered member, or null at the
            // end of the object. Any other index goes to skipValue, so unknown keys are stepped
            // over and don't stop the parse.
            when (findNextFieldIndex()) {
                // A key that appears twice is read twice, and the later value overwrites the
                // earlier one in the builder.
                CREATORACCOUNTID_DESCRIPTOR.index -> builder.creatorAccountId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Both enum members are read as plain strings and converted by fromValue on
                // BaseTableParentType and BaseTableDependencyType.
                PARENTTYPE_DESCRIPTOR.index -> builder.parentType = BaseTableParentType.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = BaseTableDependencyType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every member has been read, so it sees the finished set of values just
    // before build.
    builder.correctErrors()
    return builder.build()
}

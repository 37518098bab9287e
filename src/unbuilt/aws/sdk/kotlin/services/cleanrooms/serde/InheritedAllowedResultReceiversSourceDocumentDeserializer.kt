/*
 * Turns one JSON object into an InheritedAllowedResultReceiversSource, the element type of the
 * "sources" list read by deserializeInheritedAllowedResultReceiversDocument. Keys are matched by
 * name in any order. The id, name and sourceAccountId fields are copied as strings, type is read
 * as a string and mapped through BaseTableDependencyType.fromValue, and value is read as a list of
 * strings. Unknown keys are skipped, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.BaseTableDependencyType
import aws.sdk.kotlin.services.cleanrooms.model.InheritedAllowedResultReceiversSource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInheritedAllowedResultReceiversSourceDocument(deserializer: Deserializer): InheritedAllowedResultReceiversSource {
    val builder = InheritedAllowedResultReceiversSource.Builder()
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val sourceAccountIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceAccountId"))
    // This field is declared with the Enum kind for matching, but its wire form is read below as a
    // plain string and only then converted.
    val typeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(idDescriptor)
        field(nameDescriptor)
        field(sourceAccountIdDescriptor)
        field(typeDescriptor)
        field(valueDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // skipValue consumes the value of an unrecognised key, so the next findNextFieldIndex
        // starts at the following key rather than inside that value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                idDescriptor.index -> builder.id = deserializeString()
                nameDescriptor.index -> builder.name = deserializeString()
                sourceAccountIdDescriptor.index -> builder.sourceAccountId = deserializeString()
                typeDescriptor.index -> builder.type = BaseTableDependencyType.fromValue(deserializeString())
                // The list is built fresh each time the key is seen and assigned whole, so a
                // repeated "value" key replaces the earlier list.
                valueDescriptor.index -> builder.value = deserializer.deserializeList(valueDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // As in the other string lists, a single null entry fails the whole
                        // response with DeserializationException.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'value'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

// Stand-in for the client runtime (not published outside its maker): the JSON traits of field and object
// descriptors.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor

/** The key under which a field is written in a JSON object. */
data class JsonSerialName(val name: String) : FieldTrait

/** A key of a JSON object that is passed over when reading it, whatever it holds. */
data class IgnoreKey(val key: String) : FieldTrait

val SdkFieldDescriptor.serialName: String
    get() = findTrait<JsonSerialName>()?.name ?: error("Field descriptor has no JsonSerialName")

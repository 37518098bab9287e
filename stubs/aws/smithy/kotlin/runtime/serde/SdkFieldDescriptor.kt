// Stand-in for the client runtime (not published outside its maker): descriptors that name the fields of
// an object on the wire. An object descriptor numbers its fields in the order they are registered; that
// number is the index that Deserializer.FieldIterator.findNextFieldIndex answers for the field's key.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind { Boolean, Double, String, Enum, Timestamp, List, Map, Struct }

/** Something that describes how a field or object is written on the wire. */
interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg val traits: FieldTrait) {
    constructor(kind: SerialKind, trait: FieldTrait) : this(kind, *arrayOf(trait))

    /** The field's place in its object descriptor; -1 until it is registered there. */
    var index: Int = -1
        internal set

    inline fun <reified T : FieldTrait> findTrait(): T? = traits.firstOrNull { it is T } as T?
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>, val traits: List<FieldTrait>) {
    inline fun <reified T : FieldTrait> findTraits(): List<T> = traits.filterIsInstance<T>()

    class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()
        private val traits = mutableListOf<FieldTrait>()

        fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields += field
        }

        fun trait(trait: FieldTrait) {
            traits += trait
        }

        fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList(), traits.toList())
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

class SerializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

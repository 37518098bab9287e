// Stand-in for the client runtime (not published outside its maker): the format-neutral reading interface
// that the generated document deserializers call. serde.json.JsonDeserializer implements it.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

interface PrimitiveDeserializer {
    fun deserializeString(): String
    fun deserializeDouble(): Double
    fun deserializeBoolean(): Boolean
    fun deserializeInstant(format: TimestampFormat): Instant
    fun deserializeDocument(): Document
}

interface Deserializer : PrimitiveDeserializer {
    /** Opens an object whose fields [descriptor] names; the returned iterator walks its keys. */
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator

    interface FieldIterator : Deserializer {
        /**
         * Moves to the next key and answers the index of its field descriptor, null at the end of the
         * object, or an index that no descriptor has for a key that none names. Keys whose value is null,
         * and keys that the object descriptor ignores, are passed over.
         */
        fun findNextFieldIndex(): Int?

        /** Passes over the value of the current key, whatever it holds. */
        fun skipValue()
    }

    interface ElementIterator : Deserializer {
        /** Answers whether another element follows, without reading it. */
        fun hasNextElement(): Boolean

        /** Answers whether the next value is other than null. */
        fun nextHasValue(): Boolean
    }
}

inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

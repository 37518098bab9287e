// Stand-in for the client runtime (not published outside its maker): the format-neutral writing interface
// that the generated document serializers call. serde.json.JsonSerializer implements it.
package aws.smithy.kotlin.runtime.serde


/** A value that writes itself to a serializer. */
fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

interface PrimitiveSerializer {
    fun serializeString(value: String)
}

interface Serializer : PrimitiveSerializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
    fun beginList(descriptor: SdkFieldDescriptor): ListSerializer
    fun beginMap(descriptor: SdkFieldDescriptor): MapSerializer

    /** The bytes written so far. */
    fun toByteArray(): ByteArray
}

interface StructSerializer : PrimitiveSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    fun endStruct()
}

interface ListSerializer : PrimitiveSerializer {
    fun endList()
}

interface MapSerializer : PrimitiveSerializer {
    fun entry(key: String, value: String?)
    fun endMap()
}

inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

/** Wraps this value and the function that writes it as one [SdkSerializable]. */
fun <T> T.asSdkSerializable(serializeFn: Serializer.(T) -> Unit): SdkSerializable =
    SdkSerializable { serializer -> serializer.serializeFn(this) }

/** Writes [value] as the field [descriptor], through [serializeFn]. */
fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: Serializer.(T) -> Unit) =
    field(descriptor, value.asSdkSerializable(serializeFn))

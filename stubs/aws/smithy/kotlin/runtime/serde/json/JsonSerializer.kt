// Stand-in for the client runtime (not published outside its maker): writes JSON through the streaming
// generator of jackson-core. One instance writes the whole document; nested objects, lists and maps are
// written into the same stream.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream

class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }
    override fun beginList(descriptor: SdkFieldDescriptor): ListSerializer = apply { generator.writeStartArray() }
    override fun beginMap(descriptor: SdkFieldDescriptor): MapSerializer = apply { generator.writeStartObject() }

    override fun endStruct() = generator.writeEndObject()
    override fun endList() = generator.writeEndArray()
    override fun endMap() = generator.writeEndObject()

    override fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }

    override fun serializeString(value: String) = generator.writeString(value)

    override fun field(descriptor: SdkFieldDescriptor, value: String) = named(descriptor) { serializeString(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = named(descriptor) { generator.writeBoolean(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) = named(descriptor) { value.serialize(this) }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) =
        named(descriptor) { beginList(descriptor).apply(block).endList() }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) =
        named(descriptor) { beginMap(descriptor).apply(block).endMap() }

    override fun entry(key: String, value: String?) {
        generator.writeFieldName(key)
        if (value == null) generator.writeNull() else serializeString(value)
    }

    private inline fun named(descriptor: SdkFieldDescriptor, writeValue: () -> Unit) {
        generator.writeFieldName(descriptor.serialName)
        writeValue()
    }
}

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
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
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
    override fun serializeInt(value: Int) = generator.writeNumber(value)
    override fun serializeLong(value: Long) = generator.writeNumber(value)
    override fun serializeBoolean(value: Boolean) = generator.writeBoolean(value)
    override fun serializeNull() = generator.writeNull()
    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    override fun serializeDouble(value: Double) = when {
        // JSON has no NaN or infinities, so they travel as strings.
        value.isNaN() -> generator.writeString("NaN")
        value.isInfinite() -> generator.writeString(if (value > 0) "Infinity" else "-Infinity")
        else -> generator.writeNumber(value)
    }

    override fun serializeInstant(value: Instant, format: TimestampFormat) = when (format) {
        TimestampFormat.EPOCH_SECONDS ->
            generator.writeNumber(java.math.BigDecimal.valueOf(value.epochSeconds).add(java.math.BigDecimal.valueOf(value.nanosecondsOfSecond.toLong(), 9)).stripTrailingZeros())
        TimestampFormat.ISO_8601 -> generator.writeString(value.toString())
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) = named(descriptor) { serializeString(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Int) = named(descriptor) { serializeInt(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Long) = named(descriptor) { serializeLong(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Double) = named(descriptor) { serializeDouble(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = named(descriptor) { serializeBoolean(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) = named(descriptor) { serializeInstant(value, format) }
    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) = named(descriptor) { value.serialize(this) }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) =
        named(descriptor) { beginList(descriptor).apply(block).endList() }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) =
        named(descriptor) { beginMap(descriptor).apply(block).endMap() }

    override fun entry(key: String, value: String?) {
        generator.writeFieldName(key)
        if (value == null) serializeNull() else serializeString(value)
    }

    override fun entry(key: String, value: SdkSerializable?) {
        generator.writeFieldName(key)
        if (value == null) serializeNull() else value.serialize(this)
    }

    private inline fun named(descriptor: SdkFieldDescriptor, writeValue: () -> Unit) {
        generator.writeFieldName(descriptor.serialName)
        writeValue()
    }
}

// Stand-in for the client runtime (not published outside its maker): reads JSON through the streaming
// parser of jackson-core. Every read first takes the next token, so that after a value is read the parser
// stands on that value's last token.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.JsonToken

class JsonDeserializer(payload: ByteArray) :
    Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator {

    private val parser: JsonParser = FACTORY.createParser(payload)

    /** A token already taken from the parser by a look-ahead and not yet read. */
    private var peeked: JsonToken? = null

    /** The object descriptors of the objects being read, innermost last. */
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    private fun nextToken(): JsonToken {
        peeked?.let { peeked = null; return it }
        val token = try {
            parser.nextToken()
        } catch (ex: JsonProcessingException) {
            throw DeserializationException("Invalid JSON: ${ex.originalMessage}", ex)
        }
        return token ?: throw DeserializationException("Unexpected end of JSON input")
    }

    private fun peekToken(): JsonToken = nextToken().also { peeked = it }

    private fun expect(expected: JsonToken): JsonToken {
        val token = nextToken()
        if (token != expected) throw DeserializationException("Expected $expected but found $token")
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun findNextFieldIndex(): Int? {
        val descriptor = structs.lastOrNull() ?: throw DeserializationException("No object is being read")
        while (true) {
            when (val token = nextToken()) {
                JsonToken.END_OBJECT -> {
                    structs.removeLast()
                    return null
                }
                JsonToken.FIELD_NAME -> {
                    val key = parser.currentName()
                    if (descriptor.findTraits<IgnoreKey>().any { it.key == key } || peekToken() == JsonToken.VALUE_NULL) {
                        skipValue()
                        continue
                    }
                    return descriptor.fields.firstOrNull { it.serialName == key }?.index ?: UNKNOWN_FIELD
                }
                else -> throw DeserializationException("Expected a key or the end of an object but found $token")
            }
        }
    }

    override fun skipValue() {
        val token = nextToken()
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        if (peekToken() != JsonToken.END_ARRAY) return true
        nextToken()
        return false
    }

    override fun nextHasValue(): Boolean = peekToken() != JsonToken.VALUE_NULL

    override fun deserializeString(): String = when (val token = nextToken()) {
        JsonToken.VALUE_STRING -> parser.text
        else -> throw DeserializationException("Expected a string but found $token")
    }

    override fun deserializeDouble(): Double = when (val token = nextToken()) {
        JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> parser.doubleValue
        // JSON has no NaN or infinities, so they travel as strings.
        JsonToken.VALUE_STRING -> when (parser.text) {
            "NaN" -> Double.NaN
            "Infinity" -> Double.POSITIVE_INFINITY
            "-Infinity" -> Double.NEGATIVE_INFINITY
            else -> throw DeserializationException("Expected a number but found \"${parser.text}\"")
        }
        else -> throw DeserializationException("Expected a number but found $token")
    }

    override fun deserializeBoolean(): Boolean = when (val token = nextToken()) {
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        else -> throw DeserializationException("Expected a boolean but found $token")
    }

    override fun deserializeInstant(format: TimestampFormat): Instant = when (format) {
        // Only epoch seconds can be read here, because this stub's TimestampFormat has no other
        // value; the runtime's TimestampFormat also has ISO 8601 and RFC 5322 forms.
        TimestampFormat.EPOCH_SECONDS -> Instant.fromEpochSeconds(deserializeDouble())
    }

    override fun deserializeDocument(): Document = readDocument(nextToken())
        ?: throw DeserializationException("Expected a document but found null")

    private fun readDocument(token: JsonToken): Document? = when (token) {
        JsonToken.VALUE_NULL -> null
        JsonToken.VALUE_STRING -> Document.String(parser.text)
        JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> Document.Number(parser.numberValue)
        JsonToken.VALUE_TRUE -> Document.Boolean(true)
        JsonToken.VALUE_FALSE -> Document.Boolean(false)
        JsonToken.START_ARRAY -> Document.List(buildList {
            var element = nextToken()
            while (element != JsonToken.END_ARRAY) {
                add(readDocument(element))
                element = nextToken()
            }
        })
        JsonToken.START_OBJECT -> Document.Map(buildMap {
            while (expectKeyOrEnd()) {
                val key = parser.currentName()
                put(key, readDocument(nextToken()))
            }
        })
        else -> throw DeserializationException("Unexpected $token")
    }

    private fun expectKeyOrEnd(): Boolean = when (val token = nextToken()) {
        JsonToken.FIELD_NAME -> true
        JsonToken.END_OBJECT -> false
        else -> throw DeserializationException("Expected a key or the end of an object but found $token")
    }

    private companion object {
        val FACTORY = JsonFactory()

        /** The index answered for a key that no field descriptor names. */
        const val UNKNOWN_FIELD = Int.MIN_VALUE
    }
}

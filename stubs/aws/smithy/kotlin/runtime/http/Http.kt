// Stand-in for the client runtime (not published outside its maker): the HTTP values that the operation
// serializers build and the deserializers read (method, status, headers, body, response and call).
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

enum class HttpMethod { GET, POST, PATCH, DELETE }

data class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names are matched without regard to case; each name holds one value. */
class Headers {
    private val values = linkedMapOf<String, String>()

    operator fun get(name: String): String? = values.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

    operator fun set(name: String, value: String) {
        values.keys.filter { it.equals(name, ignoreCase = true) }.forEach { values.remove(it) }
        values[name] = value
    }

    /** Sets [name] only when no value is held for it yet. */
    fun setMissing(name: String, value: String) {
        if (get(name) == null) set(name, value)
    }

    fun entries(): Set<Map.Entry<String, String>> = values.entries
}

sealed class HttpBody {
    object Empty : HttpBody()
    class Bytes(val bytes: ByteArray) : HttpBody()

    companion object {
        /** A null or empty array gives [Empty]. */
        fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)

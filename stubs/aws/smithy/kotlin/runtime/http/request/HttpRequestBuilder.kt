// Stand-in for the client runtime (not published outside its maker): the request that an operation
// serializer fills in, and its URL with path segments and query parameters.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url: UrlBuilder = UrlBuilder()
    val headers: Headers = Headers()
    var body: HttpBody = HttpBody.Empty
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

class UrlBuilder {
    val path: PathBuilder = PathBuilder()
    val parameters: ParametersBuilder = ParametersBuilder()

    /** The encoded path and, where parameters are set, the encoded query, as "/a/b?k=v". */
    fun encodedPathAndQuery(): String {
        val query = parameters.encoded()
        return path.encoded + if (query.isEmpty()) "" else "?$query"
    }

    class PathBuilder {
        /** The whole path, already percent-encoded. */
        var encoded: String = ""

        /** Appends segments that are already encoded, each after a '/'. */
        fun encodedSegments(block: MutableList<String>.() -> Unit) {
            val segments = mutableListOf<String>().apply(block)
            encoded = encoded.trimEnd('/') + segments.joinToString("") { "/$it" }
        }
    }

    class ParametersBuilder {
        private val encodedPairs = mutableListOf<Pair<String, String>>()

        /** Parameters added in [block] are given decoded and encoded here with [encoding]. */
        fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
            DecodedParameters { name, value -> encodedPairs += encoding.encode(name) to encoding.encode(value) }.block()
        }

        fun encoded(): String = encodedPairs.joinToString("&") { (k, v) -> "$k=$v" }
    }

    class DecodedParameters(private val sink: (String, String) -> Unit) {
        fun add(name: String, value: String) = sink(name, value)
    }
}

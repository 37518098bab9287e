// Stand-in for the client runtime (not published outside its maker): percent-encoding of URL parts.
// The generated files name the encodings both as Path/SmithyLabel and as path/smithyLabel.
package aws.smithy.kotlin.runtime.text.encoding

class PercentEncoding private constructor(private val validChars: Set<Char>) {
    /** Encodes every UTF-8 byte of [decoded] that is not a valid character of this part as %XX. */
    fun encode(decoded: String): String = buildString {
        for (b in decoded.toByteArray(Charsets.UTF_8)) {
            val c = (b.toInt() and 0xff).toChar()
            if (c in validChars) append(c) else append('%').append("%02X".format(b.toInt() and 0xff))
        }
    }

    companion object {
        private val UNRESERVED = (('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')).toSet()
        private val SUB_DELIMS = "!$&'()*+,;=".toSet()

        /** A path segment: unreserved, sub-delimiters, ':' and '@'. */
        @JvmField val Path = PercentEncoding(UNRESERVED + SUB_DELIMS + ':' + '@')
        /** A label put in a path or query: unreserved characters only. */
        @JvmField val SmithyLabel = PercentEncoding(UNRESERVED)
        val path get() = Path
        val smithyLabel get() = SmithyLabel
    }
}

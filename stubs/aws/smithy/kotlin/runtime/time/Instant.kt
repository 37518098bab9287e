// Stand-in for the client runtime (not published outside its maker): a point in time and the wire formats
// of timestamps.
package aws.smithy.kotlin.runtime.time

class Instant private constructor(private val value: java.time.Instant) {
    val epochSeconds: Long get() = value.epochSecond

    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    companion object {
        fun fromEpochSeconds(seconds: Long): Instant = Instant(java.time.Instant.ofEpochSecond(seconds))

        /** Reads seconds with a fraction, as restJson1 sends them, to the millisecond. */
        fun fromEpochSeconds(seconds: Double): Instant =
            Instant(java.time.Instant.ofEpochMilli(Math.round(seconds * 1000)))
    }
}

enum class TimestampFormat { EPOCH_SECONDS }

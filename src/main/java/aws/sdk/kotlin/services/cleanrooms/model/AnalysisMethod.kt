/*
 * Maps the wire strings for an analysis method to objects, with value giving the string back.
 * fromValue yields DirectQuery or Multiple for their exact strings and SdkUnknown for anything
 * else, so an unknown method survives a round trip.
 */
package aws.sdk.kotlin.services.cleanrooms.model

/**
 * How a configured table may be analysed.
 */
public sealed class AnalysisMethod {
    abstract val value: kotlin.String

    public object DirectQuery : AnalysisMethod() {
        override val value: kotlin.String
            get() = "DIRECT_QUERY"

        override fun toString(): kotlin.String = "DirectQuery"
    }

    public object Multiple : AnalysisMethod() {
        override val value: kotlin.String
            get() = "MULTIPLE"

        override fun toString(): kotlin.String = "Multiple"
    }

    /**
     * Because this is a data class, two SdkUnknown values are equal when their strings are. The
     * named objects, by contrast, are single instances compared by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AnalysisMethod() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): AnalysisMethod = when (value) {
            "DIRECT_QUERY" -> DirectQuery
            "MULTIPLE" -> Multiple
            else -> SdkUnknown(value)
        }

        public fun values(): List<AnalysisMethod> = values

        private val values: List<AnalysisMethod> by lazy { listOf(DirectQuery, Multiple) }
    }
}

/*
 * Represents schema readiness as two singletons, with SdkUnknown for any other string. fromValue
 * and value undo each other for NotReady and Ready.
 */
package aws.sdk.kotlin.services.cleanrooms.model

/**
 * Whether a schema is ready for analysis.
 */
public sealed class SchemaStatus {
    abstract val value: kotlin.String

    public object NotReady : SchemaStatus() {
        override val value: kotlin.String
            get() = "NOT_READY"

        override fun toString(): kotlin.String = "NotReady"
    }

    public object Ready : SchemaStatus() {
        override val value: kotlin.String
            get() = "READY"

        override fun toString(): kotlin.String = "Ready"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SchemaStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * A string that is not listed falls through to SdkUnknown instead of failing; for example,
         * "PENDING" gives SdkUnknown("PENDING").
         */
        public fun fromValue(value: kotlin.String): SchemaStatus = when (value) {
            "NOT_READY" -> NotReady
            "READY" -> Ready
            else -> SdkUnknown(value)
        }

        public fun values(): List<SchemaStatus> = values

        /**
         * A lazily built list of the two known statuses.
         */
        private val values: List<SchemaStatus> by lazy { listOf(NotReady, Ready) }
    }
}

/*
 * Turns job type strings into singleton cases and back: fromValue parses, each case's value gives
 * the wire string, and toString gives the case name, so a case prints differently from what is
 * sent.
 */
package aws.sdk.kotlin.services.cleanrooms.model

public sealed class JobType {
    abstract val value: kotlin.String

    public object Batch : JobType() {
        override val value: kotlin.String
            get() = "BATCH"

        override fun toString(): kotlin.String = "Batch"
    }

    public object DeleteOnly : JobType() {
        override val value: kotlin.String
            get() = "DELETE_ONLY"

        override fun toString(): kotlin.String = "DeleteOnly"
    }

    public object Incremental : JobType() {
        override val value: kotlin.String
            get() = "INCREMENTAL"

        override fun toString(): kotlin.String = "Incremental"
    }

    public data class SdkUnknown(override val value: kotlin.String) : JobType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "batch" yields SdkUnknown("batch"), which keeps
         * the raw text instead of failing.
         */
        public fun fromValue(value: kotlin.String): JobType = when (value) {
            "BATCH" -> Batch
            "DELETE_ONLY" -> DeleteOnly
            "INCREMENTAL" -> Incremental
            else -> SdkUnknown(value)
        }

        public fun values(): List<JobType> = values

        /**
         * Lists only the known cases, never SdkUnknown.
         */
        private val values: List<JobType> by lazy { listOf(Batch, DeleteOnly, Incremental) }
    }
}

/*
 * Models a job status as a closed set of singleton variants, each pairing a wire string in value
 * with a display name from toString. Any other string becomes an SdkUnknown that keeps it.
 * fromValue turns a raw string into a variant, and values lists the six known ones.
 */
package aws.sdk.kotlin.services.cleanrooms.model

public sealed class ProtectedJobStatus {
    public abstract val value: kotlin.String

    public object Cancelled : ProtectedJobStatus() {
        override val value: kotlin.String = "CANCELLED"

        override fun toString(): kotlin.String = "Cancelled"
    }

    public object Cancelling : ProtectedJobStatus() {
        override val value: kotlin.String = "CANCELLING"

        override fun toString(): kotlin.String = "Cancelling"
    }

    public object Failed : ProtectedJobStatus() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public object Started : ProtectedJobStatus() {
        override val value: kotlin.String = "STARTED"

        override fun toString(): kotlin.String = "Started"
    }

    public object Submitted : ProtectedJobStatus() {
        override val value: kotlin.String = "SUBMITTED"

        override fun toString(): kotlin.String = "Submitted"
    }

    public object Success : ProtectedJobStatus() {
        override val value: kotlin.String = "SUCCESS"

        override fun toString(): kotlin.String = "Success"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal; for example,
     * fromValue("PAUSED") gives SdkUnknown("PAUSED"), whose value is "PAUSED".
     */
    public data class SdkUnknown(override val value: kotlin.String) : ProtectedJobStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "success" becomes SdkUnknown rather than
         * Success.
         */
        public fun fromValue(value: kotlin.String): ProtectedJobStatus = when (value) {
            "CANCELLING" -> Cancelling
            "STARTED" -> Started
            "SUBMITTED" -> Submitted
            "SUCCESS" -> Success
            "CANCELLED" -> Cancelled
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        public fun values(): List<ProtectedJobStatus> = values

        /**
         * Built on the first call to values(), and it never contains SdkUnknown.
         */
        private val values: List<ProtectedJobStatus> by lazy {
            listOf(Cancelled, Cancelling, Failed, Started, Submitted, Success)
        }
    }
}

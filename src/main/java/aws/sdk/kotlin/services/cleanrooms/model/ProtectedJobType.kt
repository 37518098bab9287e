/*
 * Maps job type strings to a closed set of objects. fromValue turns "PYSPARK" into the Pyspark
 * singleton and wraps any other string in SdkUnknown, which keeps the original text in value.
 * values() lists only the known members.
 */
package aws.sdk.kotlin.services.cleanrooms.model

public sealed class ProtectedJobType {
    public abstract val value: kotlin.String

    public object Pyspark : aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobType() {
        override val value: kotlin.String = "PYSPARK"

        override fun toString(): kotlin.String =
            "Pyspark"
    }

    /**
     * Being a data class, two SdkUnknown instances holding the same string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobType() {
        override fun toString(): kotlin.String =
            "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "pyspark" yields SdkUnknown("pyspark") rather
         * than Pyspark.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobType = when (value) {
            "PYSPARK" -> Pyspark
            else -> SdkUnknown(value)
        }

        public fun values(): List<aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobType> = values

        // Built once on first use and shared by every call to values()
        private val values: List<aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobType> by lazy {
            listOf(
                Pyspark,
            )
        }
    }
}

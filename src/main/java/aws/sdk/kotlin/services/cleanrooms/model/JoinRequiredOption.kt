/*
 * Wraps one known option, QUERY_RUNNER, as the QueryRunner singleton; fromValue maps that exact
 * string to it and wraps any other string in SdkUnknown, so callers can check for the known case
 * with a type test.
 */
package aws.sdk.kotlin.services.cleanrooms.model

public sealed class JoinRequiredOption {
    abstract val value: kotlin.String

    public object QueryRunner : JoinRequiredOption() {
        override val value: kotlin.String
            get() = "QUERY_RUNNER"

        override fun toString(): kotlin.String = "QueryRunner"
    }

    public data class SdkUnknown(override val value: kotlin.String) : JoinRequiredOption() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): JoinRequiredOption = when (value) {
            "QUERY_RUNNER" -> QueryRunner
            else -> SdkUnknown(value)
        }

        public fun values(): List<JoinRequiredOption> = values

        /**
         * Built on first use; holds only QueryRunner.
         */
        private val values: List<JoinRequiredOption> by lazy { listOf(QueryRunner) }
    }
}

/*
 * Maps wire strings to column types: two singleton objects for the known values and SdkUnknown
 * wrapping any other string, so parsing never fails.
 */
package aws.sdk.kotlin.services.cleanrooms.model

public sealed class SyntheticDataColumnType {
    public abstract val value: kotlin.String

    public object Categorical : SyntheticDataColumnType() {
        override val value: kotlin.String = "CATEGORICAL"

        override fun toString(): kotlin.String = "Categorical"
    }

    public object Numerical : SyntheticDataColumnType() {
        override val value: kotlin.String = "NUMERICAL"

        override fun toString(): kotlin.String = "Numerical"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SyntheticDataColumnType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches exactly and with case sensitivity, so "NUMERICAL" gives Numerical while
         * "numerical" gives SdkUnknown("numerical").
         */
        public fun fromValue(value: kotlin.String): SyntheticDataColumnType {
            return when (value) {
                "CATEGORICAL" -> Categorical
                "NUMERICAL" -> Numerical
                else -> SdkUnknown(value)
            }
        }

        public fun values(): List<SyntheticDataColumnType> = values

        /**
         * Lists only the known types and never SdkUnknown. The list is created once, on first
         * access.
         */
        private val values: List<SyntheticDataColumnType> by lazy {
            listOf(
                Categorical,
                Numerical,
            )
        }
    }
}

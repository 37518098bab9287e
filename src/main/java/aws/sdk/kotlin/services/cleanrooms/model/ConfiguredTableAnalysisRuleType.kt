/*
 * Models the analysis rule types as three fixed singletons plus a fallback that keeps any
 * unrecognized string. fromValue turns a raw string into one of these cases, and value gives the
 * string back.
 */
package aws.sdk.kotlin.services.cleanrooms.model

sealed class ConfiguredTableAnalysisRuleType {
    abstract val value: kotlin.String

    object Aggregation : ConfiguredTableAnalysisRuleType() {
        override val value: kotlin.String = "AGGREGATION"

        override fun toString(): kotlin.String = "Aggregation"
    }

    object Custom : ConfiguredTableAnalysisRuleType() {
        override val value: kotlin.String = "CUSTOM"

        override fun toString(): kotlin.String = "Custom"
    }

    object List : ConfiguredTableAnalysisRuleType() {
        override val value: kotlin.String = "LIST"

        override fun toString(): kotlin.String = "List"
    }

    /**
     * Holds the raw string unchanged, so value returns what was received; being a data class, two
     * instances are equal when their strings match.
     */
    data class SdkUnknown(override val value: kotlin.String) : ConfiguredTableAnalysisRuleType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "list" yields SdkUnknown("list"), not List.
         */
        fun fromValue(value: kotlin.String): ConfiguredTableAnalysisRuleType = when(value) {
            "AGGREGATION" -> Aggregation
            "CUSTOM" -> Custom
            "LIST" -> List
            else -> SdkUnknown(value)
        }

        fun values(): kotlin.collections.List<ConfiguredTableAnalysisRuleType> = values

        /**
         * Built once, on first access; it lists only the three known cases and never includes
         * SdkUnknown.
         */
        private val values: kotlin.collections.List<ConfiguredTableAnalysisRuleType> by lazy {
            kotlin.collections.listOf(
                Aggregation,
                Custom,
                List,
            )
        }
    }
}

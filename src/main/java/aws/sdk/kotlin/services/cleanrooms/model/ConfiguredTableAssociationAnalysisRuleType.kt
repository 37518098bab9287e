/*
 * Represents an analysis rule type as one of three singleton cases, each holding its wire string
 * in value, or as SdkUnknown, which keeps any other string so it is not lost. fromValue picks a
 * case by exact string match, and values() returns only the known cases.
 */
package aws.sdk.kotlin.services.cleanrooms.model

sealed class ConfiguredTableAssociationAnalysisRuleType {
    abstract val value: kotlin.String

    object Aggregation : ConfiguredTableAssociationAnalysisRuleType() {
        override val value: kotlin.String = "AGGREGATION"

        override fun toString(): kotlin.String = "Aggregation"
    }

    object Custom : ConfiguredTableAssociationAnalysisRuleType() {
        override val value: kotlin.String = "CUSTOM"

        override fun toString(): kotlin.String = "Custom"
    }

    object List : ConfiguredTableAssociationAnalysisRuleType() {
        override val value: kotlin.String = "LIST"

        override fun toString(): kotlin.String = "List"
    }

    /**
     * Matching is case-sensitive, so fromValue("list") gives SdkUnknown("list"); as a data class,
     * two such values with the same string are equal.
     */
    data class SdkUnknown(override val value: kotlin.String) : ConfiguredTableAssociationAnalysisRuleType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: kotlin.String): ConfiguredTableAssociationAnalysisRuleType = when (value) {
            "AGGREGATION" -> Aggregation
            "LIST" -> List
            "CUSTOM" -> Custom
            else -> SdkUnknown(value)
        }

        /**
         * The nested List object shadows the standard type here, so the collection type is written
         * out in full.
         */
        fun values(): kotlin.collections.List<ConfiguredTableAssociationAnalysisRuleType> = values

        private val values: kotlin.collections.List<ConfiguredTableAssociationAnalysisRuleType> by lazy {
            kotlin.collections.listOf(Aggregation, Custom, List)
        }
    }
}

/*
 * Maps the wire strings for an analysis rule type to objects, with value giving the string back.
 * Any string besides the three known ones becomes SdkUnknown holding it. For example,
 * fromValue("LIST") is List and fromValue("CUSTOM") is SdkUnknown("CUSTOM").
 */
package aws.sdk.kotlin.services.cleanrooms.model

/**
 * The type of an analysis rule that applies to a schema.
 */
public sealed class AnalysisRuleType {
    abstract val value: kotlin.String

    public object Aggregation : AnalysisRuleType() {
        override val value: kotlin.String
            get() = "AGGREGATION"

        override fun toString(): kotlin.String = "Aggregation"
    }

    public object IdMappingTable : AnalysisRuleType() {
        override val value: kotlin.String
            get() = "ID_MAPPING_TABLE"

        override fun toString(): kotlin.String = "IdMappingTable"
    }

    /**
     * Inside this class the name List means this object. That is why the companion spells out
     * kotlin.collections.List for its return and property types.
     */
    public object List : AnalysisRuleType() {
        override val value: kotlin.String
            get() = "LIST"

        override fun toString(): kotlin.String = "List"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AnalysisRuleType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): AnalysisRuleType = when (value) {
            "AGGREGATION" -> Aggregation
            "ID_MAPPING_TABLE" -> IdMappingTable
            "LIST" -> List
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<AnalysisRuleType> = values

        /**
         * Built lazily, once, and SdkUnknown never appears in it.
         */
        private val values: kotlin.collections.List<AnalysisRuleType> by lazy { listOf(Aggregation, IdMappingTable, List) }
    }
}

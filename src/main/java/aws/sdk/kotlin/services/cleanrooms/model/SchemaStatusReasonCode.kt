/*
 * Turns reason-code strings into singletons through fromValue and keeps any code that does not
 * match as SdkUnknown, so no string is lost. Each object's value returns its wire string, while
 * toString returns the object's name.
 */
package aws.sdk.kotlin.services.cleanrooms.model

/**
 * Why a schema is not ready.
 */
public sealed class SchemaStatusReasonCode {
    abstract val value: kotlin.String

    public object AnalysisRuleMissing : SchemaStatusReasonCode() {
        override val value: kotlin.String
            get() = "ANALYSIS_RULE_MISSING"

        override fun toString(): kotlin.String = "AnalysisRuleMissing"
    }

    public object IdMappingTableNotPopulated : SchemaStatusReasonCode() {
        override val value: kotlin.String
            get() = "ID_MAPPING_TABLE_NOT_POPULATED"

        override fun toString(): kotlin.String = "IdMappingTableNotPopulated"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SchemaStatusReasonCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * For example, "ANALYSIS_RULE_MISSING" yields AnalysisRuleMissing, whose toString is
         * "AnalysisRuleMissing" while its value stays "ANALYSIS_RULE_MISSING".
         */
        public fun fromValue(value: kotlin.String): SchemaStatusReasonCode = when (value) {
            "ANALYSIS_RULE_MISSING" -> AnalysisRuleMissing
            "ID_MAPPING_TABLE_NOT_POPULATED" -> IdMappingTableNotPopulated
            else -> SdkUnknown(value)
        }

        public fun values(): List<SchemaStatusReasonCode> = values

        /**
         * Leaves out SdkUnknown, so values() lists exactly two codes.
         */
        private val values: List<SchemaStatusReasonCode> by lazy { listOf(AnalysisRuleMissing, IdMappingTableNotPopulated) }
    }
}

package aws.sdk.kotlin.services.cleanrooms.model

/**
 * The type of entity.
 */
public sealed class IntermediateTableAnalysisRuleType {
    public abstract val value: kotlin.String

    /**
     * Sets the custom output constraints for two tables.
     */
    public object Custom : IntermediateTableAnalysisRuleType() {
        /**
         * The wire string sent to and matched from the service. It is distinct from the toString
         * text.
         */
        override val value: kotlin.String = "CUSTOM"

        override fun toString(): kotlin.String = "Custom"
    }

    /**
     * An enum value not present in this SDK's version. This can be used to represent values returned by the
     * service that are not recognized by this version of the SDK.
     *
     * @property value The raw string value of this enum entry
     */
    public data class SdkUnknown(override val value: kotlin.String) : IntermediateTableAnalysisRuleType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "custom" becomes SdkUnknown("custom"). Unknown
         * strings keep their raw value, so value still round-trips.
         */
        public fun fromValue(value: kotlin.String): IntermediateTableAnalysisRuleType = when (value) {
            "CUSTOM" -> Custom
            else -> SdkUnknown(value)
        }

        /**
         * Returns a list of all of the variants defined statically within this SDK.
         */
        public fun values(): List<IntermediateTableAnalysisRuleType> = values

        /**
         * Lists only statically known variants; SdkUnknown is never included.
         */
        private val values: List<IntermediateTableAnalysisRuleType> by lazy {
            listOf(
                Custom,
            )
        }
    }
}

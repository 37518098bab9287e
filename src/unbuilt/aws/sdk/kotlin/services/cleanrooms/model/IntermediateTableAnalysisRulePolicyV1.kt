package aws.sdk.kotlin.services.cleanrooms.model

/**
 * Defines the configurations available for the intermediate table analysis rule policy.
 */
public sealed class IntermediateTableAnalysisRulePolicyV1 {
    /**
     * Defines custom output constraints for two-party tables.
     */
    public data class Custom(val value: aws.sdk.kotlin.services.cleanrooms.model.IntermediateTableAnalysisRuleCustom) : IntermediateTableAnalysisRulePolicyV1()

    /**
     * Represents an unknown variant.
     * If you receive this value, you will need to update your SDK version to handle the new variant.
     */
    public object SdkUnknown : IntermediateTableAnalysisRulePolicyV1()

    /**
     * Throws ClassCastException for SdkUnknown. asCustomOrNull returns null instead.
     */
    public fun asCustom(): IntermediateTableAnalysisRuleCustom = (this as Custom).value

    public fun asCustomOrNull(): IntermediateTableAnalysisRuleCustom? = (this as? Custom)?.value
}

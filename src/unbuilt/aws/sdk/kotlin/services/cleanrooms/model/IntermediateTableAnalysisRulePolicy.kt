package aws.sdk.kotlin.services.cleanrooms.model

/**
 * Applies a policy to two-party tables that defines the associations that can use the table as input.
 */
public sealed class IntermediateTableAnalysisRulePolicy {
    /**
     * The first version of the intermediate table analysis rule policy.
     */
    public data class V1(val value: aws.sdk.kotlin.services.cleanrooms.model.IntermediateTableAnalysisRulePolicyV1) : IntermediateTableAnalysisRulePolicy()

    /**
     * Represents an unknown variant.
     * If you receive this value, you will need to update your SDK version to handle the new variant.
     */
    public object SdkUnknown : IntermediateTableAnalysisRulePolicy()

    /**
     * Throws ClassCastException for SdkUnknown or any other non-V1 variant. Use asV1OrNull when
     * the variant is unsure.
     */
    public fun asV1(): IntermediateTableAnalysisRulePolicyV1 = (this as V1).value

    /**
     * Gives null instead of throwing when this is not V1.
     */
    public fun asV1OrNull(): IntermediateTableAnalysisRulePolicyV1? = (this as? V1)?.value
}

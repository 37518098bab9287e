/*
 * Models a policy as a tagged union: each known variant wraps one rule payload, and SdkUnknown
 * stands for any other kind without keeping data. The asX accessors cast to their variant and
 * throw ClassCastException on a mismatch, while the asXOrNull forms return null instead.
 */
package aws.sdk.kotlin.services.cleanrooms.model

sealed class ConfiguredTableAssociationAnalysisRulePolicyV1 {
    data class Aggregation(val value: aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationAnalysisRuleAggregation) : aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationAnalysisRulePolicyV1()
    data class Custom(val value: aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationAnalysisRuleCustom) : aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationAnalysisRulePolicyV1()
    data class List(val value: aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationAnalysisRuleList) : aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationAnalysisRulePolicyV1()
    /**
     * Because SdkUnknown is a single object, every SdkUnknown is equal to every other, and asking
     * it for any payload fails.
     */
    object SdkUnknown : aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationAnalysisRulePolicyV1()

    fun asAggregation(): aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationAnalysisRuleAggregation = (this as Aggregation).value
    fun asAggregationOrNull(): aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationAnalysisRuleAggregation? = (this as? Aggregation)?.value
    fun asCustom(): aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationAnalysisRuleCustom = (this as Custom).value
    fun asCustomOrNull(): aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationAnalysisRuleCustom? = (this as? Custom)?.value
    /**
     * For example, asList() on a Custom throws, whereas asListOrNull() on it returns null.
     */
    fun asList(): aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationAnalysisRuleList = (this as List).value
    fun asListOrNull(): aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationAnalysisRuleList? = (this as? List)?.value
}

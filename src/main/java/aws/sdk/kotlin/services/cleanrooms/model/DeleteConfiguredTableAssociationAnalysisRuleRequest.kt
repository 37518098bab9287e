/*
 * Holds three nullable values in an immutable request that can only be made through its nested
 * Builder. The companion invoke runs a block on a fresh Builder and then calls build(), while copy
 * first loads a Builder from an existing instance, so only the fields the block reassigns change.
 * toString, hashCode and equals all walk the same three fields in the same order, so instances
 * with equal fields compare equal and hash alike.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every member is nullable and copied without checks, so build() never throws; the serializer checks
 * the members that the path needs.
 */
class DeleteConfiguredTableAssociationAnalysisRuleRequest private constructor(builder: Builder) {
    val analysisRuleType: ConfiguredTableAssociationAnalysisRuleType? = builder.analysisRuleType

    val configuredTableAssociationIdentifier: kotlin.String? = builder.configuredTableAssociationIdentifier

    val membershipIdentifier: kotlin.String? = builder.membershipIdentifier

    companion object {
        /**
         * Construct an instance of [DeleteConfiguredTableAssociationAnalysisRuleRequest] using a DSL builder
         * @param block a lambda which operates on a [DeleteConfiguredTableAssociationAnalysisRuleRequest] instance builder
         * @return an instance of [DeleteConfiguredTableAssociationAnalysisRuleRequest] configured using the DSL builder
         * @see [aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationAnalysisRuleRequest]
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var analysisRuleType: ConfiguredTableAssociationAnalysisRuleType? = null

        var configuredTableAssociationIdentifier: kotlin.String? = null

        var membershipIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor(x: DeleteConfiguredTableAssociationAnalysisRuleRequest) : this() {
            // References are copied as they stand, so a Builder made from an instance builds an
            // equal instance until the block changes something.
            analysisRuleType  = x.analysisRuleType
            configuredTableAssociationIdentifier  = x.configuredTableAssociationIdentifier
            membershipIdentifier  = x.membershipIdentifier
        }

        @PublishedApi
        internal fun build(): DeleteConfiguredTableAssociationAnalysisRuleRequest = DeleteConfiguredTableAssociationAnalysisRuleRequest(this)

        /**
         * No member is required, so there is nothing to fill; the same builder is returned so the
         * call can be chained.
         */
        internal fun correctErrors(): Builder = apply { }
    }

    override fun toString() = buildString {
        append("DeleteConfiguredTableAssociationAnalysisRuleRequest(")
        append("analysisRuleType=$analysisRuleType,")
        append("configuredTableAssociationIdentifier=$configuredTableAssociationIdentifier,")
        append("membershipIdentifier=$membershipIdentifier)")
    }

    override fun hashCode(): Int {
        // A null field adds 0: with only membershipIdentifier set to a string whose hash is h, the
        // result is 31*(31*0+0)+h = h.
        var result = analysisRuleType?.hashCode() ?: 0
        result = 31 * result + (configuredTableAssociationIdentifier?.hashCode() ?: 0)
        result = 31 * result + (membershipIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteConfiguredTableAssociationAnalysisRuleRequest

        if (analysisRuleType != other.analysisRuleType) return false
        if (configuredTableAssociationIdentifier != other.configuredTableAssociationIdentifier) return false
        if (membershipIdentifier != other.membershipIdentifier) return false

        return true
    }

    /**
     * The default empty block yields an equal but separate instance; this instance is never
     * changed.
     */
    fun copy(block: Builder.() -> Unit = {}): DeleteConfiguredTableAssociationAnalysisRuleRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }
}

package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Carries no fields, so any two instances are equal. For that reason, equals and hashCode depend
 * only on the runtime class.
 */
class DeleteConfiguredTableAssociationAnalysisRuleResponse private constructor(builder: Builder) {
    companion object {
        /**
         * Construct an instance of [DeleteConfiguredTableAssociationAnalysisRuleResponse] using a DSL builder
         * @param block a lambda which operates on a [DeleteConfiguredTableAssociationAnalysisRuleResponse] instance builder
         * @return an instance of [DeleteConfiguredTableAssociationAnalysisRuleResponse] configured using the DSL builder
         * @see [aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationAnalysisRuleResponse]
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: DeleteConfiguredTableAssociationAnalysisRuleResponse) : this()

        @PublishedApi
        internal fun build(): DeleteConfiguredTableAssociationAnalysisRuleResponse =
            DeleteConfiguredTableAssociationAnalysisRuleResponse(this)

        /**
         * There are no fields to default, so this leaves the builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {  }
    }

    /**
     * Hashes the class alone so every instance gets the same value, which keeps hashCode
     * consistent with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteConfiguredTableAssociationAnalysisRuleResponse

        return true
    }

    override fun toString() = buildString {
        append("DeleteConfiguredTableAssociationAnalysisRuleResponse(")
        append(")")
    }
}

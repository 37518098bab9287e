/*
 * Models the empty result of deleting a configured table analysis rule. Callers get one from
 * invoke, which applies a block to a new Builder and then builds. The result carries no data, so
 * all instances are equal.
 */
package aws.sdk.kotlin.services.cleanrooms.model

public class DeleteConfiguredTableAnalysisRuleResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAnalysisRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteConfiguredTableAnalysisRuleResponse(")
        append(")")
    }

    /**
     * A class-wide hash, the same for every instance, consistent with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        
        other as aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAnalysisRuleResponse
        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAnalysisRuleResponse) : this()

        /**
         * The only path to the private constructor. No validation happens since nothing can be
         * set.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAnalysisRuleResponse = DeleteConfiguredTableAnalysisRuleResponse(this)

        internal fun correctErrors(): aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAnalysisRuleResponse.Builder {
            return this
        }
    }
}

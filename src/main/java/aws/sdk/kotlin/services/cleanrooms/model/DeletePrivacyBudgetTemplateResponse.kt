/*
 * Models the empty result of deleting a privacy budget template. The companion's invoke builds one
 * through Builder, whose constructors and build are @PublishedApi internal so the inline call can
 * reach them. The result carries no data.
 */
package aws.sdk.kotlin.services.cleanrooms.model

public class DeletePrivacyBudgetTemplateResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.DeletePrivacyBudgetTemplateResponse = Builder().apply(block).build()
    }

    /**
     * Output is always "DeletePrivacyBudgetTemplateResponse()".
     */
    override fun toString(): String = buildString {
        append("DeletePrivacyBudgetTemplateResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact class passes. With no fields left to compare, any instance that passes is
        // equal.
        if (other == null || this::class != other::class) return false
        
        other as aws.sdk.kotlin.services.cleanrooms.model.DeletePrivacyBudgetTemplateResponse
        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.DeletePrivacyBudgetTemplateResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.DeletePrivacyBudgetTemplateResponse = DeletePrivacyBudgetTemplateResponse(this)

        /**
         * Returns this untouched, as there are no fields to correct.
         */
        internal fun correctErrors(): aws.sdk.kotlin.services.cleanrooms.model.DeletePrivacyBudgetTemplateResponse.Builder {
            return this
        }
    }
}

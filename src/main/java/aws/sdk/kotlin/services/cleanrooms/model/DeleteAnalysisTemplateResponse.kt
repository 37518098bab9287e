/*
 * Models the empty result of deleting an analysis template. It holds no fields, so every instance
 * is interchangeable. Instances come only from Builder.build, usually through the companion's
 * invoke.
 */
package aws.sdk.kotlin.services.cleanrooms.model

public class DeleteAnalysisTemplateResponse private constructor(builder: Builder) {

    public companion object {
        /**
         * Runs the block against a fresh Builder and builds it. The Builder exposes nothing to
         * set, so DeleteAnalysisTemplateResponse {} is the whole use.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.DeleteAnalysisTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteAnalysisTemplateResponse(")
        append(")")
    }

    /**
     * Depends only on the class, so all instances hash alike, which matches equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        
        other as aws.sdk.kotlin.services.cleanrooms.model.DeleteAnalysisTemplateResponse
        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.DeleteAnalysisTemplateResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.DeleteAnalysisTemplateResponse = DeleteAnalysisTemplateResponse(this)

        internal fun correctErrors(): aws.sdk.kotlin.services.cleanrooms.model.DeleteAnalysisTemplateResponse.Builder {
            return this
        }
    }
}

/*
 * Models the empty result of removing a member. Builder.build is the only caller of the private
 * constructor, and the companion's invoke wraps that so callers write DeleteMemberResponse {}.
 */
package aws.sdk.kotlin.services.cleanrooms.model

public class DeleteMemberResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.DeleteMemberResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteMemberResponse(")
        append(")")
    }

    /**
     * The hash comes from the class alone, so equal instances always share it.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        
        other as aws.sdk.kotlin.services.cleanrooms.model.DeleteMemberResponse
        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        /**
         * Accepts a response to copy from, yet has no fields to copy.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.DeleteMemberResponse) : this()

        /**
         * Creates a new instance on each call. Nothing is checked because nothing can be set.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.DeleteMemberResponse = DeleteMemberResponse(this)

        internal fun correctErrors(): aws.sdk.kotlin.services.cleanrooms.model.DeleteMemberResponse.Builder {
            return this
        }
    }
}

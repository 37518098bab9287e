/*
 * Models the empty result of deleting a membership. It is a fieldless value built through Builder,
 * and its toString, hashCode and equals are all fixed by the class alone.
 */
package aws.sdk.kotlin.services.cleanrooms.model

public class DeleteMembershipResponse private constructor(builder: Builder) {

    public companion object {
        /**
         * Applies the block to a new Builder, then builds. The block can set nothing, so the
         * result is always the same empty value.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.DeleteMembershipResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteMembershipResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * True for itself or any other DeleteMembershipResponse, false for null or another class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        
        other as aws.sdk.kotlin.services.cleanrooms.model.DeleteMembershipResponse
        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.DeleteMembershipResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.DeleteMembershipResponse = DeleteMembershipResponse(this)

        internal fun correctErrors(): aws.sdk.kotlin.services.cleanrooms.model.DeleteMembershipResponse.Builder {
            return this
        }
    }
}

/*
 * Immutable response model holding the membership returned by an update, built the same way as the
 * request: a mutable Builder is filled, directly or through the companion invoke lambda, then
 * handed to the private constructor. Its single property is nullable, so building never fails.
 * equals, hashCode and toString cover only that property.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateMembershipResponse private constructor(builder: Builder) {
    /**
     * Details about the collaboration member.
     */
    public val membership: aws.sdk.kotlin.services.cleanrooms.model.Membership? = builder.membership

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.UpdateMembershipResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateMembershipResponse(")
        append("membership=$membership")
        append(")")
    }

    override fun hashCode(): Int {
        // A null membership hashes to 0; otherwise the result is membership's own hash unchanged,
        // since there is no second field to fold in.
        var result = membership?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateMembershipResponse

        if (membership != other.membership) return false

        return true
    }

    /**
     * Starts from this response's membership, so block only needs to set what differs.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cleanrooms.model.UpdateMembershipResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Details about the collaboration member.
         */
        public var membership: aws.sdk.kotlin.services.cleanrooms.model.Membership? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.UpdateMembershipResponse) : this() {
            // Shares the same Membership reference as x rather than duplicating it.
            this.membership = x.membership
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.UpdateMembershipResponse = UpdateMembershipResponse(this)

        public fun membership(block: aws.sdk.kotlin.services.cleanrooms.model.Membership.Builder.() -> kotlin.Unit) {
            // Replaces membership with one built from the lambda rather than editing the existing
            // value.
            this.membership = aws.sdk.kotlin.services.cleanrooms.model.Membership.invoke(block)
        }

        // Returns the builder untouched, because with no required property there is nothing to
        // default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

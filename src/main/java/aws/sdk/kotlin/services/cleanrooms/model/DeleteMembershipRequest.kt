package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every identifier is required: build() throws IllegalArgumentException if one is still null on the
 * builder.
 */
class DeleteMembershipRequest private constructor(builder: Builder) {
    val membershipIdentifier: kotlin.String = requireNotNull(builder.membershipIdentifier) { "A non-null value must be provided for membershipIdentifier" }

    companion object {
        /**
         * Construct an instance of [DeleteMembershipRequest] using a DSL builder
         * @param block a lambda which operates on a [DeleteMembershipRequest] instance builder
         * @return an instance of [DeleteMembershipRequest] configured using the DSL builder
         * @see [aws.sdk.kotlin.services.cleanrooms.model.DeleteMembershipRequest]
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var membershipIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor(x: DeleteMembershipRequest) : this() {
            membershipIdentifier  = x.membershipIdentifier
        }

        @PublishedApi
        internal fun build(): DeleteMembershipRequest = DeleteMembershipRequest(this)

        /**
         * Replaces missing identifiers with empty strings so that build() passes the requireNotNull
         * checks. Identifiers that are already set stay unchanged.
         */
        internal fun correctErrors(): Builder = apply {
            if (membershipIdentifier == null) membershipIdentifier = ""
        }
    }

    override fun toString() = buildString {
        append("DeleteMembershipRequest(")
        append("membershipIdentifier=$membershipIdentifier)")
    }

    override fun hashCode(): Int {
        var result = membershipIdentifier.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteMembershipRequest

        if (membershipIdentifier != other.membershipIdentifier) return false

        return true
    }

    /**
     * The builder starts with this request's values. If block sets an identifier to null, build() throws.
     */
    fun copy(block: Builder.() -> Unit = {}): DeleteMembershipRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }
}

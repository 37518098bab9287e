package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every identifier is required: build() throws IllegalArgumentException if one is still null on the
 * builder.
 */
class DeleteMemberRequest private constructor(builder: Builder) {
    val accountId: kotlin.String = requireNotNull(builder.accountId) { "A non-null value must be provided for accountId" }

    val collaborationIdentifier: kotlin.String = requireNotNull(builder.collaborationIdentifier) { "A non-null value must be provided for collaborationIdentifier" }

    companion object {
        /**
         * Construct an instance of [DeleteMemberRequest] using a DSL builder
         * @param block a lambda which operates on a [DeleteMemberRequest] instance builder
         * @return an instance of [DeleteMemberRequest] configured using the DSL builder
         * @see [aws.sdk.kotlin.services.cleanrooms.model.DeleteMemberRequest]
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var accountId: kotlin.String? = null

        var collaborationIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor(x: DeleteMemberRequest) : this() {
            accountId  = x.accountId
            collaborationIdentifier  = x.collaborationIdentifier
        }

        @PublishedApi
        internal fun build(): DeleteMemberRequest = DeleteMemberRequest(this)

        /**
         * Replaces missing identifiers with empty strings so that build() passes the requireNotNull
         * checks. Identifiers that are already set stay unchanged.
         */
        internal fun correctErrors(): Builder = apply {
            if (accountId == null) accountId = ""
            if (collaborationIdentifier == null) collaborationIdentifier = ""
        }
    }

    override fun toString() = buildString {
        append("DeleteMemberRequest(")
        append("accountId=$accountId,")
        append("collaborationIdentifier=$collaborationIdentifier)")
    }

    override fun hashCode(): Int {
        var result = accountId.hashCode()
        result = 31 * result + (collaborationIdentifier.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteMemberRequest

        if (accountId != other.accountId) return false
        if (collaborationIdentifier != other.collaborationIdentifier) return false

        return true
    }

    /**
     * The builder starts with this request's values. If block sets an identifier to null, build() throws.
     */
    fun copy(block: Builder.() -> Unit = {}): DeleteMemberRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }
}

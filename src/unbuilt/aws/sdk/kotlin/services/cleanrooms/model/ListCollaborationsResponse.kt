/*
 * Carries one page of collaboration summaries together with an optional token for requesting the
 * next page, kept immutable and created only through Builder.build. The private constructor copies
 * the builder's two fields and rejects a null collaborationList with IllegalArgumentException;
 * calling correctErrors before build substitutes an empty list to avoid that. Both equals and
 * hashCode use the list and the token, so two responses match only when both fields agree.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCollaborationsResponse private constructor(builder: Builder) {
    /**
     * The list of collaborations.
     */
    public val collaborationList: List<CollaborationSummary> = requireNotNull(builder.collaborationList) { "A non-null value must be provided for collaborationList" }

    /**
     * The token value retrieved from a previous call to access the next page of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListCollaborationsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListCollaborationsResponse(")
        append("collaborationList=$collaborationList,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        // A list's hashCode depends on its elements and their order, so the same summaries in a
        // different order give a different result.
        var result = collaborationList.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCollaborationsResponse

        if (collaborationList != other.collaborationList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListCollaborationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The list of collaborations.
         */
        public var collaborationList: List<CollaborationSummary>? = null

        /**
         * The token value retrieved from a previous call to access the next page of results.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCollaborationsResponse) : this() {
            this.collaborationList = x.collaborationList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCollaborationsResponse = ListCollaborationsResponse(this)

        internal fun correctErrors(): Builder {
            // A list that is already set is kept unchanged.
            if (collaborationList == null) this.collaborationList = emptyList()
            return this
        }
    }
}

/*
 * Holds one page of collaboration privacy budget summaries and an optional continuation token as
 * an immutable value that is built only through the nested Builder. Both invoke and copy run a
 * block on a Builder and then call build, which passes the builder to the private constructor. The
 * summaries list is required, so build throws IllegalArgumentException while it is still null,
 * unless correctErrors has first replaced it with an empty list.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCollaborationPrivacyBudgetsResponse private constructor(builder: Builder) {
    /**
     * Summaries of the collaboration privacy budgets.
     */
    public val collaborationPrivacyBudgetSummaries: List<CollaborationPrivacyBudgetSummary> = requireNotNull(builder.collaborationPrivacyBudgetSummaries) { "A non-null value must be provided for collaborationPrivacyBudgetSummaries" }

    /**
     * The token value retrieved from a previous call to access the next page of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListCollaborationPrivacyBudgetsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListCollaborationPrivacyBudgetsResponse(")
        append("collaborationPrivacyBudgetSummaries=$collaborationPrivacyBudgetSummaries,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        var result = collaborationPrivacyBudgetSummaries.hashCode()
        // A null token adds 0, so an empty summaries list with no token hashes to 31 * 1 + 0 = 31.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The check demands the exact same class rather than using an is-check.
        if (other == null || this::class != other::class) return false

        other as ListCollaborationPrivacyBudgetsResponse

        if (collaborationPrivacyBudgetSummaries != other.collaborationPrivacyBudgetSummaries) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Builder(this) pre-fills both fields, so any field the block leaves alone keeps its current
     * value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListCollaborationPrivacyBudgetsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Summaries of the collaboration privacy budgets.
         */
        public var collaborationPrivacyBudgetSummaries: List<CollaborationPrivacyBudgetSummary>? = null

        /**
         * The token value retrieved from a previous call to access the next page of results.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCollaborationPrivacyBudgetsResponse) : this() {
            this.collaborationPrivacyBudgetSummaries = x.collaborationPrivacyBudgetSummaries
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCollaborationPrivacyBudgetsResponse = ListCollaborationPrivacyBudgetsResponse(this)

        internal fun correctErrors(): Builder {
            // Only a null list is replaced; a list that is already set, even an empty one, stays
            // as it is, and build then passes the non-null check.
            if (collaborationPrivacyBudgetSummaries == null) this.collaborationPrivacyBudgetSummaries = emptyList()
            return this
        }
    }
}

/*
 * Holds one page of configured table association summaries plus an optional continuation token.
 * invoke fills a fresh Builder and copy seeds one from an existing response. Either way, build()
 * passes the builder to the private constructor, which checks the list. equals, hashCode and
 * toString cover both fields, so two pages with the same summaries but different tokens are
 * unequal.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Building fails with IllegalArgumentException when configuredTableAssociationSummaries was never set.
 */
public class ListConfiguredTableAssociationsResponse private constructor(builder: Builder) {
    /**
     * The retrieved list of configured table associations.
     */
    public val configuredTableAssociationSummaries: List<ConfiguredTableAssociationSummary> = requireNotNull(builder.configuredTableAssociationSummaries) { "A non-null value must be provided for configuredTableAssociationSummaries" }
    /**
     * The token value retrieved from a previous call to access the next page of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListConfiguredTableAssociationsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListConfiguredTableAssociationsResponse(")
        append("configuredTableAssociationSummaries=$configuredTableAssociationSummaries,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        // The list's hash is multiplied by 31 and the token's hash is added, or 0 when the token
        // is null. For example, a list hash of 1 with no token gives 31.
        var result = configuredTableAssociationSummaries.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListConfiguredTableAssociationsResponse

        if (configuredTableAssociationSummaries != other.configuredTableAssociationSummaries) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListConfiguredTableAssociationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuredTableAssociationSummaries: List<ConfiguredTableAssociationSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListConfiguredTableAssociationsResponse) : this() {
            // The builder takes the existing list reference, so a copy shares that list with its
            // source unless the block assigns a new one.
            this.configuredTableAssociationSummaries = x.configuredTableAssociationSummaries
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListConfiguredTableAssociationsResponse = ListConfiguredTableAssociationsResponse(this)

        // Replaces a null list with an empty one so build() cannot fail on it. A missing nextToken stays null.
        internal fun correctErrors(): Builder {
            if (configuredTableAssociationSummaries == null) configuredTableAssociationSummaries = emptyList()
            return this
        }
    }
}

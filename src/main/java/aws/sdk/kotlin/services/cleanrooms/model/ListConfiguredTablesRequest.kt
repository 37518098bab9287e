package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Both members may stay null: the service then picks the page size and starts at the first table.
 */
public class ListConfiguredTablesRequest private constructor(builder: Builder) {
    /**
     * The maximum number of configured tables to return in one page.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The token from a previous page's response that names where the next page starts.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListConfiguredTablesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListConfiguredTablesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListConfiguredTablesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListConfiguredTablesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The maximum number of configured tables to return in one page.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * The token from a previous page's response that names where the next page starts.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListConfiguredTablesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListConfiguredTablesRequest = ListConfiguredTablesRequest(this)

        // No member is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder = this
    }
}

package aws.sdk.kotlin.services.cleanrooms.model

/**
 * Immutable; build() throws IllegalArgumentException if membershipIdentifier was never set, while
 * maxResults and nextToken may stay null.
 */
public class ListIdMappingTablesRequest private constructor(builder: Builder) {
    /**
     * The maximum number of ID mapping tables to return in one page of results.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * The unique ID for the membership to list ID mapping tables from.
     */
    public val membershipIdentifier: kotlin.String = requireNotNull(builder.membershipIdentifier) { "A non-null value must be provided for membershipIdentifier" }
    /**
     * The token value retrieved from a previous call to access the next page of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    override fun toString(): kotlin.String = buildString {
        append("ListIdMappingTablesRequest(")
        append("maxResults=$maxResults,")
        append("membershipIdentifier=$membershipIdentifier,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        var result = maxResults ?: 0
        result = 31 * result + (membershipIdentifier.hashCode())
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListIdMappingTablesRequest

        if (maxResults != other.maxResults) return false
        if (membershipIdentifier != other.membershipIdentifier) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListIdMappingTablesRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var membershipIdentifier: kotlin.String? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListIdMappingTablesRequest) : this() {
            this.maxResults = x.maxResults
            this.membershipIdentifier = x.membershipIdentifier
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListIdMappingTablesRequest = ListIdMappingTablesRequest(this)

        // Fills a missing membershipIdentifier with an empty string so build() does not throw.
        internal fun correctErrors(): Builder {
            if (membershipIdentifier == null) { membershipIdentifier = "" }
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListIdMappingTablesRequest = Builder().apply(block).build()
    }
}

package aws.sdk.kotlin.services.cleanrooms.model

/**
 * Immutable; build() throws IllegalArgumentException if membershipIdentifier was never set, while
 * maxResults and nextToken may stay null.
 */
public class ListAnalysisTemplatesRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The identifier for the membership to list analysis templates from.
     */
    public val membershipIdentifier: kotlin.String = requireNotNull(builder.membershipIdentifier) { "A non-null value must be provided for membershipIdentifier" }

    /**
     * The token value retrieved from a previous call to access the next page of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    override fun toString(): kotlin.String = buildString {
        append("ListAnalysisTemplatesRequest(")
        append("maxResults=$maxResults,")
        append("membershipIdentifier=$membershipIdentifier,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        // A null maxResults hashes as 0, the same as maxResults = 0; equals still tells them
        // apart.
        var result = maxResults ?: 0
        result = 31 * result + (membershipIdentifier.hashCode())
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAnalysisTemplatesRequest

        if (maxResults != other.maxResults) return false
        if (membershipIdentifier != other.membershipIdentifier) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The block edits a fresh Builder seeded from this instance, so the original is unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAnalysisTemplatesRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The maximum number of analysis templates to return in one page of results.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * The identifier for the membership to list analysis templates from.
         */
        public var membershipIdentifier: kotlin.String? = null

        /**
         * The token value retrieved from a previous call to access the next page of results.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAnalysisTemplatesRequest) : this() {
            this.maxResults = x.maxResults
            this.membershipIdentifier = x.membershipIdentifier
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAnalysisTemplatesRequest = ListAnalysisTemplatesRequest(this)

    // Fills a missing membershipIdentifier with an empty string so build() does not throw; other
    // fields keep their values.
    internal fun correctErrors(): Builder {
        if (membershipIdentifier == null) { membershipIdentifier = "" }
        return this
    }
}

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAnalysisTemplatesRequest = Builder().apply(block).build()
    }
}

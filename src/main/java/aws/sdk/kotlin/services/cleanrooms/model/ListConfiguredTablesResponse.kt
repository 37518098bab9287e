package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListConfiguredTablesResponse private constructor(builder: Builder) {
    /**
     * The configured tables of this page.
     */
    public val configuredTableSummaries: List<ConfiguredTableSummary> = requireNotNull(builder.configuredTableSummaries) { "A non-null value must be provided for configuredTableSummaries" }

    /**
     * The token to ask for the next page with; null on the last page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListConfiguredTablesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListConfiguredTablesResponse(")
        append("configuredTableSummaries=$configuredTableSummaries,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = configuredTableSummaries.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListConfiguredTablesResponse

        if (configuredTableSummaries != other.configuredTableSummaries) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListConfiguredTablesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The configured tables of this page.
         */
        public var configuredTableSummaries: List<ConfiguredTableSummary>? = null

        /**
         * The token to ask for the next page with; null on the last page.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListConfiguredTablesResponse) : this() {
            this.configuredTableSummaries = x.configuredTableSummaries
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListConfiguredTablesResponse = ListConfiguredTablesResponse(this)

        // A page with no summaries key reads as an empty page.
        internal fun correctErrors(): Builder {
            if (configuredTableSummaries == null) configuredTableSummaries = emptyList()
            return this
        }
    }
}

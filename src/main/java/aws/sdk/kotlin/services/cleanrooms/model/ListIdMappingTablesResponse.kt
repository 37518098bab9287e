package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Building fails with IllegalArgumentException when idMappingTableSummaries was never set.
 */
public class ListIdMappingTablesResponse private constructor(builder: Builder) {
    /**
     * The retrieved list of ID mapping tables.
     */
    public val idMappingTableSummaries: List<IdMappingTableSummary> = requireNotNull(builder.idMappingTableSummaries) { "A non-null value must be provided for idMappingTableSummaries" }
    /**
     * The token value retrieved from a previous call to access the next page of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListIdMappingTablesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListIdMappingTablesResponse(")
        append("idMappingTableSummaries=$idMappingTableSummaries,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        var result = idMappingTableSummaries.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListIdMappingTablesResponse

        if (idMappingTableSummaries != other.idMappingTableSummaries) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListIdMappingTablesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var idMappingTableSummaries: List<IdMappingTableSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListIdMappingTablesResponse) : this() {
            this.idMappingTableSummaries = x.idMappingTableSummaries
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListIdMappingTablesResponse = ListIdMappingTablesResponse(this)

        // Replaces a null list with an empty one so build() cannot fail on it. A missing nextToken stays null.
        internal fun correctErrors(): Builder {
            if (idMappingTableSummaries == null) idMappingTableSummaries = emptyList()
            return this
        }
    }
}

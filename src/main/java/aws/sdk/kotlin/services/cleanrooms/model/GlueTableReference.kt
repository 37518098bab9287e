/*
 * Identifies a table by database name, table name and an optional region, built through a Builder
 * whose members are all nullable. The constructor requires databaseName and tableName and throws
 * IllegalArgumentException if either is still null, while region may stay null. equals and
 * hashCode cover all three members in the same order. correctErrors can fill the two required
 * names beforehand so that build() succeeds.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A reference to a table in a Glue data catalog.
 */
public class GlueTableReference private constructor(builder: Builder) {
    /**
     * The name of the database that holds the table.
     */
    public val databaseName: kotlin.String = requireNotNull(builder.databaseName) { "A non-null value must be provided for databaseName" }
    /**
     * The region of the data catalog.
     */
    public val region: CommercialRegion? = builder.region
    /**
     * The name of the table.
     */
    public val tableName: kotlin.String = requireNotNull(builder.tableName) { "A non-null value must be provided for tableName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GlueTableReference = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GlueTableReference(")
        append("databaseName=$databaseName,")
        append("region=$region,")
        append("tableName=$tableName")
        append(")")
    }

    /**
     * Folds the members in declaration order with multiplier 31. With hashes d and t for the names
     * and a null region, the result is (31*d + 0)*31 + t, that is 961*d + t, wrapping on Int
     * overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = databaseName.hashCode()
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (tableName.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GlueTableReference

        if (databaseName != other.databaseName) return false
        // Region is the only member that may be null on both sides, and two null regions count as
        // equal.
        if (region != other.region) return false
        if (tableName != other.tableName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): GlueTableReference = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the database that holds the table.
         */
        public var databaseName: kotlin.String? = null

        /**
         * The region of the data catalog.
         */
        public var region: CommercialRegion? = null

        /**
         * The name of the table.
         */
        public var tableName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GlueTableReference) : this() {
            this.databaseName = x.databaseName
            this.region = x.region
            this.tableName = x.tableName
        }

        @PublishedApi
        internal fun build(): GlueTableReference = GlueTableReference(this)

        // Leaves region alone, since build() accepts it as null, and replaces only the missing
        // names.
        internal fun correctErrors(): Builder {
            if (databaseName == null) databaseName = ""
            if (tableName == null) tableName = ""
            return this
        }
    }
}

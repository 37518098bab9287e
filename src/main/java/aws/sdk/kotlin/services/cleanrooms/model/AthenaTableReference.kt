/*
 * Holds an immutable reference to a table by database, table and work group, all three required.
 * Instances are made only by the Builder, through invoke or copy. Construction checks each field
 * in declaration order, so a builder missing all three fails by naming databaseName first.
 * correctErrors lets a builder with gaps still build by filling them with empty strings, and
 * equality and hashing cover all three strings.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A reference to a table queried through Athena.
 */
public class AthenaTableReference private constructor(builder: Builder) {
    /**
     * The name of the database that holds the table.
     */
    public val databaseName: kotlin.String = requireNotNull(builder.databaseName) { "A non-null value must be provided for databaseName" }
    /**
     * The name of the table.
     */
    public val tableName: kotlin.String = requireNotNull(builder.tableName) { "A non-null value must be provided for tableName" }
    /**
     * The work group that runs the queries.
     */
    public val workGroup: kotlin.String = requireNotNull(builder.workGroup) { "A non-null value must be provided for workGroup" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AthenaTableReference = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AthenaTableReference(")
        append("databaseName=$databaseName,")
        append("tableName=$tableName,")
        append("workGroup=$workGroup")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = databaseName.hashCode()
        result = 31 * result + (tableName.hashCode())
        result = 31 * result + (workGroup.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes, so only another AthenaTableReference can be equal.
        if (other == null || this::class != other::class) return false

        other as AthenaTableReference

        if (databaseName != other.databaseName) return false
        if (tableName != other.tableName) return false
        if (workGroup != other.workGroup) return false

        return true
    }

    /**
     * Starts a builder from this instance's values, so the block only needs to set what changes.
     * The constructor checks the result again.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): AthenaTableReference = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the database that holds the table.
         */
        public var databaseName: kotlin.String? = null

        /**
         * The name of the table.
         */
        public var tableName: kotlin.String? = null

        /**
         * The work group that runs the queries.
         */
        public var workGroup: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AthenaTableReference) : this() {
            this.databaseName = x.databaseName
            this.tableName = x.tableName
            this.workGroup = x.workGroup
        }

        @PublishedApi
        internal fun build(): AthenaTableReference = AthenaTableReference(this)

        // This only helps if it runs before build. With only tableName = "orders" set, build alone
        // throws for databaseName. After correctErrors, the result has databaseName and workGroup
        // as empty strings and tableName "orders". Fields already set are left as they are.
        internal fun correctErrors(): Builder {
            if (databaseName == null) databaseName = ""
            if (tableName == null) tableName = ""
            if (workGroup == null) workGroup = ""
            return this
        }
    }
}

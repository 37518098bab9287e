package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A reference to a table in a Snowflake account.
 */
public class SnowflakeTableReference private constructor(builder: Builder) {
    /**
     * The identifier of the Snowflake account.
     */
    public val accountIdentifier: kotlin.String = requireNotNull(builder.accountIdentifier) { "A non-null value must be provided for accountIdentifier" }
    /**
     * The name of the database that holds the table.
     */
    public val databaseName: kotlin.String = requireNotNull(builder.databaseName) { "A non-null value must be provided for databaseName" }
    /**
     * The name of the schema that holds the table.
     */
    public val schemaName: kotlin.String = requireNotNull(builder.schemaName) { "A non-null value must be provided for schemaName" }
    /**
     * The ARN of the secret that holds the credentials for the account.
     */
    public val secretArn: kotlin.String = requireNotNull(builder.secretArn) { "A non-null value must be provided for secretArn" }
    /**
     * The name of the table.
     */
    public val tableName: kotlin.String = requireNotNull(builder.tableName) { "A non-null value must be provided for tableName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SnowflakeTableReference = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SnowflakeTableReference(")
        append("accountIdentifier=$accountIdentifier,")
        append("databaseName=$databaseName,")
        append("schemaName=$schemaName,")
        append("secretArn=$secretArn,")
        append("tableName=$tableName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = accountIdentifier.hashCode()
        result = 31 * result + (databaseName.hashCode())
        result = 31 * result + (schemaName.hashCode())
        result = 31 * result + (secretArn.hashCode())
        result = 31 * result + (tableName.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SnowflakeTableReference

        if (accountIdentifier != other.accountIdentifier) return false
        if (databaseName != other.databaseName) return false
        if (schemaName != other.schemaName) return false
        if (secretArn != other.secretArn) return false
        if (tableName != other.tableName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): SnowflakeTableReference = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the Snowflake account.
         */
        public var accountIdentifier: kotlin.String? = null

        /**
         * The name of the database that holds the table.
         */
        public var databaseName: kotlin.String? = null

        /**
         * The name of the schema that holds the table.
         */
        public var schemaName: kotlin.String? = null

        /**
         * The ARN of the secret that holds the credentials for the account.
         */
        public var secretArn: kotlin.String? = null

        /**
         * The name of the table.
         */
        public var tableName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SnowflakeTableReference) : this() {
            this.accountIdentifier = x.accountIdentifier
            this.databaseName = x.databaseName
            this.schemaName = x.schemaName
            this.secretArn = x.secretArn
            this.tableName = x.tableName
        }

        @PublishedApi
        internal fun build(): SnowflakeTableReference = SnowflakeTableReference(this)

        internal fun correctErrors(): Builder {
            if (accountIdentifier == null) accountIdentifier = ""
            if (databaseName == null) databaseName = ""
            if (schemaName == null) schemaName = ""
            if (secretArn == null) secretArn = ""
            if (tableName == null) tableName = ""
            return this
        }
    }
}

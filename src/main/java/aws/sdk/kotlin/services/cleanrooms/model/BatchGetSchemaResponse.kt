package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The schemas that were found, and an error for each name that was not.
 */
public class BatchGetSchemaResponse private constructor(builder: Builder) {
    /**
     * An error for each name whose schema could not be retrieved.
     */
    public val errors: List<BatchGetSchemaError>? = builder.errors
    /**
     * The schemas that were retrieved.
     */
    public val schemas: List<Schema>? = builder.schemas

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetSchemaResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchGetSchemaResponse(")
        append("errors=$errors,")
        append("schemas=$schemas")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (errors?.hashCode() ?: 0)
        result = 31 * result + (schemas?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetSchemaResponse

        if (errors != other.errors) return false
        if (schemas != other.schemas) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetSchemaResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An error for each name whose schema could not be retrieved.
         */
        public var errors: List<BatchGetSchemaError>? = null

        /**
         * The schemas that were retrieved.
         */
        public var schemas: List<Schema>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetSchemaResponse) : this() {
            this.errors = x.errors
            this.schemas = x.schemas
        }

        @PublishedApi
        internal fun build(): BatchGetSchemaResponse = BatchGetSchemaResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Describes one name in a batch schema request that failed, with required code, message and name
 * strings. It is built only through its Builder, via invoke or copy. The constructor rejects a
 * missing field with an IllegalArgumentException naming it, checking code, then message, then
 * name. Equality and hashing cover all three fields.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Why the schema of one name could not be retrieved.
 */
public class BatchGetSchemaError private constructor(builder: Builder) {
    /**
     * The error code.
     */
    public val code: kotlin.String = requireNotNull(builder.code) { "A non-null value must be provided for code" }
    /**
     * The error message.
     */
    public val message: kotlin.String = requireNotNull(builder.message) { "A non-null value must be provided for message" }
    /**
     * The name of the schema that could not be retrieved.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetSchemaError = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchGetSchemaError(")
        append("code=$code,")
        append("message=$message,")
        append("name=$name")
        append(")")
    }

    /**
     * Combines the three hashes with the multiplier 31 in field order, so two errors that are
     * equal under equals always hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = code.hashCode()
        result = 31 * result + (message.hashCode())
        result = 31 * result + (name.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetSchemaError

        if (code != other.code) return false
        if (message != other.message) return false
        if (name != other.name) return false

        return true
    }

    /**
     * copy with no block gives an equal but separate instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetSchemaError = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The error code.
         */
        public var code: kotlin.String? = null

        /**
         * The error message.
         */
        public var message: kotlin.String? = null

        /**
         * The name of the schema that could not be retrieved.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetSchemaError) : this() {
            this.code = x.code
            this.message = x.message
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): BatchGetSchemaError = BatchGetSchemaError(this)

        // Fills each missing field with an empty string, so build cannot fail on nulls. For
        // instance, a builder holding only name = "returns" builds with code and message empty.
        internal fun correctErrors(): Builder {
            if (code == null) code = ""
            if (message == null) message = ""
            if (name == null) name = ""
            return this
        }
    }
}

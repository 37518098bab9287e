/*
 * Holds a schema status reason code and message as an immutable value that is built only through a
 * DSL builder. The companion invoke applies a configuration block to a fresh Builder and calls
 * build, whose constructor rejects a null code or message. copy seeds a Builder with an existing
 * instance's fields, so only the fields the block assigns change.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of the status of a schema.
 *
 * @property code The reason code for the schema status.
 * @property message A message about the schema status.
 */
public class SchemaStatusReason private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left the
     * field unset.
     */
    public val code: SchemaStatusReasonCode = requireNotNull(builder.code) { "A non-null value must be provided for code" }
    public val message: kotlin.String = requireNotNull(builder.message) { "A non-null value must be provided for message" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SchemaStatusReason = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SchemaStatusReason(")
        append("code=$code,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = code.hashCode()
        // Combines the hashes as 31 * hash(code) + hash(message), using the same two fields that
        // equals compares, so equal instances hash alike.
        result = 31 * result + message.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SchemaStatusReason

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SchemaStatusReason = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var code: SchemaStatusReasonCode? = null
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SchemaStatusReason) : this() {
            this.code = x.code
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): SchemaStatusReason = SchemaStatusReason(this)

        // Fills missing required fields with placeholder values so that build() succeeds
        internal fun correctErrors(): Builder {
            if (code == null) code = SchemaStatusReasonCode.SdkUnknown("no value provided")
            if (message == null) message = ""
            return this
        }
    }
}

/*
 * Holds one required intermediate table identifier as an immutable value made through a DSL
 * builder. invoke runs the caller's block on a fresh Builder, and build() hands that builder to
 * the private constructor, which throws IllegalArgumentException if the identifier is still null.
 * copy seeds a Builder from an existing instance, so its block changes only the fields it sets.
 * Equality, hashing and toString all depend on that single field.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Schema type properties that refer to an intermediate table.
 */
public class IntermediateTableSchemaTypeProperties private constructor(builder: Builder) {
    /**
     * A unique identifier for the intermediate table.
     */
    public val intermediateTableId: kotlin.String = requireNotNull(builder.intermediateTableId) { "A non-null value must be provided for intermediateTableId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IntermediateTableSchemaTypeProperties = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IntermediateTableSchemaTypeProperties(")
        append("intermediateTableId=$intermediateTableId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is just the identifier's string hash, which keeps it consistent with equals,
        // since equals also compares only that field.
        var result = intermediateTableId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IntermediateTableSchemaTypeProperties

        if (intermediateTableId != other.intermediateTableId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): IntermediateTableSchemaTypeProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A unique identifier for the intermediate table.
         */
        public var intermediateTableId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IntermediateTableSchemaTypeProperties) : this() {
            this.intermediateTableId = x.intermediateTableId
        }

        @PublishedApi
        internal fun build(): IntermediateTableSchemaTypeProperties = IntermediateTableSchemaTypeProperties(this)

        internal fun correctErrors(): Builder {
            // After this step an unset identifier and a deliberately empty one build identical,
            // equal instances.
            if (intermediateTableId == null) intermediateTableId = ""
            return this
        }
    }
}

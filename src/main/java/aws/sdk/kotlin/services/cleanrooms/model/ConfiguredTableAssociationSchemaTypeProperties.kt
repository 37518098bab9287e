/*
 * Holds a single required identifier as an immutable value that can only be made through its
 * Builder. invoke applies the caller's block to a fresh Builder and builds it, and copy does the
 * same starting from an existing instance; build throws IllegalArgumentException if the identifier
 * was never set. Equality, hashing and toString all depend on that one field.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Schema type properties that refer to a configured table association
 */
class ConfiguredTableAssociationSchemaTypeProperties private constructor(builder: Builder) {
    /**
     * A unique identifier for the configured table association
     */
    val configuredTableAssociationId: kotlin.String = requireNotNull(builder.configuredTableAssociationId) { "A non-null value must be provided for configuredTableAssociationId" }

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ConfiguredTableAssociationSchemaTypeProperties = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ConfiguredTableAssociationSchemaTypeProperties(")
        append("configuredTableAssociationId=$configuredTableAssociationId)")
    }

    /**
     * The hash is just the identifier's hash, which keeps it consistent with equals, since equals
     * compares only that field.
     */
    override fun hashCode(): kotlin.Int {
        var result = configuredTableAssociationId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConfiguredTableAssociationSchemaTypeProperties

        if (configuredTableAssociationId != other.configuredTableAssociationId) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ConfiguredTableAssociationSchemaTypeProperties = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * A unique identifier for the configured table association
         */
        var configuredTableAssociationId: kotlin.String? = null

        // These members are @PublishedApi because the public inline copy calls them directly from
        // the caller's code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConfiguredTableAssociationSchemaTypeProperties) : this() {
            this.configuredTableAssociationId = x.configuredTableAssociationId
        }

        @PublishedApi
        internal fun build(): ConfiguredTableAssociationSchemaTypeProperties = ConfiguredTableAssociationSchemaTypeProperties(this)

        /**
         * correct invalid configurations that would cause errors when sending the request
         */
        internal fun correctErrors(): Builder {
            // Replacing null with an empty string lets a later build pass its not-null check
            // instead of throwing.
            if (configuredTableAssociationId == null) configuredTableAssociationId = ""
            return this
        }
    }
}

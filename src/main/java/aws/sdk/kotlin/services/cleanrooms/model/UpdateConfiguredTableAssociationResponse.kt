/*
 * Models the reply to an update of a configured table association as an immutable value holding
 * one optional association. Instances come only from the Builder: invoke runs a DSL block on a
 * fresh Builder, while copy seeds a Builder from an existing instance before applying the block.
 * In both cases build passes the Builder to the private constructor, which reads its field once.
 * Equality, hashing and toString all derive from that single field.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateConfiguredTableAssociationResponse private constructor(builder: Builder) {
    /**
     * <p>A configured table association.</p>
     */
    public val configuredTableAssociation: aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociation? = builder.configuredTableAssociation

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableAssociationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateConfiguredTableAssociationResponse(")
        append("configuredTableAssociation=$configuredTableAssociation")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null association hashes to 0, so two empty responses hash alike and also compare
        // equal.
        var result = configuredTableAssociation?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateConfiguredTableAssociationResponse

        if (configuredTableAssociation != other.configuredTableAssociation) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance equal to this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateConfiguredTableAssociationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>A configured table association.</p>
         */
        public var configuredTableAssociation: aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociation? = null

        // Builds the nested association through its own DSL and replaces any earlier value rather
        // than merging into it.
        public fun configuredTableAssociation(block: aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociation.Builder.() -> kotlin.Unit) {
            this.configuredTableAssociation = aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociation(block)
        }

        @PublishedApi
        internal constructor() {}

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableAssociationResponse) : this() {
            this.configuredTableAssociation = x.configuredTableAssociation
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableAssociationResponse = UpdateConfiguredTableAssociationResponse(this)

        // The response has no required fields, so the builder is returned unchanged.
        internal fun correctErrors(): Builder = this
    }
}

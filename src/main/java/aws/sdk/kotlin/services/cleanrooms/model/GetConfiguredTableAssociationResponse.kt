/*
 * Wraps one optional ConfiguredTableAssociation in an immutable value built through a mutable
 * Builder. The companion invoke runs a configuration block on a fresh Builder and then calls
 * build(). copy does the same on a Builder seeded from this instance, so any member the block
 * leaves alone carries over. equals, hashCode and toString each read only that one member.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The association is nullable, so an empty builder still builds.
 */
public class GetConfiguredTableAssociationResponse private constructor(builder: Builder) {
    /**
     * The entire configured table association object.
     */
    public val configuredTableAssociation: ConfiguredTableAssociation? = builder.configuredTableAssociation

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetConfiguredTableAssociationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetConfiguredTableAssociationResponse(")
        append("configuredTableAssociation=$configuredTableAssociation")
        append(")")
    }

    /**
     * A null association hashes to 0, consistent with equals treating two null associations as
     * equal.
     */
    override fun hashCode(): kotlin.Int = configuredTableAssociation?.hashCode() ?: 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetConfiguredTableAssociationResponse

        if (configuredTableAssociation != other.configuredTableAssociation) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetConfiguredTableAssociationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The entire configured table association object.
         */
        public var configuredTableAssociation: ConfiguredTableAssociation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetConfiguredTableAssociationResponse) : this() {
            this.configuredTableAssociation = x.configuredTableAssociation
        }

        @PublishedApi
        internal fun build(): GetConfiguredTableAssociationResponse = GetConfiguredTableAssociationResponse(this)

        // No member is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder = this
    }
}

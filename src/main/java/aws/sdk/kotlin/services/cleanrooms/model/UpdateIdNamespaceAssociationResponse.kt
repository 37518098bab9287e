/*
 * Carries the association returned by an ID namespace association update as an immutable value
 * made only through Builder. The companion invoke and copy each run a block on a Builder and call
 * build. The private constructor copies the single field, so later changes to that builder do not
 * reach the built response. equals, hashCode and toString use that field alone.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every field is optional, so building never fails on a missing value.
 */
public class UpdateIdNamespaceAssociationResponse private constructor(builder: Builder) {
    /**
     * The updated ID namespace association.
     */
    public val idNamespaceAssociation: IdNamespaceAssociation? = builder.idNamespaceAssociation

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateIdNamespaceAssociationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateIdNamespaceAssociationResponse(")
        append("idNamespaceAssociation=$idNamespaceAssociation")
        append(")")
    }

    /**
     * Gives 0 when the association is null, so every empty response hashes the same and, by
     * equals, compares equal.
     */
    override fun hashCode(): Int = idNamespaceAssociation?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateIdNamespaceAssociationResponse

        if (idNamespaceAssociation != other.idNamespaceAssociation) return false

        return true
    }

    /**
     * With the default empty block this returns a response equal to this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateIdNamespaceAssociationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The updated ID namespace association.
         */
        public var idNamespaceAssociation: IdNamespaceAssociation? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateIdNamespaceAssociationResponse) : this() {
            this.idNamespaceAssociation = x.idNamespaceAssociation
        }

        @PublishedApi
        internal fun build(): UpdateIdNamespaceAssociationResponse = UpdateIdNamespaceAssociationResponse(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder = this
    }
}

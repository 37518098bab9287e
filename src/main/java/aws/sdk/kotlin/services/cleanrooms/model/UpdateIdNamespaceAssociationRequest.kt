package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The identifiers are nullable here: the operation's serializer checks them, as they are bound to
 * the URI.
 */
public class UpdateIdNamespaceAssociationRequest private constructor(builder: Builder) {
    /**
     * A new description for the ID namespace association.
     */
    public val description: String? = builder.description
    /**
     * The configuration settings for the ID mapping table.
     */
    public val idMappingConfig: IdMappingConfig? = builder.idMappingConfig
    /**
     * The unique identifier of the ID namespace association that you want to update.
     */
    public val idNamespaceAssociationIdentifier: String? = builder.idNamespaceAssociationIdentifier
    /**
     * The unique identifier of the membership that contains the ID namespace association.
     */
    public val membershipIdentifier: String? = builder.membershipIdentifier
    /**
     * A new name for the ID namespace association.
     */
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateIdNamespaceAssociationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateIdNamespaceAssociationRequest(")
        append("description=$description,")
        append("idMappingConfig=$idMappingConfig,")
        append("idNamespaceAssociationIdentifier=$idNamespaceAssociationIdentifier,")
        append("membershipIdentifier=$membershipIdentifier,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (idMappingConfig?.hashCode() ?: 0)
        result = 31 * result + (idNamespaceAssociationIdentifier?.hashCode() ?: 0)
        result = 31 * result + (membershipIdentifier?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateIdNamespaceAssociationRequest

        if (description != other.description) return false
        if (idMappingConfig != other.idMappingConfig) return false
        if (idNamespaceAssociationIdentifier != other.idNamespaceAssociationIdentifier) return false
        if (membershipIdentifier != other.membershipIdentifier) return false
        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateIdNamespaceAssociationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A new description for the ID namespace association.
         */
        public var description: String? = null
        /**
         * The configuration settings for the ID mapping table.
         */
        public var idMappingConfig: IdMappingConfig? = null
        /**
         * The unique identifier of the ID namespace association that you want to update.
         */
        public var idNamespaceAssociationIdentifier: String? = null
        /**
         * The unique identifier of the membership that contains the ID namespace association.
         */
        public var membershipIdentifier: String? = null
        /**
         * A new name for the ID namespace association.
         */
        public var name: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateIdNamespaceAssociationRequest) : this() {
            this.description = x.description
            this.idMappingConfig = x.idMappingConfig
            this.idNamespaceAssociationIdentifier = x.idNamespaceAssociationIdentifier
            this.membershipIdentifier = x.membershipIdentifier
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): UpdateIdNamespaceAssociationRequest = UpdateIdNamespaceAssociationRequest(this)

        // Null is accepted for every member, so there is nothing to fill in.
        internal fun correctErrors(): Builder = this
    }
}

package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One input source of an ID mapping table: an ID namespace association and whether it is the source or the target.
 */
public class IdMappingTableInputSource private constructor(builder: Builder) {
    /**
     * The unique identifier of the ID namespace association.
     */
    public val idNamespaceAssociationId: String = requireNotNull(builder.idNamespaceAssociationId) { "A non-null value must be provided for idNamespaceAssociationId" }
    /**
     * The type of the input source of the ID mapping table.
     */
    public val type: IdNamespaceType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IdMappingTableInputSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IdMappingTableInputSource(")
        append("idNamespaceAssociationId=$idNamespaceAssociationId,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = idNamespaceAssociationId.hashCode()
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IdMappingTableInputSource

        if (idNamespaceAssociationId != other.idNamespaceAssociationId) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): IdMappingTableInputSource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var idNamespaceAssociationId: String? = null
        public var type: IdNamespaceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IdMappingTableInputSource) : this() {
            this.idNamespaceAssociationId = x.idNamespaceAssociationId
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): IdMappingTableInputSource = IdMappingTableInputSource(this)

        // Fills missing required members with placeholders so that build() does not throw.
        internal fun correctErrors(): Builder {
            if (idNamespaceAssociationId == null) idNamespaceAssociationId = ""
            if (type == null) type = IdNamespaceType.SdkUnknown("no value provided")
            return this
        }
    }
}

package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.content.Document

/**
 * Provides the information for the ID namespace association input reference properties.
 */
public class IdNamespaceAssociationInputReferenceProperties private constructor(builder: Builder) {
    /**
     * Defines how ID mapping workflows are supported for this ID namespace association.
     */
    public val idMappingWorkflowsSupported: List<Document> = requireNotNull(builder.idMappingWorkflowsSupported) { "A non-null value must be provided for idMappingWorkflowsSupported" }
    /**
     * The ID namespace type for this ID namespace association.
     */
    public val idNamespaceType: IdNamespaceType = requireNotNull(builder.idNamespaceType) { "A non-null value must be provided for idNamespaceType" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IdNamespaceAssociationInputReferenceProperties = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IdNamespaceAssociationInputReferenceProperties(")
        append("idMappingWorkflowsSupported=$idMappingWorkflowsSupported,")
        append("idNamespaceType=$idNamespaceType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = idMappingWorkflowsSupported.hashCode()
        result = 31 * result + (idNamespaceType.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IdNamespaceAssociationInputReferenceProperties

        if (idMappingWorkflowsSupported != other.idMappingWorkflowsSupported) return false
        if (idNamespaceType != other.idNamespaceType) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): IdNamespaceAssociationInputReferenceProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Defines how ID mapping workflows are supported for this ID namespace association.
         */
        public var idMappingWorkflowsSupported: List<Document>? = null
        /**
         * The ID namespace type for this ID namespace association.
         */
        public var idNamespaceType: IdNamespaceType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: IdNamespaceAssociationInputReferenceProperties) : this() {
            this.idMappingWorkflowsSupported = x.idMappingWorkflowsSupported
            this.idNamespaceType = x.idNamespaceType
        }

        @PublishedApi
        internal fun build(): IdNamespaceAssociationInputReferenceProperties = IdNamespaceAssociationInputReferenceProperties(this)

        // Fills missing required members with an empty list and an unknown type
        internal fun correctErrors(): Builder {
            if (idMappingWorkflowsSupported == null) idMappingWorkflowsSupported = emptyList()
            if (idNamespaceType == null) idNamespaceType = IdNamespaceType.SdkUnknown("no value provided")
            return this
        }
    }
}

package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Provides information to create the ID namespace association.
 */
public class IdNamespaceAssociation private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the ID namespace association.
     */
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    /**
     * The Amazon Resource Name (ARN) of the collaboration that contains this ID namespace association.
     */
    public val collaborationArn: String = requireNotNull(builder.collaborationArn) { "A non-null value must be provided for collaborationArn" }
    /**
     * The unique identifier of the collaboration that contains this ID namespace association.
     */
    public val collaborationId: String = requireNotNull(builder.collaborationId) { "A non-null value must be provided for collaborationId" }
    /**
     * The time at which the ID namespace association was created.
     */
    public val createTime: Instant = requireNotNull(builder.createTime) { "A non-null value must be provided for createTime" }
    /**
     * The description of the ID namespace association.
     */
    public val description: String? = builder.description
    /**
     * The unique identifier for this ID namespace association.
     */
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     * The configuration settings for the ID mapping table.
     */
    public val idMappingConfig: IdMappingConfig? = builder.idMappingConfig
    /**
     * The input reference configuration for the ID namespace association.
     */
    public val inputReferenceConfig: IdNamespaceAssociationInputReferenceConfig? = builder.inputReferenceConfig
    /**
     * The input reference properties for the ID namespace association.
     */
    public val inputReferenceProperties: IdNamespaceAssociationInputReferenceProperties? = builder.inputReferenceProperties
    /**
     * The Amazon Resource Name (ARN) of the membership resource for this ID namespace association.
     */
    public val membershipArn: String = requireNotNull(builder.membershipArn) { "A non-null value must be provided for membershipArn" }
    /**
     * The unique identifier of the membership resource for this ID namespace association.
     */
    public val membershipId: String = requireNotNull(builder.membershipId) { "A non-null value must be provided for membershipId" }
    /**
     * The name of this ID namespace association.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The most recent time at which the ID namespace association was updated.
     */
    public val updateTime: Instant = requireNotNull(builder.updateTime) { "A non-null value must be provided for updateTime" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IdNamespaceAssociation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IdNamespaceAssociation(")
        append("arn=$arn,")
        append("collaborationArn=$collaborationArn,")
        append("collaborationId=$collaborationId,")
        append("createTime=$createTime,")
        append("description=$description,")
        append("id=$id,")
        append("idMappingConfig=$idMappingConfig,")
        append("inputReferenceConfig=$inputReferenceConfig,")
        append("inputReferenceProperties=$inputReferenceProperties,")
        append("membershipArn=$membershipArn,")
        append("membershipId=$membershipId,")
        append("name=$name,")
        append("updateTime=$updateTime")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn.hashCode()
        result = 31 * result + (collaborationArn.hashCode())
        result = 31 * result + (collaborationId.hashCode())
        result = 31 * result + (createTime.hashCode())
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + (idMappingConfig?.hashCode() ?: 0)
        result = 31 * result + (inputReferenceConfig?.hashCode() ?: 0)
        result = 31 * result + (inputReferenceProperties?.hashCode() ?: 0)
        result = 31 * result + (membershipArn.hashCode())
        result = 31 * result + (membershipId.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (updateTime.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IdNamespaceAssociation

        if (arn != other.arn) return false
        if (collaborationArn != other.collaborationArn) return false
        if (collaborationId != other.collaborationId) return false
        if (createTime != other.createTime) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (idMappingConfig != other.idMappingConfig) return false
        if (inputReferenceConfig != other.inputReferenceConfig) return false
        if (inputReferenceProperties != other.inputReferenceProperties) return false
        if (membershipArn != other.membershipArn) return false
        if (membershipId != other.membershipId) return false
        if (name != other.name) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): IdNamespaceAssociation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the ID namespace association.
         */
        public var arn: String? = null
        /**
         * The Amazon Resource Name (ARN) of the collaboration that contains this ID namespace association.
         */
        public var collaborationArn: String? = null
        /**
         * The unique identifier of the collaboration that contains this ID namespace association.
         */
        public var collaborationId: String? = null
        /**
         * The time at which the ID namespace association was created.
         */
        public var createTime: Instant? = null
        /**
         * The description of the ID namespace association.
         */
        public var description: String? = null
        /**
         * The unique identifier for this ID namespace association.
         */
        public var id: String? = null
        /**
         * The configuration settings for the ID mapping table.
         */
        public var idMappingConfig: IdMappingConfig? = null
        /**
         * The input reference configuration for the ID namespace association.
         */
        public var inputReferenceConfig: IdNamespaceAssociationInputReferenceConfig? = null
        /**
         * The input reference properties for the ID namespace association.
         */
        public var inputReferenceProperties: IdNamespaceAssociationInputReferenceProperties? = null
        /**
         * The Amazon Resource Name (ARN) of the membership resource for this ID namespace association.
         */
        public var membershipArn: String? = null
        /**
         * The unique identifier of the membership resource for this ID namespace association.
         */
        public var membershipId: String? = null
        /**
         * The name of this ID namespace association.
         */
        public var name: String? = null
        /**
         * The most recent time at which the ID namespace association was updated.
         */
        public var updateTime: Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: IdNamespaceAssociation) : this() {
            this.arn = x.arn
            this.collaborationArn = x.collaborationArn
            this.collaborationId = x.collaborationId
            this.createTime = x.createTime
            this.description = x.description
            this.id = x.id
            this.idMappingConfig = x.idMappingConfig
            this.inputReferenceConfig = x.inputReferenceConfig
            this.inputReferenceProperties = x.inputReferenceProperties
            this.membershipArn = x.membershipArn
            this.membershipId = x.membershipId
            this.name = x.name
            this.updateTime = x.updateTime
        }

        @PublishedApi
        internal fun build(): IdNamespaceAssociation = IdNamespaceAssociation(this)

        // Fills missing required members with empty or zero defaults
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (collaborationArn == null) collaborationArn = ""
            if (collaborationId == null) collaborationId = ""
            if (createTime == null) createTime = Instant.fromEpochSeconds(0)
            if (id == null) id = ""
            if (membershipArn == null) membershipArn = ""
            if (membershipId == null) membershipId = ""
            if (name == null) name = ""
            if (updateTime == null) updateTime = Instant.fromEpochSeconds(0)
            return this
        }
    }
}

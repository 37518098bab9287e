package aws.sdk.kotlin.services.cleanrooms.model

/**
 * Provides references for ID namespaces.
 */
public class CollaborationIdNamespaceAssociation private constructor(builder: Builder) {
    /**
     * The unique ARN for the ID namespace association.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    /**
     * The unique ARN for the collaboration that the ID namespace association belongs to.
     */
    public val collaborationArn: kotlin.String = requireNotNull(builder.collaborationArn) { "A non-null value must be provided for collaborationArn" }
    /**
     * The unique identifier of the collaboration that the ID namespace association
     * belongs to.
     */
    public val collaborationId: kotlin.String = requireNotNull(builder.collaborationId) { "A non-null value must be provided for collaborationId" }
    /**
     * The time at which the ID namespace association was created.
     */
    public val createTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createTime) { "A non-null value must be provided for createTime" }
    /**
     * The unique identifier of the collaborator that can use the ID namespace
     * association.
     */
    public val creatorAccountId: kotlin.String = requireNotNull(builder.creatorAccountId) { "A non-null value must be provided for creatorAccountId" }
    /**
     * The optional description of the ID namespace association.
     */
    public val description: kotlin.String? = builder.description
    /**
     * The unique ID for the ID namespace association.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     * The ID namespace association's ID mapping configuration.
     */
    public val idMappingConfig: aws.sdk.kotlin.services.cleanrooms.model.IdMappingConfig? = builder.idMappingConfig
    /**
     * The input reference configuration needed to reference the input source.
     */
    public val inputReferenceConfig: aws.sdk.kotlin.services.cleanrooms.model.IdNamespaceAssociationInputReferenceConfig? = builder.inputReferenceConfig
    /**
     * The input reference properties.
     */
    public val inputReferenceProperties: aws.sdk.kotlin.services.cleanrooms.model.IdNamespaceAssociationInputReferenceProperties? = builder.inputReferenceProperties
    /**
     * The name of the ID namespace association.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The time at which the ID namespace association was updated.
     */
    public val updateTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updateTime) { "A non-null value must be provided for updateTime" }

    public companion object {
        /**
         * Builds from an empty builder. Any required field the block leaves unset makes build()
         * throw.
         */
        public inline operator fun invoke(block: aws.sdk.kotlin.services.cleanrooms.model.CollaborationIdNamespaceAssociation.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.CollaborationIdNamespaceAssociation = aws.sdk.kotlin.services.cleanrooms.model.CollaborationIdNamespaceAssociation.Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order; an unset optional field prints as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("CollaborationIdNamespaceAssociation(")
        append("arn=$arn,")
        append("collaborationArn=$collaborationArn,")
        append("collaborationId=$collaborationId,")
        append("createTime=$createTime,")
        append("creatorAccountId=$creatorAccountId,")
        append("description=$description,")
        append("id=$id,")
        append("idMappingConfig=$idMappingConfig,")
        append("inputReferenceConfig=$inputReferenceConfig,")
        append("inputReferenceProperties=$inputReferenceProperties,")
        append("name=$name,")
        append("updateTime=$updateTime")
        append(")")
    }

    /**
     * Folds fields in declaration order with multiplier 31, and a null optional field adds 0. With
     * two fields this is 31 * arn.hashCode() + collaborationArn.hashCode(). Int overflow wraps
     * silently. The field set must stay the same as in equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn.hashCode()
        result = 31 * result + (collaborationArn.hashCode())
        result = 31 * result + (collaborationId.hashCode())
        result = 31 * result + (createTime.hashCode())
        result = 31 * result + (creatorAccountId.hashCode())
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + (idMappingConfig?.hashCode() ?: 0)
        result = 31 * result + (inputReferenceConfig?.hashCode() ?: 0)
        result = 31 * result + (inputReferenceProperties?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (updateTime.hashCode())
        return result
    }

    /**
     * Compares all twelve properties, so two instances are equal only if every field matches,
     * nulls included.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just an assignable type.
        if (other == null || this::class != other::class) return false

        // The cast cannot fail here because of the class check above.
        other as aws.sdk.kotlin.services.cleanrooms.model.CollaborationIdNamespaceAssociation

        if (arn != other.arn) return false
        if (collaborationArn != other.collaborationArn) return false
        if (collaborationId != other.collaborationId) return false
        if (createTime != other.createTime) return false
        if (creatorAccountId != other.creatorAccountId) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (idMappingConfig != other.idMappingConfig) return false
        if (inputReferenceConfig != other.inputReferenceConfig) return false
        if (inputReferenceProperties != other.inputReferenceProperties) return false
        if (name != other.name) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    /**
     * Starts from this instance's values, applies the block, then rebuilds, so the required-field
     * checks run again. The default empty block gives an instance equal to this one.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.cleanrooms.model.CollaborationIdNamespaceAssociation.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cleanrooms.model.CollaborationIdNamespaceAssociation = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The unique ARN for the ID namespace association.
         */
        public var arn: kotlin.String? = null
        /**
         * The unique ARN for the collaboration that the ID namespace association belongs to.
         */
        public var collaborationArn: kotlin.String? = null
        /**
         * The unique identifier of the collaboration that the ID namespace association
         * belongs to.
         */
        public var collaborationId: kotlin.String? = null
        /**
         * The time at which the ID namespace association was created.
         */
        public var createTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The unique identifier of the collaborator that can use the ID namespace
         * association.
         */
        public var creatorAccountId: kotlin.String? = null
        /**
         * The optional description of the ID namespace association.
         */
        public var description: kotlin.String? = null
        /**
         * The unique ID for the ID namespace association.
         */
        public var id: kotlin.String? = null
        /**
         * The ID namespace association's ID mapping configuration.
         */
        public var idMappingConfig: aws.sdk.kotlin.services.cleanrooms.model.IdMappingConfig? = null
        /**
         * The input reference configuration needed to reference the input source.
         */
        public var inputReferenceConfig: aws.sdk.kotlin.services.cleanrooms.model.IdNamespaceAssociationInputReferenceConfig? = null
        /**
         * The input reference properties.
         */
        public var inputReferenceProperties: aws.sdk.kotlin.services.cleanrooms.model.IdNamespaceAssociationInputReferenceProperties? = null
        /**
         * The name of the ID namespace association.
         */
        public var name: kotlin.String? = null
        /**
         * The time at which the ID namespace association was updated.
         */
        public var updateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        // @PublishedApi lets the public inline invoke and copy call this internal constructor.
        // Without it they would not compile.
        @kotlin.PublishedApi
        internal constructor()

        // Copies every property so that copy() keeps the values the block leaves alone. A property
        // added to the class must also be added here.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.CollaborationIdNamespaceAssociation) : this() {
            this.arn = x.arn
            this.collaborationArn = x.collaborationArn
            this.collaborationId = x.collaborationId
            this.createTime = x.createTime
            this.creatorAccountId = x.creatorAccountId
            this.description = x.description
            this.id = x.id
            this.idMappingConfig = x.idMappingConfig
            this.inputReferenceConfig = x.inputReferenceConfig
            this.inputReferenceProperties = x.inputReferenceProperties
            this.name = x.name
            this.updateTime = x.updateTime
        }

        // The private constructor throws IllegalArgumentException, naming the field, if arn,
        // collaborationArn, collaborationId, createTime, creatorAccountId, id, name or updateTime
        // is still null.
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.CollaborationIdNamespaceAssociation = CollaborationIdNamespaceAssociation(this)

        /**
         * The ID namespace association's ID mapping configuration.
         */
        public inline fun idMappingConfig(block: aws.sdk.kotlin.services.cleanrooms.model.IdMappingConfig.Builder.() -> kotlin.Unit) {
            // Builds a new IdMappingConfig from the block and replaces any earlier value. It does
            // not merge with it.
            this.idMappingConfig = aws.sdk.kotlin.services.cleanrooms.model.IdMappingConfig.invoke(block)
        }

        /**
         * The input reference configuration needed to reference the input source.
         */
        public inline fun inputReferenceConfig(block: aws.sdk.kotlin.services.cleanrooms.model.IdNamespaceAssociationInputReferenceConfig.Builder.() -> kotlin.Unit) {
            // Replaces any earlier inputReferenceConfig with one built from the block.
            this.inputReferenceConfig = aws.sdk.kotlin.services.cleanrooms.model.IdNamespaceAssociationInputReferenceConfig.invoke(block)
        }

        /**
         * The input reference properties.
         */
        public inline fun inputReferenceProperties(block: aws.sdk.kotlin.services.cleanrooms.model.IdNamespaceAssociationInputReferenceProperties.Builder.() -> kotlin.Unit) {
            // Replaces any earlier inputReferenceProperties with one built from the block.
            this.inputReferenceProperties = aws.sdk.kotlin.services.cleanrooms.model.IdNamespaceAssociationInputReferenceProperties.invoke(block)
        }

        // Fills each required field left null with a placeholder so that build() passes its
        // requireNotNull checks. Fields already set are kept, and the optional fields
        // (description, idMappingConfig and both input reference values) stay null.
        internal fun correctErrors(): aws.sdk.kotlin.services.cleanrooms.model.CollaborationIdNamespaceAssociation.Builder {
            if (arn == null) {
                arn = ""
            }
            if (collaborationArn == null) {
                collaborationArn = ""
            }
            if (collaborationId == null) {
                collaborationId = ""
            }
            if (createTime == null) {
                // The placeholder time is epoch second 0; updateTime below gets the same value.
                createTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            }
            if (creatorAccountId == null) {
                creatorAccountId = ""
            }
            if (id == null) {
                id = ""
            }
            if (name == null) {
                name = ""
            }
            if (updateTime == null) {
                updateTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            }
            // Returns the same builder, so build() can be chained directly.
            return this
        }
    }
}

package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The configured table association that links an underlying configured table to a membership.
 */
class ConfiguredTableAssociation private constructor(builder: Builder) {
    /**
     * The analysis rule types for the configured table association.
     */
    val analysisRuleTypes: List<ConfiguredTableAssociationAnalysisRuleType>? = builder.analysisRuleTypes
    /**
     * The unique ARN for the configured table association.
     */
    val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    /**
     * The child resources for the configured table association.
     */
    val childResources: List<ChildResource>? = builder.childResources
    /**
     * The configured table ARN for this association.
     */
    val configuredTableArn: kotlin.String = requireNotNull(builder.configuredTableArn) { "A non-null value must be provided for configuredTableArn" }
    /**
     * The configured table ID referenced by the association.
     */
    val configuredTableId: kotlin.String = requireNotNull(builder.configuredTableId) { "A non-null value must be provided for configuredTableId" }
    /**
     * The time that the configured table association was created.
     */
    val createTime: Instant = requireNotNull(builder.createTime) { "A non-null value must be provided for createTime" }
    /**
     * The description of the configured table association.
     */
    val description: kotlin.String? = builder.description
    /**
     * The unique ID for the configured table association.
     */
    val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     * The unique ARN for the membership that this configured table association belongs to.
     */
    val membershipArn: kotlin.String = requireNotNull(builder.membershipArn) { "A non-null value must be provided for membershipArn" }
    /**
     * The unique ID for the membership that this configured table association belongs to.
     */
    val membershipId: kotlin.String = requireNotNull(builder.membershipId) { "A non-null value must be provided for membershipId" }
    /**
     * The name of the configured table association.
     */
    val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The role ARN for the configured table association.
     */
    val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    /**
     * The time that the configured table association was last updated.
     */
    val updateTime: Instant = requireNotNull(builder.updateTime) { "A non-null value must be provided for updateTime" }

    /**
     * Prints every field, including the ARNs and roleArn. Nulls appear as "null", and lists use
     * their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("ConfiguredTableAssociation(")
        append("analysisRuleTypes=$analysisRuleTypes,")
        append("arn=$arn,")
        append("childResources=$childResources,")
        append("configuredTableArn=$configuredTableArn,")
        append("configuredTableId=$configuredTableId,")
        append("createTime=$createTime,")
        append("description=$description,")
        append("id=$id,")
        append("membershipArn=$membershipArn,")
        append("membershipId=$membershipId,")
        append("name=$name,")
        append("roleArn=$roleArn,")
        append("updateTime=$updateTime")
        append(")")
    }

    /**
     * Folds all thirteen fields with multiplier 31 in declaration order, and a null optional field
     * counts as 0. Keep it in step with equals, which compares the same fields.
     */
    override fun hashCode(): Int {
        var result = analysisRuleTypes?.hashCode() ?: 0
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (childResources?.hashCode() ?: 0)
        result = 31 * result + (configuredTableArn.hashCode())
        result = 31 * result + (configuredTableId.hashCode())
        result = 31 * result + (createTime.hashCode())
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + (membershipArn.hashCode())
        result = 31 * result + (membershipId.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (roleArn.hashCode())
        result = 31 * result + (updateTime.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a ConfiguredTableAssociation-typed
        // reference.
        if (other == null || this::class != other::class) return false

        other as ConfiguredTableAssociation

        if (analysisRuleTypes != other.analysisRuleTypes) return false
        if (arn != other.arn) return false
        if (childResources != other.childResources) return false
        if (configuredTableArn != other.configuredTableArn) return false
        if (configuredTableId != other.configuredTableId) return false
        if (createTime != other.createTime) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (membershipArn != other.membershipArn) return false
        if (membershipId != other.membershipId) return false
        if (name != other.name) return false
        if (roleArn != other.roleArn) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    /**
     * Starts from a builder holding this instance's values, so the block sets only what changes.
     * The lists are the same references, not copies. The result is validated by build(), so
     * clearing a required field throws.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ConfiguredTableAssociation = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The analysis rule types for the configured table association.
         */
        var analysisRuleTypes: List<ConfiguredTableAssociationAnalysisRuleType>? = null
        /**
         * The unique ARN for the configured table association.
         */
        var arn: kotlin.String? = null
        /**
         * The child resources for the configured table association.
         */
        var childResources: List<ChildResource>? = null
        /**
         * The configured table ARN for this association.
         */
        var configuredTableArn: kotlin.String? = null
        /**
         * The configured table ID referenced by the association.
         */
        var configuredTableId: kotlin.String? = null
        /**
         * The time that the configured table association was created.
         */
        var createTime: Instant? = null
        /**
         * The description of the configured table association.
         */
        var description: kotlin.String? = null
        /**
         * The unique ID for the configured table association.
         */
        var id: kotlin.String? = null
        /**
         * The unique ARN for the membership that this configured table association belongs to.
         */
        var membershipArn: kotlin.String? = null
        /**
         * The unique ID for the membership that this configured table association belongs to.
         */
        var membershipId: kotlin.String? = null
        /**
         * The name of the configured table association.
         */
        var name: kotlin.String? = null
        /**
         * The role ARN for the configured table association.
         */
        var roleArn: kotlin.String? = null
        /**
         * The time that the configured table association was last updated.
         */
        var updateTime: Instant? = null

        // Internal with @PublishedApi so the public inline invoke and copy can call it. Code
        // outside the module still cannot build an instance without going through those.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConfiguredTableAssociation) : this() {
            // Plain reference assignment for all thirteen fields. The new builder and this
            // instance share the same list objects.
            this.analysisRuleTypes = x.analysisRuleTypes
            this.arn = x.arn
            this.childResources = x.childResources
            this.configuredTableArn = x.configuredTableArn
            this.configuredTableId = x.configuredTableId
            this.createTime = x.createTime
            this.description = x.description
            this.id = x.id
            this.membershipArn = x.membershipArn
            this.membershipId = x.membershipId
            this.name = x.name
            this.roleArn = x.roleArn
            this.updateTime = x.updateTime
        }

        // The private constructor runs requireNotNull on every required field. A field left null
        // throws IllegalArgumentException naming that field.
        @PublishedApi
        internal fun build(): ConfiguredTableAssociation = ConfiguredTableAssociation(this)

        // Fills each required field that is still null with a placeholder: an empty string, or an
        // Instant at epoch second 0. This lets build() succeed. Fields that are already set keep
        // their values. The optional analysisRuleTypes, childResources and description stay null.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (configuredTableArn == null) configuredTableArn = ""
            if (configuredTableId == null) configuredTableId = ""
            if (createTime == null) createTime = Instant.fromEpochSeconds(0)
            if (id == null) id = ""
            if (membershipArn == null) membershipArn = ""
            if (membershipId == null) membershipId = ""
            if (name == null) name = ""
            if (roleArn == null) roleArn = ""
            if (updateTime == null) updateTime = Instant.fromEpochSeconds(0)
            return this
        }
    }

    companion object {
        /**
         * Lets callers write ConfiguredTableAssociation { ... }. Required fields are checked only
         * after the block has run.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConfiguredTableAssociation = Builder().apply(block).build()
    }
}

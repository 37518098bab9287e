package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The ID mapping table.
 */
public class IdMappingTable private constructor(builder: Builder) {
    /**
     * The unique ARN for the ID mapping table.
     */
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    /**
     * A list of child resources for the ID mapping table.
     */
    public val childResources: List<ChildResource>? = builder.childResources
    /**
     * The ARN of the collaboration that the ID mapping table belongs to.
     */
    public val collaborationArn: String = requireNotNull(builder.collaborationArn) { "A non-null value must be provided for collaborationArn" }
    /**
     * The unique identifier of the collaboration that contains the ID mapping table.
     */
    public val collaborationId: String = requireNotNull(builder.collaborationId) { "A non-null value must be provided for collaborationId" }
    /**
     * The time at which the ID mapping table was created.
     */
    public val createTime: Instant = requireNotNull(builder.createTime) { "A non-null value must be provided for createTime" }
    /**
     * A description of the ID mapping table.
     */
    public val description: String? = builder.description
    /**
     * The unique identifier of the ID mapping table.
     */
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     * The input reference configuration object that is used by the ID mapping table.
     */
    public val inputReferenceConfig: IdMappingTableInputReferenceConfig? = builder.inputReferenceConfig
    /**
     * The input reference properties for the ID mapping table.
     */
    public val inputReferenceProperties: IdMappingTableInputReferenceProperties? = builder.inputReferenceProperties
    /**
     * The KMS key ARN.
     */
    public val kmsKeyArn: String? = builder.kmsKeyArn
    /**
     * The ARN of the membership that the ID mapping table belongs to.
     */
    public val membershipArn: String = requireNotNull(builder.membershipArn) { "A non-null value must be provided for membershipArn" }
    /**
     * The unique identifier of the membership.
     */
    public val membershipId: String = requireNotNull(builder.membershipId) { "A non-null value must be provided for membershipId" }
    /**
     * The name of the ID mapping table.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The time at which the ID mapping table was last updated.
     */
    public val updateTime: Instant = requireNotNull(builder.updateTime) { "A non-null value must be provided for updateTime" }

    public companion object {
        /**
         * Enables IdMappingTable { ... } syntax. Building throws IllegalArgumentException if arn,
         * collaborationArn, collaborationId, createTime, id, membershipArn, membershipId, name or
         * updateTime is left null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IdMappingTable = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IdMappingTable(")
        append("arn=$arn,")
        append("childResources=$childResources,")
        append("collaborationArn=$collaborationArn,")
        append("collaborationId=$collaborationId,")
        append("createTime=$createTime,")
        append("description=$description,")
        append("id=$id,")
        append("inputReferenceConfig=$inputReferenceConfig,")
        append("inputReferenceProperties=$inputReferenceProperties,")
        append("kmsKeyArn=$kmsKeyArn,")
        append("membershipArn=$membershipArn,")
        append("membershipId=$membershipId,")
        append("name=$name,")
        append("updateTime=$updateTime")
        append(")")
    }

    /**
     * Must cover the same members as equals so that equal objects hash alike. Each step multiplies
     * by 31 and adds the next member's hash, and a null optional member adds 0.
     */
    override fun hashCode(): Int {
        var result = arn.hashCode()
        result = 31 * result + (childResources?.hashCode() ?: 0)
        result = 31 * result + (collaborationArn.hashCode())
        result = 31 * result + (collaborationId.hashCode())
        result = 31 * result + (createTime.hashCode())
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + (inputReferenceConfig?.hashCode() ?: 0)
        result = 31 * result + (inputReferenceProperties?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyArn?.hashCode() ?: 0)
        result = 31 * result + (membershipArn.hashCode())
        result = 31 * result + (membershipId.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (updateTime.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects of any other class are never equal to this one.
        if (other == null || this::class != other::class) return false

        other as IdMappingTable

        if (arn != other.arn) return false
        // List equality compares element by element in order, so the same child resources in a
        // different order make two tables unequal.
        if (childResources != other.childResources) return false
        if (collaborationArn != other.collaborationArn) return false
        if (collaborationId != other.collaborationId) return false
        if (createTime != other.createTime) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (inputReferenceConfig != other.inputReferenceConfig) return false
        if (inputReferenceProperties != other.inputReferenceProperties) return false
        if (kmsKeyArn != other.kmsKeyArn) return false
        if (membershipArn != other.membershipArn) return false
        if (membershipId != other.membershipId) return false
        if (name != other.name) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    /**
     * Starts from this object's current values and applies the block on top, so only the members
     * the block sets change. The childResources list and nested objects are shared with the
     * original by reference, not copied.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): IdMappingTable = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique ARN for the ID mapping table.
         */
        public var arn: String? = null
        /**
         * A list of child resources for the ID mapping table.
         */
        public var childResources: List<ChildResource>? = null
        /**
         * The ARN of the collaboration that the ID mapping table belongs to.
         */
        public var collaborationArn: String? = null
        /**
         * The unique identifier of the collaboration that contains the ID mapping table.
         */
        public var collaborationId: String? = null
        /**
         * The time at which the ID mapping table was created.
         */
        public var createTime: Instant? = null
        /**
         * A description of the ID mapping table.
         */
        public var description: String? = null
        /**
         * The unique identifier of the ID mapping table.
         */
        public var id: String? = null
        /**
         * The input reference configuration object that is used by the ID mapping table.
         */
        public var inputReferenceConfig: IdMappingTableInputReferenceConfig? = null
        /**
         * The input reference properties for the ID mapping table.
         */
        public var inputReferenceProperties: IdMappingTableInputReferenceProperties? = null
        /**
         * The KMS key ARN.
         */
        public var kmsKeyArn: String? = null
        /**
         * The ARN of the membership that the ID mapping table belongs to.
         */
        public var membershipArn: String? = null
        /**
         * The unique identifier of the membership.
         */
        public var membershipId: String? = null
        /**
         * The name of the ID mapping table.
         */
        public var name: String? = null
        /**
         * The time at which the ID mapping table was last updated.
         */
        public var updateTime: Instant? = null

        @PublishedApi
        internal constructor()
        // Copies every member reference as is, and copy() relies on it.
        @PublishedApi
        internal constructor(x: IdMappingTable) : this() {
            this.arn = x.arn
            this.childResources = x.childResources
            this.collaborationArn = x.collaborationArn
            this.collaborationId = x.collaborationId
            this.createTime = x.createTime
            this.description = x.description
            this.id = x.id
            this.inputReferenceConfig = x.inputReferenceConfig
            this.inputReferenceProperties = x.inputReferenceProperties
            this.kmsKeyArn = x.kmsKeyArn
            this.membershipArn = x.membershipArn
            this.membershipId = x.membershipId
            this.name = x.name
            this.updateTime = x.updateTime
        }

        // Called by invoke and copy, and the constructor's requireNotNull checks run here.
        @PublishedApi
        internal fun build(): IdMappingTable = IdMappingTable(this)

        /**
         * The input reference configuration object that is used by the ID mapping table.
         */
        public fun inputReferenceConfig(block: IdMappingTableInputReferenceConfig.Builder.() -> kotlin.Unit) {
            // Replaces any earlier inputReferenceConfig with a new object built from the block
            // alone, so values set before are not merged. The nested build throws if the block
            // leaves inputReferenceArn or manageResourcePolicies unset.
            this.inputReferenceConfig = IdMappingTableInputReferenceConfig.invoke(block)
        }

        /**
         * The input reference properties for the ID mapping table.
         */
        public fun inputReferenceProperties(block: IdMappingTableInputReferenceProperties.Builder.() -> kotlin.Unit) {
            // Same replacement rule as inputReferenceConfig: each call discards the previous
            // properties object.
            this.inputReferenceProperties = IdMappingTableInputReferenceProperties.invoke(block)
        }

        // Fills missing required members with empty or zero defaults
        internal fun correctErrors(): Builder {
            // Runs before build() so that a builder missing any required member still yields an
            // object instead of throwing. Absent strings become empty and absent times become
            // Instant.fromEpochSeconds(0). Optional members such as description and kmsKeyArn stay
            // null.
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

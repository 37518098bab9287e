package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Information about the intermediate table.
 */
public class IntermediateTable private constructor(builder: Builder) {
    /**
     * A list of analysis rules for the table.
     */
    public val analysisRuleTypes: List<IntermediateTableAnalysisRuleType>? = builder.analysisRuleTypes

    /**
     * The Amazon Resource Name (ARN) of the resource.
     */
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * Information about the child resources of the intermediate table.
     */
    public val childResources: List<ChildResource>? = builder.childResources

    /**
     * The collaboration's ARN.
     */
    public val collaborationArn: String = requireNotNull(builder.collaborationArn) { "A non-null value must be provided for collaborationArn" }

    /**
     * The collaboration's ID.
     */
    public val collaborationId: String = requireNotNull(builder.collaborationId) { "A non-null value must be provided for collaborationId" }

    /**
     * The time at which the intermediate table was created.
     */
    public val createTime: Instant = requireNotNull(builder.createTime) { "A non-null value must be provided for createTime" }

    /**
     * The description of the intermediate table.
     */
    public val description: String? = builder.description

    /**
     * The unique identifier for the intermediate table.
     */
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * The active version of the intermediate table.
     */
    public val intermediateTableVersion: IntermediateTableActiveVersion? = builder.intermediateTableVersion

    /**
     * The ARN of the AWS KMS key is used to encrypt member data stored in the intermediate table.
     */
    public val kmsKeyArn: String? = builder.kmsKeyArn

    /**
     * Membership Arn
     */
    public val membershipArn: String = requireNotNull(builder.membershipArn) { "A non-null value must be provided for membershipArn" }

    /**
     * Membership ID.
     */
    public val membershipId: String = requireNotNull(builder.membershipId) { "A non-null value must be provided for membershipId" }

    /**
     * The name of the intermediate table.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The population analysis configuration for this intermediate table.
     */
    public val populationAnalysisConfiguration: PopulationAnalysisConfiguration? = builder.populationAnalysisConfiguration

    /**
     * The length of time in days for which the tables data is retained.
     */
    public val retentionInDays: Int? = builder.retentionInDays

    /**
     * The schema that is a definition of the intermediate table.
     */
    public val schema: IntermediateTableSchema? = builder.schema

    /**
     * The status of the intermediate table.
     */
    public val status: IntermediateTableStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The reason for the status of the intermediate table.
     */
    public val statusReason: String? = builder.statusReason

    /**
     * The dependencies that the intermediate table has on configured tables or other intermediate tables.
     */
    public val tableDependencies: List<IntermediateTableDependency>? = builder.tableDependencies

    /**
     * The time at which the intermediate table was last updated.
     */
    public val updateTime: Instant = requireNotNull(builder.updateTime) { "A non-null value must be provided for updateTime" }

    /**
     * Lists every field in declaration order, each followed by a comma except the last. Nullable
     * fields print as "null" when unset.
     */
    override fun toString(): String = buildString {
        append("IntermediateTable(")
        append("analysisRuleTypes=$analysisRuleTypes,")
        append("arn=$arn,")
        append("childResources=$childResources,")
        append("collaborationArn=$collaborationArn,")
        append("collaborationId=$collaborationId,")
        append("createTime=$createTime,")
        append("description=$description,")
        append("id=$id,")
        append("intermediateTableVersion=$intermediateTableVersion,")
        append("kmsKeyArn=$kmsKeyArn,")
        append("membershipArn=$membershipArn,")
        append("membershipId=$membershipId,")
        append("name=$name,")
        append("populationAnalysisConfiguration=$populationAnalysisConfiguration,")
        append("retentionInDays=$retentionInDays,")
        append("schema=$schema,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("tableDependencies=$tableDependencies,")
        append("updateTime=$updateTime")
        append(")")
    }

    /**
     * This must use exactly the fields that equals compares, so equal tables hash equally. A null
     * field contributes 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = analysisRuleTypes?.hashCode() ?: 0
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (childResources?.hashCode() ?: 0)
        result = 31 * result + (collaborationArn.hashCode())
        result = 31 * result + (collaborationId.hashCode())
        result = 31 * result + (createTime.hashCode())
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + (intermediateTableVersion?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyArn?.hashCode() ?: 0)
        result = 31 * result + (membershipArn.hashCode())
        result = 31 * result + (membershipId.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (populationAnalysisConfiguration?.hashCode() ?: 0)
        // An Int's hash is its own value, so it is added directly. A null retentionInDays and a
        // value of 0 therefore contribute the same amount.
        result = 31 * result + (retentionInDays ?: 0)
        result = 31 * result + (schema?.hashCode() ?: 0)
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (tableDependencies?.hashCode() ?: 0)
        result = 31 * result + (updateTime.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using "is" keeps equals symmetric. An instance of
        // another class is never equal, even if its fields match.
        if (other == null || this::class != other::class) return false

        // The class check above guarantees this cast cannot fail.
        other as IntermediateTable

        // Lists are compared element by element in order. A null list differs from an empty list.
        if (analysisRuleTypes != other.analysisRuleTypes) return false
        if (arn != other.arn) return false
        if (childResources != other.childResources) return false
        if (collaborationArn != other.collaborationArn) return false
        if (collaborationId != other.collaborationId) return false
        if (createTime != other.createTime) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (intermediateTableVersion != other.intermediateTableVersion) return false
        if (kmsKeyArn != other.kmsKeyArn) return false
        if (membershipArn != other.membershipArn) return false
        if (membershipId != other.membershipId) return false
        if (name != other.name) return false
        if (populationAnalysisConfiguration != other.populationAnalysisConfiguration) return false
        if (retentionInDays != other.retentionInDays) return false
        if (schema != other.schema) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (tableDependencies != other.tableDependencies) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    /**
     * With the default empty block this yields a table equal to the original. Any required field
     * set to null in the block makes build() throw.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): IntermediateTable = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A list of analysis rules for the table.
         */
        public var analysisRuleTypes: List<IntermediateTableAnalysisRuleType>? = null

        /**
         * The Amazon Resource Name (ARN) of the resource.
         */
        public var arn: String? = null

        /**
         * Information about the child resources of the intermediate table.
         */
        public var childResources: List<ChildResource>? = null

        /**
         * The collaboration's ARN.
         */
        public var collaborationArn: String? = null

        /**
         * The collaboration's ID.
         */
        public var collaborationId: String? = null

        /**
         * The time at which the intermediate table was created.
         */
        public var createTime: Instant? = null

        /**
         * The description of the intermediate table.
         */
        public var description: String? = null

        /**
         * The unique identifier for the intermediate table.
         */
        public var id: String? = null

        /**
         * The active version of the intermediate table.
         */
        public var intermediateTableVersion: IntermediateTableActiveVersion? = null

        /**
         * The ARN of the AWS KMS key is used to encrypt member data stored in the intermediate table.
         */
        public var kmsKeyArn: String? = null

        /**
         * Membership Arn
         */
        public var membershipArn: String? = null

        /**
         * Membership ID.
         */
        public var membershipId: String? = null

        /**
         * The name of the intermediate table.
         */
        public var name: String? = null

        /**
         * The population analysis configuration for this intermediate table.
         */
        public var populationAnalysisConfiguration: PopulationAnalysisConfiguration? = null

        /**
         * The length of time in days for which the tables data is retained.
         */
        public var retentionInDays: Int? = null

        /**
         * The schema that is a definition of the intermediate table.
         */
        public var schema: IntermediateTableSchema? = null

        /**
         * The status of the intermediate table.
         */
        public var status: IntermediateTableStatus? = null

        /**
         * The reason for the status of the intermediate table.
         */
        public var statusReason: String? = null

        /**
         * The dependencies that the intermediate table has on configured tables or other intermediate tables.
         */
        public var tableDependencies: List<IntermediateTableDependency>? = null

        /**
         * The time at which the intermediate table was last updated.
         */
        public var updateTime: Instant? = null

        // Marked @PublishedApi so the public inline functions invoke and copy can call this
        // internal constructor from callers' code.
        @PublishedApi
        internal constructor()
        // Starts from every field of an existing table, so copy only changes what its block
        // assigns. References are assigned directly, so list fields are shared with the source,
        // not duplicated.
        @PublishedApi
        internal constructor(x: IntermediateTable) : this() {
            this.analysisRuleTypes = x.analysisRuleTypes
            this.arn = x.arn
            this.childResources = x.childResources
            this.collaborationArn = x.collaborationArn
            this.collaborationId = x.collaborationId
            this.createTime = x.createTime
            this.description = x.description
            this.id = x.id
            this.intermediateTableVersion = x.intermediateTableVersion
            this.kmsKeyArn = x.kmsKeyArn
            this.membershipArn = x.membershipArn
            this.membershipId = x.membershipId
            this.name = x.name
            this.populationAnalysisConfiguration = x.populationAnalysisConfiguration
            this.retentionInDays = x.retentionInDays
            this.schema = x.schema
            this.status = x.status
            this.statusReason = x.statusReason
            this.tableDependencies = x.tableDependencies
            this.updateTime = x.updateTime
        }

        // Throws IllegalArgumentException naming the first required field that is still null.
        // Required fields are checked in declaration order: arn, collaborationArn,
        // collaborationId, createTime, id, membershipArn, membershipId, name, status, updateTime.
        @PublishedApi
        internal fun build(): IntermediateTable = IntermediateTable(this)

        // Builds a fresh value from the block and replaces any existing intermediateTableVersion.
        // It does not edit the current value in place.
        public fun intermediateTableVersion(block: IntermediateTableActiveVersion.Builder.() -> kotlin.Unit) {
            this.intermediateTableVersion = IntermediateTableActiveVersion.invoke(block)
        }

        // Like intermediateTableVersion, this replaces the whole schema instead of merging into
        // it.
        public fun schema(block: IntermediateTableSchema.Builder.() -> kotlin.Unit) {
            this.schema = IntermediateTableSchema.invoke(block)
        }

        // Fills every required field that is still null with a placeholder, so a later build()
        // does not throw from requireNotNull. Optional fields stay null, and fields already set
        // are left as they are. It returns this builder so it can be chained straight into
        // build().
        internal fun correctErrors(): Builder {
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
                // A missing createTime becomes the Unix epoch (0 seconds), not the current time.
                createTime = Instant.fromEpochSeconds(0L)
            }
            if (id == null) {
                id = ""
            }
            if (membershipArn == null) {
                membershipArn = ""
            }
            if (membershipId == null) {
                membershipId = ""
            }
            if (name == null) {
                name = ""
            }
            if (status == null) {
                // A missing status becomes the SdkUnknown variant carrying "no value provided"
                // rather than any known status.
                status = IntermediateTableStatus.SdkUnknown("no value provided")
            }
            if (updateTime == null) {
                // A missing updateTime becomes the Unix epoch, the same as createTime.
                updateTime = Instant.fromEpochSeconds(0L)
            }
            return this
        }
    }

    public companion object {
        /**
         * This is the only public way to create a table. Every required field must be set in the
         * block, or build() throws.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IntermediateTable = Builder().apply(block).build()
    }
}

package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The schema of a table in a collaboration: its columns, the analysis it allows, and whether it is ready.
 */
public class Schema private constructor(builder: Builder) {
    /**
     * The analysis method of the schema.
     */
    public val analysisMethod: AnalysisMethod? = builder.analysisMethod
    /**
     * The analysis rule types that apply to the schema.
     */
    public val analysisRuleTypes: List<AnalysisRuleType> = requireNotNull(builder.analysisRuleTypes) { "A non-null value must be provided for analysisRuleTypes" }
    /**
     * The ARN of the collaboration that the schema belongs to.
     */
    public val collaborationArn: kotlin.String = requireNotNull(builder.collaborationArn) { "A non-null value must be provided for collaborationArn" }
    /**
     * The unique identifier of the collaboration that the schema belongs to.
     */
    public val collaborationId: kotlin.String = requireNotNull(builder.collaborationId) { "A non-null value must be provided for collaborationId" }
    /**
     * The columns of the schema.
     */
    public val columns: List<Column> = requireNotNull(builder.columns) { "A non-null value must be provided for columns" }
    /**
     * The time the schema was created.
     */
    public val createTime: Instant = requireNotNull(builder.createTime) { "A non-null value must be provided for createTime" }
    /**
     * The account ID of the member that created the schema.
     */
    public val creatorAccountId: kotlin.String = requireNotNull(builder.creatorAccountId) { "A non-null value must be provided for creatorAccountId" }
    /**
     * A description of the schema.
     */
    public val description: kotlin.String? = builder.description
    /**
     * The name of the schema.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * Whether the schema is ready for each analysis rule type.
     */
    public val schemaStatusDetails: List<SchemaStatusDetail> = requireNotNull(builder.schemaStatusDetails) { "A non-null value must be provided for schemaStatusDetails" }
    /**
     * What the schema refers to.
     */
    public val schemaTypeProperties: SchemaTypeProperties? = builder.schemaTypeProperties
    /**
     * The type of the schema.
     */
    public val type: SchemaType = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    /**
     * The time the schema was last updated.
     */
    public val updateTime: Instant = requireNotNull(builder.updateTime) { "A non-null value must be provided for updateTime" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Schema = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Schema(")
        append("analysisMethod=$analysisMethod,")
        append("analysisRuleTypes=$analysisRuleTypes,")
        append("collaborationArn=$collaborationArn,")
        append("collaborationId=$collaborationId,")
        append("columns=$columns,")
        append("createTime=$createTime,")
        append("creatorAccountId=$creatorAccountId,")
        append("description=$description,")
        append("name=$name,")
        append("schemaStatusDetails=$schemaStatusDetails,")
        append("schemaTypeProperties=$schemaTypeProperties,")
        append("type=$type,")
        append("updateTime=$updateTime")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (analysisMethod?.hashCode() ?: 0)
        result = 31 * result + (analysisRuleTypes.hashCode())
        result = 31 * result + (collaborationArn.hashCode())
        result = 31 * result + (collaborationId.hashCode())
        result = 31 * result + (columns.hashCode())
        result = 31 * result + (createTime.hashCode())
        result = 31 * result + (creatorAccountId.hashCode())
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (schemaStatusDetails.hashCode())
        result = 31 * result + (schemaTypeProperties?.hashCode() ?: 0)
        result = 31 * result + (type.hashCode())
        result = 31 * result + (updateTime.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Schema

        if (analysisMethod != other.analysisMethod) return false
        if (analysisRuleTypes != other.analysisRuleTypes) return false
        if (collaborationArn != other.collaborationArn) return false
        if (collaborationId != other.collaborationId) return false
        if (columns != other.columns) return false
        if (createTime != other.createTime) return false
        if (creatorAccountId != other.creatorAccountId) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (schemaStatusDetails != other.schemaStatusDetails) return false
        if (schemaTypeProperties != other.schemaTypeProperties) return false
        if (type != other.type) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): Schema = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The analysis method of the schema.
         */
        public var analysisMethod: AnalysisMethod? = null

        /**
         * The analysis rule types that apply to the schema.
         */
        public var analysisRuleTypes: List<AnalysisRuleType>? = null

        /**
         * The ARN of the collaboration that the schema belongs to.
         */
        public var collaborationArn: kotlin.String? = null

        /**
         * The unique identifier of the collaboration that the schema belongs to.
         */
        public var collaborationId: kotlin.String? = null

        /**
         * The columns of the schema.
         */
        public var columns: List<Column>? = null

        /**
         * The time the schema was created.
         */
        public var createTime: Instant? = null

        /**
         * The account ID of the member that created the schema.
         */
        public var creatorAccountId: kotlin.String? = null

        /**
         * A description of the schema.
         */
        public var description: kotlin.String? = null

        /**
         * The name of the schema.
         */
        public var name: kotlin.String? = null

        /**
         * Whether the schema is ready for each analysis rule type.
         */
        public var schemaStatusDetails: List<SchemaStatusDetail>? = null

        /**
         * What the schema refers to.
         */
        public var schemaTypeProperties: SchemaTypeProperties? = null

        /**
         * The type of the schema.
         */
        public var type: SchemaType? = null

        /**
         * The time the schema was last updated.
         */
        public var updateTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Schema) : this() {
            this.analysisMethod = x.analysisMethod
            this.analysisRuleTypes = x.analysisRuleTypes
            this.collaborationArn = x.collaborationArn
            this.collaborationId = x.collaborationId
            this.columns = x.columns
            this.createTime = x.createTime
            this.creatorAccountId = x.creatorAccountId
            this.description = x.description
            this.name = x.name
            this.schemaStatusDetails = x.schemaStatusDetails
            this.schemaTypeProperties = x.schemaTypeProperties
            this.type = x.type
            this.updateTime = x.updateTime
        }

        @PublishedApi
        internal fun build(): Schema = Schema(this)

        // Fills required members that the response lacks (empty strings, the epoch, empty lists,
        // SdkUnknown) so that build() does not throw.
        internal fun correctErrors(): Builder {
            if (analysisRuleTypes == null) analysisRuleTypes = emptyList()
            if (collaborationArn == null) collaborationArn = ""
            if (collaborationId == null) collaborationId = ""
            if (columns == null) columns = emptyList()
            if (createTime == null) createTime = Instant.fromEpochSeconds(0)
            if (creatorAccountId == null) creatorAccountId = ""
            if (name == null) name = ""
            if (schemaStatusDetails == null) schemaStatusDetails = emptyList()
            if (type == null) type = SchemaType.SdkUnknown("no value provided")
            if (updateTime == null) updateTime = Instant.fromEpochSeconds(0)
            return this
        }
    }
}

package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The configured table association as a list shows it: its identity, parents and times, without
 * description, role or child resources.
 */
public class ConfiguredTableAssociationSummary private constructor(builder: Builder) {
    /**
     * The analysis rule types for the configured table association.
     */
    public val analysisRuleTypes: List<ConfiguredTableAssociationAnalysisRuleType>? = builder.analysisRuleTypes
    /**
     * The unique ARN for the configured table association.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    /**
     * The unique configured table ID that this configured table association refers to.
     */
    public val configuredTableId: kotlin.String = requireNotNull(builder.configuredTableId) { "A non-null value must be provided for configuredTableId" }
    /**
     * The time that the configured table association was created.
     */
    public val createTime: Instant = requireNotNull(builder.createTime) { "A non-null value must be provided for createTime" }
    /**
     * The unique ID for the configured table association.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     * The unique ARN for the membership that the configured table association belongs to.
     */
    public val membershipArn: kotlin.String = requireNotNull(builder.membershipArn) { "A non-null value must be provided for membershipArn" }
    /**
     * The unique ID for the membership that the configured table association belongs to.
     */
    public val membershipId: kotlin.String = requireNotNull(builder.membershipId) { "A non-null value must be provided for membershipId" }
    /**
     * The name of the configured table association.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The time that the configured table association was last updated.
     */
    public val updateTime: Instant = requireNotNull(builder.updateTime) { "A non-null value must be provided for updateTime" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConfiguredTableAssociationSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ConfiguredTableAssociationSummary(")
        append("analysisRuleTypes=$analysisRuleTypes,")
        append("arn=$arn,")
        append("configuredTableId=$configuredTableId,")
        append("createTime=$createTime,")
        append("id=$id,")
        append("membershipArn=$membershipArn,")
        append("membershipId=$membershipId,")
        append("name=$name,")
        append("updateTime=$updateTime")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = analysisRuleTypes?.hashCode() ?: 0
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (configuredTableId.hashCode())
        result = 31 * result + (createTime.hashCode())
        result = 31 * result + (id.hashCode())
        result = 31 * result + (membershipArn.hashCode())
        result = 31 * result + (membershipId.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (updateTime.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConfiguredTableAssociationSummary

        if (analysisRuleTypes != other.analysisRuleTypes) return false
        if (arn != other.arn) return false
        if (configuredTableId != other.configuredTableId) return false
        if (createTime != other.createTime) return false
        if (id != other.id) return false
        if (membershipArn != other.membershipArn) return false
        if (membershipId != other.membershipId) return false
        if (name != other.name) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ConfiguredTableAssociationSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var analysisRuleTypes: List<ConfiguredTableAssociationAnalysisRuleType>? = null
        public var arn: kotlin.String? = null
        public var configuredTableId: kotlin.String? = null
        public var createTime: Instant? = null
        public var id: kotlin.String? = null
        public var membershipArn: kotlin.String? = null
        public var membershipId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var updateTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConfiguredTableAssociationSummary) : this() {
            this.analysisRuleTypes = x.analysisRuleTypes
            this.arn = x.arn
            this.configuredTableId = x.configuredTableId
            this.createTime = x.createTime
            this.id = x.id
            this.membershipArn = x.membershipArn
            this.membershipId = x.membershipId
            this.name = x.name
            this.updateTime = x.updateTime
        }

        @PublishedApi
        internal fun build(): ConfiguredTableAssociationSummary = ConfiguredTableAssociationSummary(this)

        // Fills each missing required member with a placeholder (an empty string, or epoch second 0)
        // so that build() does not throw. The optional analysisRuleTypes stays null.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (configuredTableId == null) configuredTableId = ""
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

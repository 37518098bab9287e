package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A configured table as a list shows it.
 */
public class ConfiguredTableSummary private constructor(builder: Builder) {
    /**
     * The analysis method of the configured table.
     */
    public val analysisMethod: AnalysisMethod = requireNotNull(builder.analysisMethod) { "A non-null value must be provided for analysisMethod" }
    /**
     * The types of analysis rules associated with the configured table.
     */
    public val analysisRuleTypes: List<ConfiguredTableAnalysisRuleType> = requireNotNull(builder.analysisRuleTypes) { "A non-null value must be provided for analysisRuleTypes" }
    /**
     * The unique ARN of the configured table.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    /**
     * The time the configured table was created.
     */
    public val createTime: Instant = requireNotNull(builder.createTime) { "A non-null value must be provided for createTime" }
    /**
     * The unique ID of the configured table.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     * The name of the configured table.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The analysis methods selected for the configured table.
     */
    public val selectedAnalysisMethods: List<SelectedAnalysisMethod>? = builder.selectedAnalysisMethods
    /**
     * The time the configured table was last updated.
     */
    public val updateTime: Instant = requireNotNull(builder.updateTime) { "A non-null value must be provided for updateTime" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ConfiguredTableSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ConfiguredTableSummary(")
        append("analysisMethod=$analysisMethod,")
        append("analysisRuleTypes=$analysisRuleTypes,")
        append("arn=$arn,")
        append("createTime=$createTime,")
        append("id=$id,")
        append("name=$name,")
        append("selectedAnalysisMethods=$selectedAnalysisMethods,")
        append("updateTime=$updateTime")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = analysisMethod.hashCode()
        result = 31 * result + (analysisRuleTypes.hashCode())
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (createTime.hashCode())
        result = 31 * result + (id.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (selectedAnalysisMethods?.hashCode() ?: 0)
        result = 31 * result + (updateTime.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConfiguredTableSummary

        if (analysisMethod != other.analysisMethod) return false
        if (analysisRuleTypes != other.analysisRuleTypes) return false
        if (arn != other.arn) return false
        if (createTime != other.createTime) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (selectedAnalysisMethods != other.selectedAnalysisMethods) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ConfiguredTableSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The analysis method of the configured table.
         */
        public var analysisMethod: AnalysisMethod? = null

        /**
         * The types of analysis rules associated with the configured table.
         */
        public var analysisRuleTypes: List<ConfiguredTableAnalysisRuleType>? = null

        /**
         * The unique ARN of the configured table.
         */
        public var arn: kotlin.String? = null

        /**
         * The time the configured table was created.
         */
        public var createTime: Instant? = null

        /**
         * The unique ID of the configured table.
         */
        public var id: kotlin.String? = null

        /**
         * The name of the configured table.
         */
        public var name: kotlin.String? = null

        /**
         * The analysis methods selected for the configured table.
         */
        public var selectedAnalysisMethods: List<SelectedAnalysisMethod>? = null

        /**
         * The time the configured table was last updated.
         */
        public var updateTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConfiguredTableSummary) : this() {
            this.analysisMethod = x.analysisMethod
            this.analysisRuleTypes = x.analysisRuleTypes
            this.arn = x.arn
            this.createTime = x.createTime
            this.id = x.id
            this.name = x.name
            this.selectedAnalysisMethods = x.selectedAnalysisMethods
            this.updateTime = x.updateTime
        }

        @PublishedApi
        internal fun build(): ConfiguredTableSummary = ConfiguredTableSummary(this)

        // Fills required members that the response lacks (empty strings, the epoch, an empty list,
        // SdkUnknown) so that build() does not throw.
        internal fun correctErrors(): Builder {
            if (analysisMethod == null) analysisMethod = AnalysisMethod.SdkUnknown("no value provided")
            if (analysisRuleTypes == null) analysisRuleTypes = emptyList()
            if (arn == null) arn = ""
            if (createTime == null) createTime = Instant.fromEpochSeconds(0)
            if (id == null) id = ""
            if (name == null) name = ""
            if (updateTime == null) updateTime = Instant.fromEpochSeconds(0)
            return this
        }
    }
}

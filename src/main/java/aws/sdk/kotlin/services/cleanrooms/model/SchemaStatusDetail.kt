package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Whether a schema is ready for an analysis rule, and why not.
 */
public class SchemaStatusDetail private constructor(builder: Builder) {
    /**
     * The analysis rule type that the status is for.
     */
    public val analysisRuleType: AnalysisRuleType? = builder.analysisRuleType
    /**
     * The reasons why the schema is not ready.
     */
    public val reasons: List<SchemaStatusReason>? = builder.reasons
    /**
     * The status of the schema.
     */
    public val status: SchemaStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SchemaStatusDetail = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SchemaStatusDetail(")
        append("analysisRuleType=$analysisRuleType,")
        append("reasons=$reasons,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (analysisRuleType?.hashCode() ?: 0)
        result = 31 * result + (reasons?.hashCode() ?: 0)
        result = 31 * result + (status.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SchemaStatusDetail

        if (analysisRuleType != other.analysisRuleType) return false
        if (reasons != other.reasons) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): SchemaStatusDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The analysis rule type that the status is for.
         */
        public var analysisRuleType: AnalysisRuleType? = null

        /**
         * The reasons why the schema is not ready.
         */
        public var reasons: List<SchemaStatusReason>? = null

        /**
         * The status of the schema.
         */
        public var status: SchemaStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SchemaStatusDetail) : this() {
            this.analysisRuleType = x.analysisRuleType
            this.reasons = x.reasons
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): SchemaStatusDetail = SchemaStatusDetail(this)

        internal fun correctErrors(): Builder {
            if (status == null) status = SchemaStatus.SdkUnknown("no value provided")
            return this
        }
    }
}

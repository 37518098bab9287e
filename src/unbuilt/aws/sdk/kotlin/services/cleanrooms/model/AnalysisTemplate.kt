package aws.sdk.kotlin.services.cleanrooms.model

/**
 * An object that represents the analysis template.
 */
public class AnalysisTemplate private constructor(builder: Builder) {
    /**
     * The parameters of the analysis template.
     */
    public val analysisParameters: List<aws.sdk.kotlin.services.cleanrooms.model.AnalysisParameter>? = builder.analysisParameters
    /**
     * The unique ARN for the analysis template.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    /**
     * The Amazon Resource Name (ARN) associated with the collaboration that contains this analysis template.
     */
    public val collaborationArn: kotlin.String = requireNotNull(builder.collaborationArn) { "A non-null value must be provided for collaborationArn" }
    /**
     * The identifier for a collaboration in which the analysis template is found.
     */
    public val collaborationId: kotlin.String = requireNotNull(builder.collaborationId) { "A non-null value must be provided for collaborationId" }
    /**
     * The time at which the analysis template was created.
     */
    public val createTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createTime) { "A non-null value must be provided for createTime" }
    /**
     * The description of the analysis template.
     */
    public val description: kotlin.String? = builder.description
    /**
     * The error message configuration
     */
    public val errorMessageConfiguration: aws.sdk.kotlin.services.cleanrooms.model.ErrorMessageConfiguration? = builder.errorMessageConfiguration
    /**
     * The format of the analysis template.
     */
    public val format: aws.sdk.kotlin.services.cleanrooms.model.AnalysisFormat = requireNotNull(builder.format) { "A non-null value must be provided for format" }
    /**
     * The identifier of the analysis template.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     * The Amazon Resource Name (ARN) associated with the membership to a collaboration that contains this analysis template.
     */
    public val membershipArn: kotlin.String = requireNotNull(builder.membershipArn) { "A non-null value must be provided for membershipArn" }
    /**
     * The identifier of the membership resource that contains the analysis template.
     */
    public val membershipId: kotlin.String = requireNotNull(builder.membershipId) { "A non-null value must be provided for membershipId" }
    /**
     * The name of the analysis template.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The schema of the analysis template.
     */
    public val schema: aws.sdk.kotlin.services.cleanrooms.model.AnalysisSchema? = builder.schema
    /**
     * The source of the analysis template.
     */
    public val source: aws.sdk.kotlin.services.cleanrooms.model.AnalysisSource? = builder.source
    /**
     * Contains details about the source
     */
    public val sourceMetadata: aws.sdk.kotlin.services.cleanrooms.model.AnalysisSourceMetadata? = builder.sourceMetadata
    /**
     * The synthetic data parameters of the analysis template.
     */
    public val syntheticDataParameters: aws.sdk.kotlin.services.cleanrooms.model.SyntheticDataParameters? = builder.syntheticDataParameters
    /**
     * The time at which the analysis template was last updated.
     */
    public val updateTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updateTime) { "A non-null value must be provided for updateTime" }
    /**
     * An array of information about the validations created for the analysis template.
     */
    public val validations: List<aws.sdk.kotlin.services.cleanrooms.model.AnalysisTemplateValidationStatusDetail>? = builder.validations

    public companion object {
        /**
         * Lets callers write AnalysisTemplate { ... }. Throws if block leaves any required field
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.AnalysisTemplate = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AnalysisTemplate(")
        // Only analysisParameters is masked; every other field, including description and the
        // nested objects, is printed in full. Decide on masking for each new property before
        // adding it here.
        append("analysisParameters=*** Sensitive Data Redacted ***,")
        append("arn=$arn,")
        append("collaborationArn=$collaborationArn,")
        append("collaborationId=$collaborationId,")
        append("createTime=$createTime,")
        append("description=$description,")
        append("errorMessageConfiguration=$errorMessageConfiguration,")
        append("format=$format,")
        append("id=$id,")
        append("membershipArn=$membershipArn,")
        append("membershipId=$membershipId,")
        append("name=$name,")
        append("schema=$schema,")
        append("source=$source,")
        append("sourceMetadata=$sourceMetadata,")
        append("syntheticDataParameters=$syntheticDataParameters,")
        append("updateTime=$updateTime,")
        append("validations=$validations")
        append(")")
    }

    /**
     * Keep these fields the same as the ones equals compares, so equal objects share a hash. Each
     * step multiplies by 31 and adds the next field's hash; a null field adds 0. Int overflow just
     * wraps, so order matters: swapping two lines changes the result.
     */
    override fun hashCode(): kotlin.Int {
        var result = analysisParameters?.hashCode() ?: 0
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (collaborationArn.hashCode())
        result = 31 * result + (collaborationId.hashCode())
        result = 31 * result + (createTime.hashCode())
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (errorMessageConfiguration?.hashCode() ?: 0)
        result = 31 * result + (format.hashCode())
        result = 31 * result + (id.hashCode())
        result = 31 * result + (membershipArn.hashCode())
        result = 31 * result + (membershipId.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (schema?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (sourceMetadata?.hashCode() ?: 0)
        result = 31 * result + (syntheticDataParameters?.hashCode() ?: 0)
        result = 31 * result + (updateTime.hashCode())
        result = 31 * result + (validations?.hashCode() ?: 0)
        return result
    }

    /**
     * A two-item list in a different order makes the objects unequal. Every field must match, with
     * null equal only to null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using an is-check, so an instance of another
        // class never equals this one even when every field matches.
        if (other == null || this::class != other::class) return false

        other as AnalysisTemplate

        // The lists are compared element by element in order. A null list and an empty list are
        // not equal.
        if (analysisParameters != other.analysisParameters) return false
        if (arn != other.arn) return false
        if (collaborationArn != other.collaborationArn) return false
        if (collaborationId != other.collaborationId) return false
        if (createTime != other.createTime) return false
        if (description != other.description) return false
        if (errorMessageConfiguration != other.errorMessageConfiguration) return false
        if (format != other.format) return false
        if (id != other.id) return false
        if (membershipArn != other.membershipArn) return false
        if (membershipId != other.membershipId) return false
        if (name != other.name) return false
        if (schema != other.schema) return false
        if (source != other.source) return false
        if (sourceMetadata != other.sourceMetadata) return false
        if (syntheticDataParameters != other.syntheticDataParameters) return false
        if (updateTime != other.updateTime) return false
        if (validations != other.validations) return false

        return true
    }

    /**
     * Starts from every value of this instance, applies block, then validates again through
     * build(). With the default empty block it gives an equal but separate instance. Clearing a
     * required field in block makes it throw.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cleanrooms.model.AnalysisTemplate = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The parameters of the analysis template.
         */
        public var analysisParameters: List<aws.sdk.kotlin.services.cleanrooms.model.AnalysisParameter>? = null
        /**
         * The unique ARN for the analysis template.
         */
        public var arn: kotlin.String? = null
        /**
         * The Amazon Resource Name (ARN) associated with the collaboration that contains this analysis template.
         */
        public var collaborationArn: kotlin.String? = null
        /**
         * The identifier for a collaboration in which the analysis template is found.
         */
        public var collaborationId: kotlin.String? = null
        /**
         * The time at which the analysis template was created.
         */
        public var createTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The description of the analysis template.
         */
        public var description: kotlin.String? = null
        /**
         * The error message configuration
         */
        public var errorMessageConfiguration: aws.sdk.kotlin.services.cleanrooms.model.ErrorMessageConfiguration? = null
        /**
         * The format of the analysis template.
         */
        public var format: aws.sdk.kotlin.services.cleanrooms.model.AnalysisFormat? = null
        /**
         * The identifier of the analysis template.
         */
        public var id: kotlin.String? = null
        /**
         * The Amazon Resource Name (ARN) associated with the membership to a collaboration that contains this analysis template.
         */
        public var membershipArn: kotlin.String? = null
        /**
         * The identifier of the membership resource that contains the analysis template.
         */
        public var membershipId: kotlin.String? = null
        /**
         * The name of the analysis template.
         */
        public var name: kotlin.String? = null
        /**
         * The schema of the analysis template.
         */
        public var schema: aws.sdk.kotlin.services.cleanrooms.model.AnalysisSchema? = null
        /**
         * The source of the analysis template.
         */
        public var source: aws.sdk.kotlin.services.cleanrooms.model.AnalysisSource? = null
        /**
         * Contains details about the source
         */
        public var sourceMetadata: aws.sdk.kotlin.services.cleanrooms.model.AnalysisSourceMetadata? = null
        /**
         * The synthetic data parameters of the analysis template.
         */
        public var syntheticDataParameters: aws.sdk.kotlin.services.cleanrooms.model.SyntheticDataParameters? = null
        /**
         * The time at which the analysis template was last updated.
         */
        public var updateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * An array of information about the validations created for the analysis template.
         */
        public var validations: List<aws.sdk.kotlin.services.cleanrooms.model.AnalysisTemplateValidationStatusDetail>? = null

        // Every field starts null. The ten non-nullable properties of AnalysisTemplate must be
        // set, or passed through correctErrors, before build() will succeed.
        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.AnalysisTemplate) : this() {
            this.analysisParameters = x.analysisParameters
            this.arn = x.arn
            this.collaborationArn = x.collaborationArn
            this.collaborationId = x.collaborationId
            this.createTime = x.createTime
            this.description = x.description
            this.errorMessageConfiguration = x.errorMessageConfiguration
            this.format = x.format
            this.id = x.id
            this.membershipArn = x.membershipArn
            this.membershipId = x.membershipId
            this.name = x.name
            this.schema = x.schema
            this.source = x.source
            this.sourceMetadata = x.sourceMetadata
            this.syntheticDataParameters = x.syntheticDataParameters
            this.updateTime = x.updateTime
            this.validations = x.validations
        }

        // Throws IllegalArgumentException from the first requireNotNull in AnalysisTemplate whose
        // required field is still null. The check runs in declaration order, so arn is reported
        // first.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.AnalysisTemplate = aws.sdk.kotlin.services.cleanrooms.model.AnalysisTemplate(this)

        // Builds a fresh ErrorMessageConfiguration from block and replaces any existing value;
        // nothing is merged with the previous one.
        public inline fun errorMessageConfiguration(block: aws.sdk.kotlin.services.cleanrooms.model.ErrorMessageConfiguration.Builder.() -> kotlin.Unit) {
            this.errorMessageConfiguration = aws.sdk.kotlin.services.cleanrooms.model.ErrorMessageConfiguration.invoke(block)
        }

        // Replaces schema with a new one built from block; earlier settings of schema are
        // discarded.
        public inline fun schema(block: aws.sdk.kotlin.services.cleanrooms.model.AnalysisSchema.Builder.() -> kotlin.Unit) {
            this.schema = aws.sdk.kotlin.services.cleanrooms.model.AnalysisSchema.invoke(block)
        }

        // Fills each required field that is still null with a placeholder so that build() passes
        // its requireNotNull checks instead of throwing. The strings become "", the two timestamps
        // become the epoch start (0 seconds), and format becomes an SdkUnknown. Optional fields
        // stay null. Add any new required property here too, or build() will throw again after
        // this runs.
        internal fun correctErrors(): Builder {
            if (arn == null) { arn = "" }
            if (collaborationArn == null) { collaborationArn = "" }
            if (collaborationId == null) { collaborationId = "" }
            if (createTime == null) { createTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0) }
            if (format == null) { format = aws.sdk.kotlin.services.cleanrooms.model.AnalysisFormat.SdkUnknown("no value provided") }
            if (id == null) { id = "" }
            if (membershipArn == null) { membershipArn = "" }
            if (membershipId == null) { membershipId = "" }
            if (name == null) { name = "" }
            if (updateTime == null) { updateTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0) }
            return this
        }
    }
}

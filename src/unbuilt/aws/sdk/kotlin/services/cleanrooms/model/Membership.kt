package aws.sdk.kotlin.services.cleanrooms.model

/**
 * Immutable model. Its constructor is private, so instances come only from the Builder. Each
 * non-null property is checked with requireNotNull, and construction throws
 * IllegalArgumentException naming the first missing required field in declaration order.
 */
public class Membership private constructor(builder: Builder) {
    /**
     * The unique ARN for the membership.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    /**
     * The unique ARN for the membership's associated collaboration.
     */
    public val collaborationArn: kotlin.String = requireNotNull(builder.collaborationArn) { "A non-null value must be provided for collaborationArn" }
    /**
     * The account ID of the collaboration creator.
     */
    public val collaborationCreatorAccountId: kotlin.String = requireNotNull(builder.collaborationCreatorAccountId) { "A non-null value must be provided for collaborationCreatorAccountId" }
    /**
     * The name of the collaboration creator.
     */
    public val collaborationCreatorDisplayName: kotlin.String = requireNotNull(builder.collaborationCreatorDisplayName) { "A non-null value must be provided for collaborationCreatorDisplayName" }
    /**
     * The unique ID for the membership's collaboration.
     */
    public val collaborationId: kotlin.String = requireNotNull(builder.collaborationId) { "A non-null value must be provided for collaborationId" }
    /**
     * The name of the membership's collaboration.
     */
    public val collaborationName: kotlin.String = requireNotNull(builder.collaborationName) { "A non-null value must be provided for collaborationName" }
    /**
     * The time the membership metadata was created.
     */
    public val createTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createTime) { "A non-null value must be provided for createTime" }
    /**
     * The default job result configuration that was specified when the membership was created.
     */
    public val defaultJobResultConfiguration: aws.sdk.kotlin.services.cleanrooms.model.MembershipProtectedJobResultConfiguration? = builder.defaultJobResultConfiguration
    /**
     * The default protected query result configuration as specified when the membership was created.
     */
    public val defaultResultConfiguration: aws.sdk.kotlin.services.cleanrooms.model.MembershipProtectedQueryResultConfiguration? = builder.defaultResultConfiguration
    /**
     * The unique ID of the membership.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     * An indicator as to whether job metrics are enabled for the membership. If `TRUE`, job metrics are enabled for the membership.
     */
    public val isMetricsEnabled: kotlin.Boolean? = builder.isMetricsEnabled
    /**
     * An indicator as to whether job logging has been enabled or disabled for the collaboration. If `ENABLED`, job logs are generated for the collaboration.
     */
    public val jobLogStatus: aws.sdk.kotlin.services.cleanrooms.model.MembershipJobLogStatus? = builder.jobLogStatus
    /**
     * A list of abilities that this membership has.
     */
    public val memberAbilities: List<aws.sdk.kotlin.services.cleanrooms.model.MemberAbility> = requireNotNull(builder.memberAbilities) { "A non-null value must be provided for memberAbilities" }
    /**
     * A list of the member ML abilities that this membership has.
     */
    public val mlMemberAbilities: aws.sdk.kotlin.services.cleanrooms.model.MlMemberAbilities? = builder.mlMemberAbilities
    /**
     * The payment responsibilities accepted by the collaboration member.
     */
    public val paymentConfiguration: aws.sdk.kotlin.services.cleanrooms.model.MembershipPaymentConfiguration? = builder.paymentConfiguration
    /**
     * An indicator as to whether query logging has been enabled or disabled for the collaboration. If `ENABLED`, query logs are generated for the collaboration.
     */
    public val queryLogStatus: aws.sdk.kotlin.services.cleanrooms.model.MembershipQueryLogStatus = requireNotNull(builder.queryLogStatus) { "A non-null value must be provided for queryLogStatus" }
    /**
     * The status of the membership.
     */
    public val status: aws.sdk.kotlin.services.cleanrooms.model.MembershipStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    /**
     * The time the membership metadata was last updated.
     */
    public val updateTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updateTime) { "A non-null value must be provided for updateTime" }

    public companion object {
        /**
         * Allows Membership { ... } construction. It throws IllegalArgumentException when a
         * required field is left unset, unless the builder was first passed through correctErrors.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.cleanrooms.model.Membership.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.Membership = aws.sdk.kotlin.services.cleanrooms.model.Membership.Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, including account ID and display name. Null
     * optional fields appear as "null", and nested values use their own toString.
     */
    override fun toString(): String = buildString {
        append("Membership(")
        append("arn=$arn,")
        append("collaborationArn=$collaborationArn,")
        append("collaborationCreatorAccountId=$collaborationCreatorAccountId,")
        append("collaborationCreatorDisplayName=$collaborationCreatorDisplayName,")
        append("collaborationId=$collaborationId,")
        append("collaborationName=$collaborationName,")
        append("createTime=$createTime,")
        append("defaultJobResultConfiguration=$defaultJobResultConfiguration,")
        append("defaultResultConfiguration=$defaultResultConfiguration,")
        append("id=$id,")
        append("isMetricsEnabled=$isMetricsEnabled,")
        append("jobLogStatus=$jobLogStatus,")
        append("memberAbilities=$memberAbilities,")
        append("mlMemberAbilities=$mlMemberAbilities,")
        append("paymentConfiguration=$paymentConfiguration,")
        append("queryLogStatus=$queryLogStatus,")
        append("status=$status,")
        append("updateTime=$updateTime")
        append(")")
    }

    /**
     * Standard 31-multiplier hash over the same fields that equals compares, so equal instances
     * hash alike. A null optional field contributes 0. Int arithmetic wraps on overflow without
     * error. Changing the field order changes the hash values but keeps them consistent with
     * equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn.hashCode()
        result = 31 * result + (collaborationArn.hashCode())
        result = 31 * result + (collaborationCreatorAccountId.hashCode())
        result = 31 * result + (collaborationCreatorDisplayName.hashCode())
        result = 31 * result + (collaborationId.hashCode())
        result = 31 * result + (collaborationName.hashCode())
        result = 31 * result + (createTime.hashCode())
        result = 31 * result + (defaultJobResultConfiguration?.hashCode() ?: 0)
        result = 31 * result + (defaultResultConfiguration?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + (isMetricsEnabled?.hashCode() ?: 0)
        result = 31 * result + (jobLogStatus?.hashCode() ?: 0)
        result = 31 * result + (memberAbilities.hashCode())
        result = 31 * result + (mlMemberAbilities?.hashCode() ?: 0)
        result = 31 * result + (paymentConfiguration?.hashCode() ?: 0)
        result = 31 * result + (queryLogStatus.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (updateTime.hashCode())
        return result
    }

    /**
     * Requires the exact same runtime class, then compares every field with ==. Lists and nested
     * models are therefore compared by their own equals, and two nulls count as equal. Keep this
     * field set in step with hashCode.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Membership

        if (arn != other.arn) return false
        if (collaborationArn != other.collaborationArn) return false
        if (collaborationCreatorAccountId != other.collaborationCreatorAccountId) return false
        if (collaborationCreatorDisplayName != other.collaborationCreatorDisplayName) return false
        if (collaborationId != other.collaborationId) return false
        if (collaborationName != other.collaborationName) return false
        if (createTime != other.createTime) return false
        if (defaultJobResultConfiguration != other.defaultJobResultConfiguration) return false
        if (defaultResultConfiguration != other.defaultResultConfiguration) return false
        if (id != other.id) return false
        if (isMetricsEnabled != other.isMetricsEnabled) return false
        if (jobLogStatus != other.jobLogStatus) return false
        if (memberAbilities != other.memberAbilities) return false
        if (mlMemberAbilities != other.mlMemberAbilities) return false
        if (paymentConfiguration != other.paymentConfiguration) return false
        if (queryLogStatus != other.queryLogStatus) return false
        if (status != other.status) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.cleanrooms.model.Membership.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cleanrooms.model.Membership = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The unique ARN for the membership.
         */
        public var arn: kotlin.String? = null
        /**
         * The unique ARN for the membership's associated collaboration.
         */
        public var collaborationArn: kotlin.String? = null
        /**
         * The account ID of the collaboration creator.
         */
        public var collaborationCreatorAccountId: kotlin.String? = null
        /**
         * The name of the collaboration creator.
         */
        public var collaborationCreatorDisplayName: kotlin.String? = null
        /**
         * The unique ID for the membership's collaboration.
         */
        public var collaborationId: kotlin.String? = null
        /**
         * The name of the membership's collaboration.
         */
        public var collaborationName: kotlin.String? = null
        /**
         * The time the membership metadata was created.
         */
        public var createTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The default job result configuration that was specified when the membership was created.
         */
        public var defaultJobResultConfiguration: aws.sdk.kotlin.services.cleanrooms.model.MembershipProtectedJobResultConfiguration? = null
        /**
         * The default protected query result configuration as specified when the membership was created.
         */
        public var defaultResultConfiguration: aws.sdk.kotlin.services.cleanrooms.model.MembershipProtectedQueryResultConfiguration? = null
        /**
         * The unique ID of the membership.
         */
        public var id: kotlin.String? = null
        /**
         * An indicator as to whether job metrics are enabled for the membership. If `TRUE`, job metrics are enabled for the membership.
         */
        public var isMetricsEnabled: kotlin.Boolean? = null
        /**
         * An indicator as to whether job logging has been enabled or disabled for the collaboration. If `ENABLED`, job logs are generated for the collaboration.
         */
        public var jobLogStatus: aws.sdk.kotlin.services.cleanrooms.model.MembershipJobLogStatus? = null
        /**
         * A list of abilities that this membership has.
         */
        public var memberAbilities: List<aws.sdk.kotlin.services.cleanrooms.model.MemberAbility>? = null
        /**
         * A list of the member ML abilities that this membership has.
         */
        public var mlMemberAbilities: aws.sdk.kotlin.services.cleanrooms.model.MlMemberAbilities? = null
        /**
         * The payment responsibilities accepted by the collaboration member.
         */
        public var paymentConfiguration: aws.sdk.kotlin.services.cleanrooms.model.MembershipPaymentConfiguration? = null
        /**
         * An indicator as to whether query logging has been enabled or disabled for the collaboration. If `ENABLED`, query logs are generated for the collaboration.
         */
        public var queryLogStatus: aws.sdk.kotlin.services.cleanrooms.model.MembershipQueryLogStatus? = null
        /**
         * The status of the membership.
         */
        public var status: aws.sdk.kotlin.services.cleanrooms.model.MembershipStatus? = null
        /**
         * The time the membership metadata was last updated.
         */
        public var updateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        // @PublishedApi because the inline copy() and callers of the companion invoke reach this
        // internal constructor.
        @kotlin.PublishedApi
        internal constructor()
        // Copies each field by plain assignment; none of them is cloned. Any field added to the
        // class must also be added here, or copy() will drop it.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.Membership) : this() {
            this.arn = x.arn
            this.collaborationArn = x.collaborationArn
            this.collaborationCreatorAccountId = x.collaborationCreatorAccountId
            this.collaborationCreatorDisplayName = x.collaborationCreatorDisplayName
            this.collaborationId = x.collaborationId
            this.collaborationName = x.collaborationName
            this.createTime = x.createTime
            this.defaultJobResultConfiguration = x.defaultJobResultConfiguration
            this.defaultResultConfiguration = x.defaultResultConfiguration
            this.id = x.id
            this.isMetricsEnabled = x.isMetricsEnabled
            this.jobLogStatus = x.jobLogStatus
            this.memberAbilities = x.memberAbilities
            this.mlMemberAbilities = x.mlMemberAbilities
            this.paymentConfiguration = x.paymentConfiguration
            this.queryLogStatus = x.queryLogStatus
            this.status = x.status
            this.updateTime = x.updateTime
        }

        // This is the single point where required fields are enforced. A Builder may hold nulls
        // freely until this call.
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.Membership = Membership(this)

        // Builds the nested value at once from the block and replaces any earlier value wholesale.
        // Fields set before on that nested object are not merged in.
        public fun defaultJobResultConfiguration(block: aws.sdk.kotlin.services.cleanrooms.model.MembershipProtectedJobResultConfiguration.Builder.() -> kotlin.Unit) {
            this.defaultJobResultConfiguration = aws.sdk.kotlin.services.cleanrooms.model.MembershipProtectedJobResultConfiguration.invoke(block)
        }

        // Same replace-not-merge rule as defaultJobResultConfiguration.
        public fun defaultResultConfiguration(block: aws.sdk.kotlin.services.cleanrooms.model.MembershipProtectedQueryResultConfiguration.Builder.() -> kotlin.Unit) {
            this.defaultResultConfiguration = aws.sdk.kotlin.services.cleanrooms.model.MembershipProtectedQueryResultConfiguration.invoke(block)
        }

        // Same replace-not-merge rule. Note this is separate from the required memberAbilities
        // list.
        public fun mlMemberAbilities(block: aws.sdk.kotlin.services.cleanrooms.model.MlMemberAbilities.Builder.() -> kotlin.Unit) {
            this.mlMemberAbilities = aws.sdk.kotlin.services.cleanrooms.model.MlMemberAbilities.invoke(block)
        }

        // Same replace-not-merge rule as the other block setters.
        public fun paymentConfiguration(block: aws.sdk.kotlin.services.cleanrooms.model.MembershipPaymentConfiguration.Builder.() -> kotlin.Unit) {
            this.paymentConfiguration = aws.sdk.kotlin.services.cleanrooms.model.MembershipPaymentConfiguration.invoke(block)
        }

        // Fills every required field that is still null with a placeholder, so a later build()
        // cannot fail on a missing required value. Optional fields stay null. Afterwards an empty
        // string, an epoch-zero time, an empty list or an SdkUnknown status may mean the value was
        // absent rather than sent.
        internal fun correctErrors(): aws.sdk.kotlin.services.cleanrooms.model.Membership.Builder {
            if (arn == null) arn = ""
            if (collaborationArn == null) collaborationArn = ""
            if (collaborationCreatorAccountId == null) collaborationCreatorAccountId = ""
            if (collaborationCreatorDisplayName == null) collaborationCreatorDisplayName = ""
            if (collaborationId == null) collaborationId = ""
            if (collaborationName == null) collaborationName = ""
            // fromEpochSeconds(0) stands for "no time given"; createTime and updateTime both fall
            // back to it, so the two can compare equal.
            if (createTime == null) createTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (id == null) id = ""
            // An empty list is the placeholder for a missing required list. Callers cannot tell
            // this apart from a membership that truly has no abilities.
            if (memberAbilities == null) memberAbilities = emptyList()
            // The enums get an SdkUnknown carrying "no value provided" instead of a real constant,
            // so code that switches on these values must handle the unknown branch.
            if (queryLogStatus == null) queryLogStatus = aws.sdk.kotlin.services.cleanrooms.model.MembershipQueryLogStatus.SdkUnknown("no value provided")
            if (status == null) status = aws.sdk.kotlin.services.cleanrooms.model.MembershipStatus.SdkUnknown("no value provided")
            if (updateTime == null) updateTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            return this
        }
    }
}

/*
 * Holds one privacy budget template as an immutable value with eleven properties, all of which
 * except parameters must be set. Instances come only through Builder. The companion invoke runs a
 * block on a fresh Builder, while copy seeds a Builder from an existing instance before running
 * the block. Both finish with build, which calls the private constructor, and that constructor
 * throws if a required field is still null. Internal callers can run correctErrors first so that
 * build succeeds.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PrivacyBudgetTemplate private constructor(builder: Builder) {
    /**
     * Each required property is read from the builder once, at construction. requireNotNull throws
     * IllegalArgumentException with the named message when the field is null, so a partly filled
     * builder never yields an instance.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val autoRefresh: PrivacyBudgetTemplateAutoRefresh = requireNotNull(builder.autoRefresh) { "A non-null value must be provided for autoRefresh" }
    public val collaborationArn: kotlin.String = requireNotNull(builder.collaborationArn) { "A non-null value must be provided for collaborationArn" }
    public val collaborationId: kotlin.String = requireNotNull(builder.collaborationId) { "A non-null value must be provided for collaborationId" }
    public val createTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createTime) { "A non-null value must be provided for createTime" }
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    public val membershipArn: kotlin.String = requireNotNull(builder.membershipArn) { "A non-null value must be provided for membershipArn" }
    public val membershipId: kotlin.String = requireNotNull(builder.membershipId) { "A non-null value must be provided for membershipId" }
    /**
     * This is the only optional member: a null builder value stays null, and hashCode and equals
     * handle that case.
     */
    public val parameters: PrivacyBudgetTemplateParametersOutput? = builder.parameters
    public val privacyBudgetType: PrivacyBudgetType = requireNotNull(builder.privacyBudgetType) { "A non-null value must be provided for privacyBudgetType" }
    public val updateTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updateTime) { "A non-null value must be provided for updateTime" }

    override fun toString(): kotlin.String = buildString {
        append("PrivacyBudgetTemplate(")
        append("arn=$arn,")
        append("autoRefresh=$autoRefresh,")
        append("collaborationArn=$collaborationArn,")
        append("collaborationId=$collaborationId,")
        append("createTime=$createTime,")
        append("id=$id,")
        append("membershipArn=$membershipArn,")
        append("membershipId=$membershipId,")
        append("parameters=$parameters,")
        append("privacyBudgetType=$privacyBudgetType,")
        append("updateTime=$updateTime")
        append(")")
    }

    /**
     * Folds each property into a running total with multiplier 31, in declaration order. A null
     * parameters adds 0, so that step is result = 31 * result + 0.
     */
    override fun hashCode(): Int {
        var result = arn.hashCode()
        result = 31 * result + (autoRefresh.hashCode())
        result = 31 * result + (collaborationArn.hashCode())
        result = 31 * result + (collaborationId.hashCode())
        result = 31 * result + (createTime.hashCode())
        result = 31 * result + (id.hashCode())
        result = 31 * result + (membershipArn.hashCode())
        result = 31 * result + (membershipId.hashCode())
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (privacyBudgetType.hashCode())
        result = 31 * result + (updateTime.hashCode())
        return result
    }

    /**
     * Compares the same eleven properties that hashCode uses, so equal objects share a hash. The
     * class check rejects any other type, and two templates that differ only in updateTime fail at
     * the last comparison.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PrivacyBudgetTemplate

        if (arn != other.arn) return false
        if (autoRefresh != other.autoRefresh) return false
        if (collaborationArn != other.collaborationArn) return false
        if (collaborationId != other.collaborationId) return false
        if (createTime != other.createTime) return false
        if (id != other.id) return false
        if (membershipArn != other.membershipArn) return false
        if (membershipId != other.membershipId) return false
        if (parameters != other.parameters) return false
        if (privacyBudgetType != other.privacyBudgetType) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    /**
     * Returns a new instance built from this one's values with block applied on top, and leaves
     * this object untouched. With the default empty block, the result equals this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PrivacyBudgetTemplate {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * Lets callers write PrivacyBudgetTemplate { ... }. Any required field left unset in block
         * makes build throw.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): PrivacyBudgetTemplate = Builder().apply(block).build()
    }

    /**
     * A mutable staging area whose fields all start null; nothing is checked until build.
     */
    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var autoRefresh: PrivacyBudgetTemplateAutoRefresh? = null
        public var collaborationArn: kotlin.String? = null
        public var collaborationId: kotlin.String? = null
        public var createTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var id: kotlin.String? = null
        public var membershipArn: kotlin.String? = null
        public var membershipId: kotlin.String? = null
        public var parameters: PrivacyBudgetTemplateParametersOutput? = null
        public var privacyBudgetType: PrivacyBudgetType? = null
        public var updateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * PublishedApi lets the public inline copy and invoke reach these internal constructors
         * from callers' compiled code.
         */
        @PublishedApi
        internal constructor()

        /**
         * Seeds every field, parameters included, from an existing instance, for use by copy.
         */
        @PublishedApi
        internal constructor(x: PrivacyBudgetTemplate) : this() {
            this.arn = x.arn
            this.autoRefresh = x.autoRefresh
            this.collaborationArn = x.collaborationArn
            this.collaborationId = x.collaborationId
            this.createTime = x.createTime
            this.id = x.id
            this.membershipArn = x.membershipArn
            this.membershipId = x.membershipId
            this.parameters = x.parameters
            this.privacyBudgetType = x.privacyBudgetType
            this.updateTime = x.updateTime
        }

        // Fills required members that are still unset with placeholder values
        internal fun correctErrors(): Builder {
            // Only the ten required fields are checked. Parameters stays null because the
            // constructor accepts that, and fields that are already set are left as they are.
            if (arn == null) {
                arn = ""
            }
            if (autoRefresh == null) {
                // Enum-like fields get an SdkUnknown marker, so neither known case is chosen.
                autoRefresh = PrivacyBudgetTemplateAutoRefresh.SdkUnknown("no value provided")
            }
            if (collaborationArn == null) {
                collaborationArn = ""
            }
            if (collaborationId == null) {
                collaborationId = ""
            }
            if (createTime == null) {
                // Timestamps fall back to the epoch, at 0 seconds.
                createTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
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
            if (privacyBudgetType == null) {
                privacyBudgetType = PrivacyBudgetType.SdkUnknown("no value provided")
            }
            if (updateTime == null) {
                updateTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            }
            return this
        }

        @PublishedApi
        internal fun build(): PrivacyBudgetTemplate = PrivacyBudgetTemplate(this)
    }
}

/*
 * Holds an immutable summary of a protected job, built only through the nested Builder. Callers
 * set Builder fields in a lambda passed to invoke or copy, and build then hands the builder to the
 * private constructor. That constructor throws IllegalArgumentException if createTime, id,
 * membershipArn, membershipId or status is still null. jobComputePayerAccountId may stay null, and
 * receiverConfigurations defaults to an empty list. equals, hashCode and toString cover all seven
 * properties.
 */
package aws.sdk.kotlin.services.cleanrooms.model

/**
 * The job summary
 */
public class ProtectedJobSummary private constructor(builder: Builder) {
    /**
     * Timestamp of job creation
     */
    public val createTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createTime) { "A non-null value must be provided for createTime" }

    /**
     * Unique identifier for tracking the job
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * Job Compute account Id
     */
    public val jobComputePayerAccountId: kotlin.String? = builder.jobComputePayerAccountId

    /**
     * Membership ARN associated with the job
     */
    public val membershipArn: kotlin.String = requireNotNull(builder.membershipArn) { "A non-null value must be provided for membershipArn" }

    /**
     * Membership ID associated with the job
     */
    public val membershipId: kotlin.String = requireNotNull(builder.membershipId) { "A non-null value must be provided for membershipId" }

    /**
     * Receiver Configurations
     */
    public val receiverConfigurations: List<aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobReceiverConfiguration> = builder.receiverConfigurations

    /**
     * Status of the job
     */
    public val status: aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        /**
         * Creates a fresh Builder, runs the caller's block on it, then builds and validates; for
         * example, ProtectedJobSummary { id = "j1" } alone throws because createTime and the other
         * required fields are still null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ProtectedJobSummary(")
        append("createTime=$createTime,")
        append("id=$id,")
        append("jobComputePayerAccountId=$jobComputePayerAccountId,")
        append("membershipArn=$membershipArn,")
        append("membershipId=$membershipId,")
        append("receiverConfigurations=$receiverConfigurations,")
        append("status=$status")
        append(")")
    }

    /**
     * Folds each property into a running 31-based hash in declaration order, so objects that
     * equals treats as equal get equal hashes; a null jobComputePayerAccountId contributes 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = createTime.hashCode()
        result = 31 * result + (id.hashCode())
        result = 31 * result + (jobComputePayerAccountId?.hashCode() ?: 0)
        result = 31 * result + (membershipArn.hashCode())
        result = 31 * result + (membershipId.hashCode())
        result = 31 * result + (receiverConfigurations.hashCode())
        result = 31 * result + (status.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type, before the cast
        // below.
        if (other == null || this::class != other::class) return false

        other as ProtectedJobSummary

        if (createTime != other.createTime) return false
        if (id != other.id) return false
        if (jobComputePayerAccountId != other.jobComputePayerAccountId) return false
        if (membershipArn != other.membershipArn) return false
        if (membershipId != other.membershipId) return false
        if (receiverConfigurations != other.receiverConfigurations) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Seeds a Builder from this instance so the block only needs to set the fields that change;
     * build checks the result again, so setting a required field to null inside the block throws.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobSummary = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Timestamp of job creation
         */
        public var createTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Unique identifier for tracking the job
         */
        public var id: kotlin.String? = null

        /**
         * Job Compute account Id
         */
        public var jobComputePayerAccountId: kotlin.String? = null

        /**
         * Membership ARN associated with the job
         */
        public var membershipArn: kotlin.String? = null

        /**
         * Membership ID associated with the job
         */
        public var membershipId: kotlin.String? = null

        /**
         * Receiver Configurations
         */
        public var receiverConfigurations: List<aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobReceiverConfiguration> = emptyList()

        /**
         * Status of the job
         */
        public var status: aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobSummary) : this() {
            this.createTime = x.createTime
            this.id = x.id
            this.jobComputePayerAccountId = x.jobComputePayerAccountId
            this.membershipArn = x.membershipArn
            this.membershipId = x.membershipId
            this.receiverConfigurations = x.receiverConfigurations
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobSummary = ProtectedJobSummary(this)

        // Sets each required field that is still null to a default and returns the same builder,
        // so a following build() cannot fail its null checks. The defaults are epoch second 0 for
        // createTime, empty strings for id, membershipArn and membershipId, and SdkUnknown("no
        // value provided") for status. Fields already set are left alone, as are
        // jobComputePayerAccountId and receiverConfigurations.
        internal fun correctErrors(): Builder {
            if (createTime == null) createTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0L)
            if (id == null) id = ""
            if (membershipArn == null) membershipArn = ""
            if (membershipId == null) membershipId = ""
            if (status == null) status = aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobStatus.SdkUnknown("no value provided")
            return this
        }
    }
}

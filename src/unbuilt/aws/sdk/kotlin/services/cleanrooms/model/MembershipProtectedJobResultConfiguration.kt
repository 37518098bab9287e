package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines the results of a protected job. The member who can consume the results must configure how the results are
 *  delivered as part of the protected job output configuration , and an IAM role that AWS Clean Rooms can assume to
 *  write the result to the S3 bucket as specified in the protected job output configuration .
 */
public class MembershipProtectedJobResultConfiguration private constructor(builder: Builder) {
    /**
     * Optionally overrides the S3 bucket or key location where the results are saved relative to what was originally
     *  set up as part of the protected job output configuration input from the member who can receive results in an AWS
     *  Clean Rooms collaboration.
     */
    public val outputConfiguration: MembershipProtectedJobOutputConfiguration? = builder.outputConfiguration

    /**
     * The ARN of the IAM role that AWS Clean Rooms can assume to write the results.
     */
    public val roleArn: kotlin.String

    init {
        // roleArn is required. Building with a null roleArn throws IllegalArgumentException with
        // this message. outputConfiguration may stay null.
        roleArn = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    }

    /**
     * The seeded builder already holds a non-null roleArn, so copy fails only if the block sets it
     * back to null.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): MembershipProtectedJobResultConfiguration = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("MembershipProtectedJobResultConfiguration(")
        append("outputConfiguration=$outputConfiguration,")
        append("roleArn=$roleArn)")
    }

    override fun hashCode(): Int {
        // A null outputConfiguration counts as 0, so the result then equals roleArn.hashCode().
        // roleArn is never null here.
        var result = outputConfiguration?.hashCode() ?: 0
        result = 31 * result + (roleArn.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MembershipProtectedJobResultConfiguration

        if (outputConfiguration != other.outputConfiguration) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * Optionally overrides the S3 bucket or key location where the results are saved relative to what was originally
         *  set up as part of the protected job output configuration input from the member who can receive results in an AWS
         *  Clean Rooms collaboration.
         */
        public var outputConfiguration: MembershipProtectedJobOutputConfiguration? = null

        /**
         * The ARN of the IAM role that AWS Clean Rooms can assume to write the results.
         */
        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MembershipProtectedJobResultConfiguration) : this() {
            this.outputConfiguration = x.outputConfiguration
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): MembershipProtectedJobResultConfiguration = MembershipProtectedJobResultConfiguration(this)

        /**
         * A missing roleArn is replaced so that build() passes the non-null check instead of
         * throwing. outputConfiguration is left alone because null is allowed there.
         */
        internal fun correctErrors(): Builder {
            if (roleArn == null) {
                roleArn = ""
            }

            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MembershipProtectedJobResultConfiguration = Builder().apply(block).build()
    }
}

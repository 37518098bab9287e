/*
 * Holds an immutable, optional payment setup for a membership, with separate settings for job
 * compute, machine learning and query compute. Values are set on the mutable Builder, either
 * directly or through nested builder lambdas. The companion invoke or copy then turns that Builder
 * into a frozen instance. Equality, hashing and toString all cover the same three fields.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so instances come only from Builder.build, which the companion
 * invoke and copy call.
 */
public class MembershipPaymentConfiguration private constructor(builder: Builder) {
    public val jobCompute: MembershipJobComputePaymentConfig? = builder.jobCompute
    public val machineLearning: MembershipMlPaymentConfig? = builder.machineLearning
    public val queryCompute: MembershipQueryComputePaymentConfig? = builder.queryCompute

    /**
     * Starts a Builder from this instance's values and applies the block to it, so this instance
     * stays unchanged and only the changed fields differ in the result.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): MembershipPaymentConfiguration = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("MembershipPaymentConfiguration(")
        append("jobCompute=$jobCompute,")
        append("machineLearning=$machineLearning,")
        append("queryCompute=$queryCompute)")
    }

    /**
     * A null field counts as 0 before the 31 fold, so two instances with all fields null hash to 0
     * and compare equal.
     */
    override fun hashCode(): Int {
        var result = jobCompute?.hashCode() ?: 0
        result = 31 * result + (machineLearning?.hashCode() ?: 0)
        result = 31 * result + (queryCompute?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or an object of another class returns false here, before the cast below
        // can fail.
        if (javaClass != other?.javaClass) return false

        other as MembershipPaymentConfiguration

        if (jobCompute != other.jobCompute) return false
        if (machineLearning != other.machineLearning) return false
        if (queryCompute != other.queryCompute) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * Configuration of the resource that pays for job compute.
         */
        public var jobCompute: MembershipJobComputePaymentConfig? = null

        /**
         * Payment configuration for machine learning.
         */
        public var machineLearning: MembershipMlPaymentConfig? = null

        /**
         * Configuration of the resource that pays for query compute.
         */
        public var queryCompute: MembershipQueryComputePaymentConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MembershipPaymentConfiguration) : this() {
            this.jobCompute = x.jobCompute
            this.machineLearning = x.machineLearning
            this.queryCompute = x.queryCompute
        }

        @PublishedApi
        internal fun build(): MembershipPaymentConfiguration = MembershipPaymentConfiguration(this)

        /**
         * Configuration of the resource that pays for job compute.
         */
        public fun jobCompute(block: MembershipJobComputePaymentConfig.Builder.() -> Unit) {
            // Builds a fresh sub-config from the block and replaces any value set before.
            this.jobCompute = MembershipJobComputePaymentConfig.invoke(block)
        }

        /**
         * Payment configuration for machine learning.
         */
        public fun machineLearning(block: MembershipMlPaymentConfig.Builder.() -> Unit) {
            this.machineLearning = MembershipMlPaymentConfig.invoke(block)
        }

        /**
         * Configuration of the resource that pays for query compute.
         */
        public fun queryCompute(block: MembershipQueryComputePaymentConfig.Builder.() -> Unit) {
            this.queryCompute = MembershipQueryComputePaymentConfig.invoke(block)
        }

        /**
         * Returns the builder unchanged, because none of these fields is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Lets callers write MembershipPaymentConfiguration { ... }; any field the block leaves
         * unset stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): MembershipPaymentConfiguration = Builder().apply(block).build()
    }
}

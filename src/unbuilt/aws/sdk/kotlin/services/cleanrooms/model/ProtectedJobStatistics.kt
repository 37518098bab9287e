/*
 * Holds two optional statistics from a job run, and instances are made only through the nested
 * Builder. The companion invoke applies a DSL block to a fresh Builder, while copy seeds a Builder
 * from an existing instance so the block changes only the fields it sets. Either field may stay
 * null, because build does no validation. equals, hashCode and toString all cover both fields.
 */
package aws.sdk.kotlin.services.cleanrooms.model

/**
 * Contains summarized statistics from the execution.
 */
public class ProtectedJobStatistics private constructor(builder: Builder) {
    /**
     * Contains resource utilization information used in a single job run.
     */
    public val billedResourceUtilization: aws.sdk.kotlin.services.cleanrooms.model.BilledJobResourceUtilization? = builder.billedResourceUtilization

    /**
     * The total job run time in milliseconds.
     */
    public val totalDurationInMillis: kotlin.Long? = builder.totalDurationInMillis

    public override fun toString(): kotlin.String = buildString {
        append("ProtectedJobStatistics(")
        append("billedResourceUtilization=$billedResourceUtilization,")
        append("totalDurationInMillis=$totalDurationInMillis")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // Null fields hash as 0, and the 31 multiplier makes field order matter; for example, null
        // utilization with duration 5 gives 31*0 + 5 = 5.
        var result = billedResourceUtilization?.hashCode() ?: 0
        result = 31 * result + (totalDurationInMillis?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact classes instead of using an is-check, so only instances of this same
        // class can be equal.
        if (other == null || this::class != other::class) return false

        other as ProtectedJobStatistics

        if (billedResourceUtilization != other.billedResourceUtilization) return false
        if (totalDurationInMillis != other.totalDurationInMillis) return false

        return true
    }

    /**
     * copy() with no block gives an equal but separate instance, and the nested utilization object
     * is shared by reference, not rebuilt.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobStatistics = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ProtectedJobStatistics = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Contains resource utilization information used in a single job run.
         */
        public var billedResourceUtilization: aws.sdk.kotlin.services.cleanrooms.model.BilledJobResourceUtilization? = null

        /**
         * The total job run time in milliseconds.
         */
        public var totalDurationInMillis: kotlin.Long? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobStatistics) : this() {
            this.billedResourceUtilization = x.billedResourceUtilization
            this.totalDurationInMillis = x.totalDurationInMillis
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobStatistics = ProtectedJobStatistics(this)

        /**
         * Contains resource utilization information used in a single job run.
         */
        public fun billedResourceUtilization(block: aws.sdk.kotlin.services.cleanrooms.model.BilledJobResourceUtilization.Builder.() -> kotlin.Unit) {
            // Replaces any earlier value with a newly built object instead of editing the existing
            // one, so utilization fields set before are dropped.
            this.billedResourceUtilization = aws.sdk.kotlin.services.cleanrooms.model.BilledJobResourceUtilization.invoke(block)
        }

        /**
         * Both fields are nullable, so no default is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

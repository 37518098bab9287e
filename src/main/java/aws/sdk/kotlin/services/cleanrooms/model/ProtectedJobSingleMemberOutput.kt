package aws.sdk.kotlin.services.cleanrooms.model

/**
 * Provides the impacted member's AWS account ID for a single member job failure.
 */
public class ProtectedJobSingleMemberOutput private constructor(builder: Builder) {
    /**
     * The account ID of the single member who is related to the job run failure.
     */
    public val accountId: kotlin.String = requireNotNull(builder.accountId) { "A non-null value must be provided for accountId" }

    public override fun toString(): kotlin.String = buildString {
        append("ProtectedJobSingleMemberOutput(")
        append("accountId=$accountId")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        var result = accountId.hashCode()
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of any other class is never equal.
        if (other == null || this::class != other::class) return false

        other as ProtectedJobSingleMemberOutput

        if (accountId != other.accountId) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this instance's accountId, so the block only sets what
     * changes. The receiver itself stays unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobSingleMemberOutput = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ProtectedJobSingleMemberOutput = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The account ID of the single member who is related to the job run failure.
         */
        public var accountId: kotlin.String? = null

        /**
         * PublishedApi lets the public inline copy and invoke call these internal members.
         */
        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobSingleMemberOutput) : this() {
            this.accountId = x.accountId
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobSingleMemberOutput = ProtectedJobSingleMemberOutput(this)

        internal fun correctErrors(): Builder {
            // Fills a missing accountId with a placeholder so that a later build() passes the
            // requireNotNull check instead of throwing.
            if (accountId == null) accountId = ""
            return this
        }
    }
}

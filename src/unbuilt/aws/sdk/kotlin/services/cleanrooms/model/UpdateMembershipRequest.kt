/*
 * Immutable request model for updating a membership. Callers fill a mutable Builder, either
 * directly or through the companion invoke lambda, and build() passes that builder to the private
 * constructor, which reads each field once. Only membershipIdentifier is required: the constructor
 * throws if it is still null, while the other five properties stay nullable. copy() works the
 * other way, seeding a Builder from an existing instance so a lambda can change selected fields
 * before a new object is built. equals, hashCode and toString all cover the same six properties.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor means instances come only from Builder.build(). Because the vals are
 * read from the builder at construction, reassigning builder properties afterwards does not change
 * an already built request.
 */
public class UpdateMembershipRequest private constructor(builder: Builder) {
    /**
     * The default protected job result configuration as specified in the request.
     */
    public val defaultJobResultConfiguration: aws.sdk.kotlin.services.cleanrooms.model.MembershipProtectedJobResultConfiguration? = builder.defaultJobResultConfiguration

    /**
     * The default protected query result configuration as specified in the request.
     */
    public val defaultResultConfiguration: aws.sdk.kotlin.services.cleanrooms.model.MembershipProtectedQueryResultConfiguration? = builder.defaultResultConfiguration

    /**
     * Update the membership with the required `jobLogStatus`.
     */
    public val jobLogStatus: aws.sdk.kotlin.services.cleanrooms.model.MembershipJobLogStatus? = builder.jobLogStatus

    /**
     * An identifier that references the membership whose details are to be updated.
     */
    public val membershipIdentifier: kotlin.String = requireNotNull(builder.membershipIdentifier) { "A non-null value must be provided for membershipIdentifier" }

    /**
     * The membership's payment configuration.
     */
    public val membershipPaymentConfiguration: aws.sdk.kotlin.services.cleanrooms.model.UpdateMembershipPaymentConfiguration? = builder.membershipPaymentConfiguration

    /**
     * Update the membership with the required `queryLogStatus`.
     */
    public val queryLogStatus: aws.sdk.kotlin.services.cleanrooms.model.MembershipQueryLogStatus? = builder.queryLogStatus

    public companion object {
        /**
         * Runs block against a fresh Builder and builds it. For example, UpdateMembershipRequest {
         * membershipIdentifier = "m-1" } yields a request with the other five properties null,
         * while leaving membershipIdentifier unset makes requireNotNull throw
         * IllegalArgumentException.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.UpdateMembershipRequest = Builder().apply(block).build()
    }

    /**
     * Prints every property in declaration order, showing null ones as "null"; nested values are
     * rendered by their own toString.
     */
    override fun toString(): String = buildString {
        append("UpdateMembershipRequest(")
        append("defaultJobResultConfiguration=$defaultJobResultConfiguration,")
        append("defaultResultConfiguration=$defaultResultConfiguration,")
        append("jobLogStatus=$jobLogStatus,")
        append("membershipIdentifier=$membershipIdentifier,")
        append("membershipPaymentConfiguration=$membershipPaymentConfiguration,")
        append("queryLogStatus=$queryLogStatus")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields together with the 31-multiplier scheme, using 0 for null. With only
        // membershipIdentifier set (hash h), the three leading nulls leave 0, the identifier step
        // gives h, and the two later steps multiply by 31 each, giving 961 * h, wrapped on Int
        // overflow.
        var result = defaultJobResultConfiguration?.hashCode() ?: 0
        result = 31 * result + (defaultResultConfiguration?.hashCode() ?: 0)
        result = 31 * result + (jobLogStatus?.hashCode() ?: 0)
        // membershipIdentifier is non-null by construction, so unlike its neighbours it needs no 0
        // fallback.
        result = 31 * result + membershipIdentifier.hashCode()
        result = 31 * result + (membershipPaymentConfiguration?.hashCode() ?: 0)
        result = 31 * result + (queryLogStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class; after that, all six properties must be equal,
        // with nested values compared by their own equals.
        if (other == null || this::class != other::class) return false

        other as UpdateMembershipRequest

        if (defaultJobResultConfiguration != other.defaultJobResultConfiguration) return false
        if (defaultResultConfiguration != other.defaultResultConfiguration) return false
        if (jobLogStatus != other.jobLogStatus) return false
        if (membershipIdentifier != other.membershipIdentifier) return false
        if (membershipPaymentConfiguration != other.membershipPaymentConfiguration) return false
        if (queryLogStatus != other.queryLogStatus) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cleanrooms.model.UpdateMembershipRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The default protected job result configuration as specified in the request.
         */
        public var defaultJobResultConfiguration: aws.sdk.kotlin.services.cleanrooms.model.MembershipProtectedJobResultConfiguration? = null

        /**
         * The default protected query result configuration as specified in the request.
         */
        public var defaultResultConfiguration: aws.sdk.kotlin.services.cleanrooms.model.MembershipProtectedQueryResultConfiguration? = null

        /**
         * Update the membership with the required `jobLogStatus`.
         */
        public var jobLogStatus: aws.sdk.kotlin.services.cleanrooms.model.MembershipJobLogStatus? = null

        /**
         * An identifier that references the membership whose details are to be updated.
         */
        public var membershipIdentifier: kotlin.String? = null

        /**
         * The membership's payment configuration.
         */
        public var membershipPaymentConfiguration: aws.sdk.kotlin.services.cleanrooms.model.UpdateMembershipPaymentConfiguration? = null

        /**
         * Update the membership with the required `queryLogStatus`.
         */
        public var queryLogStatus: aws.sdk.kotlin.services.cleanrooms.model.MembershipQueryLogStatus? = null

        // Starts a builder with every property null.
        @PublishedApi
        internal constructor()

        // Copies property references from x, so nested model objects are shared with the source
        // request rather than duplicated.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.UpdateMembershipRequest) : this() {
            this.defaultJobResultConfiguration = x.defaultJobResultConfiguration
            this.defaultResultConfiguration = x.defaultResultConfiguration
            this.jobLogStatus = x.jobLogStatus
            this.membershipIdentifier = x.membershipIdentifier
            this.membershipPaymentConfiguration = x.membershipPaymentConfiguration
            this.queryLogStatus = x.queryLogStatus
        }

        // Leaves all validation to the private constructor, so a missing membershipIdentifier
        // surfaces here as an exception.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.UpdateMembershipRequest = UpdateMembershipRequest(this)

        // This and the two functions below build a nested value from its own builder lambda and
        // replace any earlier value wholesale; fields from a previous call are not merged in.
        public fun defaultJobResultConfiguration(block: aws.sdk.kotlin.services.cleanrooms.model.MembershipProtectedJobResultConfiguration.Builder.() -> kotlin.Unit) {
            this.defaultJobResultConfiguration = aws.sdk.kotlin.services.cleanrooms.model.MembershipProtectedJobResultConfiguration.invoke(block)
        }

        public fun defaultResultConfiguration(block: aws.sdk.kotlin.services.cleanrooms.model.MembershipProtectedQueryResultConfiguration.Builder.() -> kotlin.Unit) {
            this.defaultResultConfiguration = aws.sdk.kotlin.services.cleanrooms.model.MembershipProtectedQueryResultConfiguration.invoke(block)
        }

        public fun membershipPaymentConfiguration(block: aws.sdk.kotlin.services.cleanrooms.model.UpdateMembershipPaymentConfiguration.Builder.() -> kotlin.Unit) {
            this.membershipPaymentConfiguration = aws.sdk.kotlin.services.cleanrooms.model.UpdateMembershipPaymentConfiguration.invoke(block)
        }

        // Fills a null membershipIdentifier with an empty string so that a following build() does
        // not throw. Other properties are left as they are, and the same builder is returned for
        // chaining.
        internal fun correctErrors(): Builder {
            if (membershipIdentifier == null) {
                membershipIdentifier = ""
            }
            return this
        }
    }
}

package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every member is optional, so build() never fails on missing values. maxResults is passed on with
 * no range check here.
 */
public class ListCollaborationsRequest private constructor(builder: Builder) {
    /**
     * The maximum size of the results that is returned per call.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * A value which indicates the status of a member.
     */
    public val memberStatus: FilterableMemberStatus? = builder.memberStatus

    /**
     * The token value retrieved from a previous call to access the next page of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListCollaborationsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListCollaborationsRequest(")
        append("maxResults=$maxResults,")
        append("memberStatus=$memberStatus,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        // A null maxResults starts the hash at 0. With maxResults = 10 and the other two null, the
        // hash is 10 * 31 * 31 = 9610. With all three null, it is 0.
        var result = maxResults ?: 0
        result = 31 * result + (memberStatus?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an instance of exactly this runtime class can be equal; null and other types return
        // false.
        if (other == null || this::class != other::class) return false

        other as ListCollaborationsRequest

        if (maxResults != other.maxResults) return false
        if (memberStatus != other.memberStatus) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Unset members keep this request's values. For example, changing only nextToken keeps
     * maxResults and memberStatus for the next page.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListCollaborationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The maximum size of the results that is returned per call.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * A value which indicates the status of a member.
         */
        public var memberStatus: FilterableMemberStatus? = null

        /**
         * The token value retrieved from a previous call to access the next page of results.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCollaborationsRequest) : this() {
            this.maxResults = x.maxResults
            this.memberStatus = x.memberStatus
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCollaborationsRequest = ListCollaborationsRequest(this)

        // No member is required, so there is nothing to fill in and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder = this
    }
}

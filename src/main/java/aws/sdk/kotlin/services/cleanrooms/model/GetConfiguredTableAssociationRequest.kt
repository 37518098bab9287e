package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Both identifiers are required: construction throws IllegalArgumentException when either is still null.
 */
public class GetConfiguredTableAssociationRequest private constructor(builder: Builder) {
    /**
     * The unique ID for the configured table association to retrieve.
     */
    public val configuredTableAssociationIdentifier: kotlin.String = requireNotNull(builder.configuredTableAssociationIdentifier) { "A non-null value must be provided for configuredTableAssociationIdentifier" }
    /**
     * The unique ID for the membership that the configured table association belongs to.
     */
    public val membershipIdentifier: kotlin.String = requireNotNull(builder.membershipIdentifier) { "A non-null value must be provided for membershipIdentifier" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetConfiguredTableAssociationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetConfiguredTableAssociationRequest(")
        append("configuredTableAssociationIdentifier=$configuredTableAssociationIdentifier,")
        append("membershipIdentifier=$membershipIdentifier")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = configuredTableAssociationIdentifier.hashCode()
        result = 31 * result + (membershipIdentifier.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetConfiguredTableAssociationRequest

        if (configuredTableAssociationIdentifier != other.configuredTableAssociationIdentifier) return false
        if (membershipIdentifier != other.membershipIdentifier) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetConfiguredTableAssociationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique ID for the configured table association to retrieve.
         */
        public var configuredTableAssociationIdentifier: kotlin.String? = null
        /**
         * The unique ID for the membership that the configured table association belongs to.
         */
        public var membershipIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetConfiguredTableAssociationRequest) : this() {
            this.configuredTableAssociationIdentifier = x.configuredTableAssociationIdentifier
            this.membershipIdentifier = x.membershipIdentifier
        }

        @PublishedApi
        internal fun build(): GetConfiguredTableAssociationRequest = GetConfiguredTableAssociationRequest(this)

        // Fills a missing identifier with an empty string so that build() does not throw.
        internal fun correctErrors(): Builder {
            if (configuredTableAssociationIdentifier == null) configuredTableAssociationIdentifier = ""
            if (membershipIdentifier == null) membershipIdentifier = ""
            return this
        }
    }
}

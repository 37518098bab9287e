package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Construction fails with IllegalArgumentException when either identifier is null, so every
 * instance holds both.
 */
public class UpdateConfiguredTableAssociationRequest private constructor(builder: Builder) {
    /**
     * The unique ID for the configured table association that you're updating in the collaboration.
     */
    public val configuredTableAssociationIdentifier: kotlin.String = requireNotNull(builder.configuredTableAssociationIdentifier) { "A non-null value must be provided for configuredTableAssociationIdentifier" }

    /**
     * <p>A description of the configured table association.</p>
     */
    public val description: kotlin.String? = builder.description

    /**
     * <p>The unique ID for the membership that own the configured table association that you're updating.</p>
     */
    public val membershipIdentifier: kotlin.String = requireNotNull(builder.membershipIdentifier) { "A non-null value must be provided for membershipIdentifier" }

    /**
     * <p>The service will assume this role to access catalog metadata and query the table.</p>
     */
    public val roleArn: kotlin.String? = builder.roleArn

    public companion object {
        /**
         * Runs the block on a fresh builder, then builds. This throws if the block leaves either
         * identifier unset.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableAssociationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateConfiguredTableAssociationRequest(")
        append("configuredTableAssociationIdentifier=$configuredTableAssociationIdentifier,")
        append("description=$description,")
        append("membershipIdentifier=$membershipIdentifier,")
        append("roleArn=$roleArn")
        append(")")
    }

    /**
     * Uses the same four fields as equals, so equal requests hash equally. A null optional field
     * adds 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = configuredTableAssociationIdentifier.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + membershipIdentifier.hashCode()
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as UpdateConfiguredTableAssociationRequest

        if (configuredTableAssociationIdentifier != other.configuredTableAssociationIdentifier) return false
        if (description != other.description) return false
        if (membershipIdentifier != other.membershipIdentifier) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    /**
     * Starts from this instance's values. The block only overrides what it sets.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateConfiguredTableAssociationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique ID for the configured table association that you're updating in the collaboration.
         */
        public var configuredTableAssociationIdentifier: kotlin.String? = null

        /**
         * <p>A description of the configured table association.</p>
         */
        public var description: kotlin.String? = null

        /**
         * <p>The unique ID for the membership that own the configured table association that you're updating.</p>
         */
        public var membershipIdentifier: kotlin.String? = null

        /**
         * <p>The service will assume this role to access catalog metadata and query the table.</p>
         */
        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal constructor() {}

        // Copies every field. A new field must also be added here and in equals, hashCode and
        // toString, or copies and comparisons will drop it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableAssociationRequest) : this() {
            this.configuredTableAssociationIdentifier = x.configuredTableAssociationIdentifier
            this.description = x.description
            this.membershipIdentifier = x.membershipIdentifier
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableAssociationRequest = UpdateConfiguredTableAssociationRequest(this)

        // Fills a null required identifier with an empty string so that build() does not throw.
        // Optional fields are left untouched.
        internal fun correctErrors(): Builder {
            if (configuredTableAssociationIdentifier == null) {
                configuredTableAssociationIdentifier = ""
            }
            if (membershipIdentifier == null) {
                membershipIdentifier = ""
            }
            return this
        }
    }
}

package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Changes the name and description of a configured table; a member left null stays as it is.
 */
public class UpdateConfiguredTableRequest private constructor(builder: Builder) {
    /**
     * The identifier for the configured table to update.
     */
    public val configuredTableIdentifier: kotlin.String = requireNotNull(builder.configuredTableIdentifier) { "A non-null value must be provided for configuredTableIdentifier" }

    /**
     * A new description for the configured table.
     */
    public val description: kotlin.String? = builder.description

    /**
     * A new name for the configured table.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateConfiguredTableRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateConfiguredTableRequest(")
        append("configuredTableIdentifier=$configuredTableIdentifier,")
        append("description=$description,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = configuredTableIdentifier.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateConfiguredTableRequest

        if (configuredTableIdentifier != other.configuredTableIdentifier) return false
        if (description != other.description) return false
        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateConfiguredTableRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier for the configured table to update.
         */
        public var configuredTableIdentifier: kotlin.String? = null

        /**
         * A new description for the configured table.
         */
        public var description: kotlin.String? = null

        /**
         * A new name for the configured table.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateConfiguredTableRequest) : this() {
            this.configuredTableIdentifier = x.configuredTableIdentifier
            this.description = x.description
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): UpdateConfiguredTableRequest = UpdateConfiguredTableRequest(this)

        internal fun correctErrors(): Builder {
            if (configuredTableIdentifier == null) configuredTableIdentifier = ""
            return this
        }
    }
}

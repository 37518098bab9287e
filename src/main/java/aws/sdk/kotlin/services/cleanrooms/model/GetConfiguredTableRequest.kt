/*
 * Holds the single required configured table identifier, collected in a Builder where it stays
 * nullable until build(). The private constructor runs requireNotNull, so invoke or copy throws
 * IllegalArgumentException when the identifier was never set or was set back to null.
 * correctErrors gives a lenient path: it substitutes a placeholder first, so the build() that
 * follows cannot fail.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instances come only from Builder.build(), so every one has passed the non-null check.
 */
public class GetConfiguredTableRequest private constructor(builder: Builder) {
    /**
     * The unique ID for the configured table to retrieve.
     */
    public val configuredTableIdentifier: kotlin.String = requireNotNull(builder.configuredTableIdentifier) { "A non-null value must be provided for configuredTableIdentifier" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetConfiguredTableRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetConfiguredTableRequest(")
        append("configuredTableIdentifier=$configuredTableIdentifier")
        append(")")
    }

    /**
     * No null branch is needed, because construction already guarantees a value.
     */
    override fun hashCode(): kotlin.Int = configuredTableIdentifier.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetConfiguredTableRequest

        if (configuredTableIdentifier != other.configuredTableIdentifier) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetConfiguredTableRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique ID for the configured table to retrieve.
         */
        public var configuredTableIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetConfiguredTableRequest) : this() {
            this.configuredTableIdentifier = x.configuredTableIdentifier
        }

        @PublishedApi
        internal fun build(): GetConfiguredTableRequest = GetConfiguredTableRequest(this)

        internal fun correctErrors(): Builder {
            // Only null is replaced, and a value the caller already set is kept unchanged.
            if (configuredTableIdentifier == null) configuredTableIdentifier = ""
            return this
        }
    }
}

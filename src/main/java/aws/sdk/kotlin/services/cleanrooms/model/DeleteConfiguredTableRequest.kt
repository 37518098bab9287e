/*
 * Immutable request carrying one required configured table identifier, created through the DSL
 * invoke or copy. Both paths fill a Builder and call build, whose constructor throws
 * IllegalArgumentException when the identifier is null. equals, hashCode and toString all depend
 * only on that string.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteConfiguredTableRequest private constructor(builder: Builder) {
    /**
     * This non-null check is the only validation, and it runs on every build, including builds
     * made by copy.
     */
    val configuredTableIdentifier: kotlin.String = requireNotNull(builder.configuredTableIdentifier) { "A non-null value must be provided for configuredTableIdentifier" }

    companion object {
        /**
         * Construct an instance of [DeleteConfiguredTableRequest] using a DSL builder
         * @param block a lambda which operates on a [DeleteConfiguredTableRequest] instance builder
         * @return an instance of [DeleteConfiguredTableRequest] configured using the DSL builder
         * @see [aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableRequest]
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var configuredTableIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor(x: DeleteConfiguredTableRequest) : this() {
            // Copying the current value lets copy { } with an empty block produce an equal
            // instance.
            configuredTableIdentifier  = x.configuredTableIdentifier
        }

        @PublishedApi
        internal fun build(): DeleteConfiguredTableRequest = DeleteConfiguredTableRequest(this)

        /**
         * Swaps a null identifier for an empty string so build cannot fail the check above; a
         * value that is already set is kept.
         */
        internal fun correctErrors(): Builder = apply {
            if (configuredTableIdentifier == null) configuredTableIdentifier = ""
        }
    }

    override fun toString() = buildString {
        append("DeleteConfiguredTableRequest(")
        append("configuredTableIdentifier=$configuredTableIdentifier)")
    }

    /**
     * With a single field, the hash equals the identifier's String hash, which keeps it consistent
     * with equals.
     */
    override fun hashCode(): Int {
        var result = configuredTableIdentifier.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteConfiguredTableRequest

        if (configuredTableIdentifier != other.configuredTableIdentifier) return false

        return true
    }

    /**
     * The block runs on a fresh Builder, so the original instance is never changed; clearing the
     * identifier in the block makes build throw.
     */
    fun copy(block: Builder.() -> Unit = {}): DeleteConfiguredTableRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }
}

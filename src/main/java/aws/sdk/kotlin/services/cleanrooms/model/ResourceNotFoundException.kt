/*
 * Represents the error for a request that names a resource that does not exist. The companion
 * invoke and copy both apply a block to a Builder, and build() hands the builder's message to the
 * CleanRoomsException constructor. Every new instance is then tagged as a client error in its
 * metadata. Equality and hashing use only message.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request references a resource which does not exist.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : CleanRoomsException(builder.message) {

    init {
        // Runs in init, so each instance carries the Client error type however it was built.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceNotFoundException")
        append("(message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so an instance of another class never equals this one, even
        // with the same message.
        if (javaClass != other?.javaClass) return false

        other as ResourceNotFoundException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ResourceNotFoundException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceNotFoundException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder = apply {
            // A null message becomes an empty string, and a message that is already set is kept.
            if (message == null) { message = "" }
        }
    }
}

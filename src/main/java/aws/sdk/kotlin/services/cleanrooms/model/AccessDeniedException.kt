/*
 * An error reply for denied access, raised as a CleanRoomsException that carries the message and
 * an optional reason. Instances come only from the Builder, through invoke or copy. Copy starts
 * from the current values, so a block that changes nothing yields an equal exception. Equality and
 * hashing use message and reason only, never the stack trace or the error metadata.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Caller does not have sufficient access to perform this action.
 */
public class AccessDeniedException private constructor(builder: Builder) : CleanRoomsException(builder.message) {
    public val reason: AccessDeniedExceptionReason? = builder.reason

    init {
        // Marks every instance as a client-side error in its error metadata, where code that
        // inspects the error type can read it.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AccessDeniedException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AccessDeniedException")
        append("(message=$message")
        append(",reason=$reason")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AccessDeniedException

        if (message != other.message) return false
        if (reason != other.reason) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AccessDeniedException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var reason: AccessDeniedExceptionReason? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AccessDeniedException) : this() {
            this.message = x.message
            this.reason = x.reason
        }

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        // Turns a missing message into an empty string; reason is left null.
        internal fun correctErrors(): Builder = apply {
            if (message == null) { message = "" }
        }
    }
}

/*
 * Defines an immutable client-side error for requests that conflict with a resource's state. It
 * carries an optional reason, resource ID and resource type besides the message. Callers fill a
 * Builder inside the lambda given to invoke or copy, and build() reads the builder's fields once
 * into read-only properties. The init block tags each instance as a client error. equals, hashCode
 * and toString all use the same four values.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Updating or deleting a resource can cause an inconsistent state.
 */
public class ConflictException private constructor(builder: Builder) : CleanRoomsException(builder.message) {
    public val reason: ConflictExceptionReason? = builder.reason
    public val resourceId: kotlin.String? = builder.resourceId
    public val resourceType: ResourceType? = builder.resourceType

    init {
        // Runs at construction, so instances made through invoke or copy all get the Client error
        // type in the metadata inherited from CleanRoomsException.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConflictException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConflictException")
        append("(message=$message")
        append(",reason=$reason")
        append(",resourceId=$resourceId")
        append(",resourceType=$resourceType")
        append(")")
    }

    /**
     * Folds the four values with multiplier 31, counting null as 0; with all four null the result
     * is 0. Equal instances therefore hash alike.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so an object of any other class is never equal, even with the
        // same values.
        if (javaClass != other?.javaClass) return false

        other as ConflictException

        if (message != other.message) return false
        if (reason != other.reason) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values, so the block only sets the fields that should
     * differ.
     */
    public fun copy(block: Builder.() -> Unit = {}): ConflictException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var reason: ConflictExceptionReason? = null
        public var resourceId: kotlin.String? = null
        public var resourceType: ResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConflictException) : this() {
            this.message = x.message
            this.reason = x.reason
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        // Gives a missing message an empty string; reason, resourceId and resourceType may stay
        // null.
        internal fun correctErrors(): Builder = apply {
            if (message == null) { message = "" }
        }
    }
}

/*
 * Represents a quota-exceeded error that carries a quota name and a numeric quota value, and can
 * be created only through the Builder DSL. build passes the builder to the private constructor,
 * which rejects a missing quotaName or quotaValue. copy seeds a new Builder from an existing
 * instance, so callers can change only the fields they set. equals, hashCode and toString all use
 * message, quotaName and quotaValue.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Thrown when a service quota is exceeded.
 */
public class ServiceQuotaExceededException private constructor(builder: Builder) : CleanRoomsException(builder.message) {
    /**
     * The quota name
     */
    public val quotaName: kotlin.String = requireNotNull(builder.quotaName) { "A non-null value must be provided for quotaName" }
    /**
     * If the builder left this null, requireNotNull throws IllegalArgumentException with this
     * text, so build fails unless both quota fields are set or correctErrors ran first.
     */
    public val quotaValue: kotlin.Double = requireNotNull(builder.quotaValue) { "A non-null value must be provided for quotaValue" }

    init {
      // Tags every instance as a client-side error in its error metadata attributes.
      sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ServiceQuotaExceededException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServiceQuotaExceededException")
        append("(message=$message")
        append(",quotaName=$quotaName")
        append(",quotaValue=$quotaValue)")
    }

    override fun hashCode(): Int {
        // If message is null, hashCode on the nullable value returns 0 rather than throwing.
        var result = message.hashCode()
        result = 31 * result + (quotaName.hashCode())
        result = 31 * result + (quotaValue.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ServiceQuotaExceededException

        if (message != other.message) return false
        if (quotaName != other.quotaName) return false
        if (!(quotaValue.equals(other.quotaValue))) return false

        return true
    }

    /**
     * With the default empty block, this returns a distinct instance that is equal to the
     * original.
     */
    public fun copy(block: Builder.() -> Unit = {}): ServiceQuotaExceededException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var quotaName: kotlin.String? = null
        public var quotaValue: kotlin.Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServiceQuotaExceededException) : this() {
            this.message = x.message
            this.quotaName = x.quotaName
            this.quotaValue = x.quotaValue
        }

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        // Fills unset fields with defaults before build. For example, a builder with only message
        // set builds with quotaName "" and quotaValue 0.0 instead of throwing.
        internal fun correctErrors() = apply {
            if (message == null) { message = "" }
            if (quotaName == null) { quotaName = "" }
            if (quotaValue == null) { quotaValue = 0.0 }
        }
    }
}

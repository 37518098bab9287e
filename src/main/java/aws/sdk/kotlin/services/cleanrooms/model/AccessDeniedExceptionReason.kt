/*
 * Maps the wire strings for an access-denied reason to objects, and back again through value. Any
 * string other than the one known value becomes SdkUnknown holding that string, so a reason added
 * later still parses. values() lists the known object only, never an SdkUnknown.
 */
package aws.sdk.kotlin.services.cleanrooms.model

/**
 * Why access was denied.
 */
public sealed class AccessDeniedExceptionReason {
    abstract val value: kotlin.String

    public object InsufficientPermissions : AccessDeniedExceptionReason() {
        override val value: kotlin.String
            get() = "INSUFFICIENT_PERMISSIONS"

        override fun toString(): kotlin.String = "InsufficientPermissions"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AccessDeniedExceptionReason() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "insufficient_permissions" yields
         * SdkUnknown("insufficient_permissions").
         */
        public fun fromValue(value: kotlin.String): AccessDeniedExceptionReason = when (value) {
            "INSUFFICIENT_PERMISSIONS" -> InsufficientPermissions
            else -> SdkUnknown(value)
        }

        public fun values(): List<AccessDeniedExceptionReason> = values

        private val values: List<AccessDeniedExceptionReason> by lazy { listOf(InsufficientPermissions) }
    }
}

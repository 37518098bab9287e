/*
 * Maps conflict-reason wire strings to typed values, and back through value. fromValue returns one
 * of three singleton objects for a known string and wraps any other string in SdkUnknown, so an
 * unrecognized value is kept rather than rejected. values() lists only the three known objects,
 * never SdkUnknown.
 */
package aws.sdk.kotlin.services.cleanrooms.model

/**
 * Why a request conflicts with the state of a resource.
 */
public sealed class ConflictExceptionReason {
    abstract val value: kotlin.String

    public object AlreadyExists : ConflictExceptionReason() {
        override val value: kotlin.String
            get() = "ALREADY_EXISTS"

        override fun toString(): kotlin.String = "AlreadyExists"
    }

    public object SubresourcesExist : ConflictExceptionReason() {
        override val value: kotlin.String
            get() = "SUBRESOURCES_EXIST"

        override fun toString(): kotlin.String = "SubresourcesExist"
    }

    public object InvalidState : ConflictExceptionReason() {
        override val value: kotlin.String
            get() = "INVALID_STATE"

        override fun toString(): kotlin.String = "InvalidState"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ConflictExceptionReason() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "already_exists" gives
         * SdkUnknown("already_exists").
         */
        public fun fromValue(value: kotlin.String): ConflictExceptionReason = when (value) {
            "ALREADY_EXISTS" -> AlreadyExists
            "SUBRESOURCES_EXIST" -> SubresourcesExist
            "INVALID_STATE" -> InvalidState
            else -> SdkUnknown(value)
        }

        public fun values(): List<ConflictExceptionReason> = values

        /**
         * The list is created on the first call to values() and reused after that.
         */
        private val values: List<ConflictExceptionReason> by lazy { listOf(AlreadyExists, SubresourcesExist, InvalidState) }
    }
}

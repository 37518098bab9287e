/*
 * Maps status strings to singletons. fromValue needs an exact match, so any other text, such as
 * "active", becomes SdkUnknown holding the raw string, and its value returns that string
 * unchanged.
 */
package aws.sdk.kotlin.services.cleanrooms.model

/**
 * The status of a child resource. Known values map to singletons and anything else is kept in SdkUnknown.
 */
public sealed class ResourceStatus {
    abstract val value: kotlin.String

    public object Active : ResourceStatus() {
        override val value: kotlin.String
            get() = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    public object Inactive : ResourceStatus() {
        override val value: kotlin.String
            get() = "INACTIVE"

        override fun toString(): kotlin.String = "Inactive"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ResourceStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ResourceStatus = when (value) {
            "ACTIVE" -> Active
            "INACTIVE" -> Inactive
            else -> SdkUnknown(value)
        }

        public fun values(): List<ResourceStatus> = values

        /**
         * Holds only the known singletons and never SdkUnknown; it is built on the first call to
         * values().
         */
        private val values: List<ResourceStatus> by lazy { listOf(Active, Inactive) }
    }
}

/*
 * Maps region strings to types: "us-east-1" and "us-west-2" become the UsEast1 and UsWest2
 * singletons, and any other string is wrapped in SdkUnknown.
 */
package aws.sdk.kotlin.services.cleanrooms.model

/**
 * The region of a Glue data catalog.
 */
public sealed class CommercialRegion {
    abstract val value: kotlin.String

    public object UsEast1 : CommercialRegion() {
        override val value: kotlin.String
            get() = "us-east-1"

        /**
         * toString gives the type name, not the region string; read value to get "us-east-1".
         */
        override fun toString(): kotlin.String = "UsEast1"
    }

    public object UsWest2 : CommercialRegion() {
        override val value: kotlin.String
            get() = "us-west-2"

        override fun toString(): kotlin.String = "UsWest2"
    }

    public data class SdkUnknown(override val value: kotlin.String) : CommercialRegion() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): CommercialRegion = when (value) {
            "us-east-1" -> UsEast1
            "us-west-2" -> UsWest2
            else -> SdkUnknown(value)
        }

        public fun values(): List<CommercialRegion> = values

        /**
         * Built once, on first use, and lists only the two known regions, never SdkUnknown.
         */
        private val values: List<CommercialRegion> by lazy { listOf(UsEast1, UsWest2) }
    }
}

/*
 * Converts resource kind strings to singleton objects and back. fromValue picks an object by exact
 * match, and each object's value gives the same string back, so fromValue(x.value) returns x for
 * the four known kinds. Strings that match nothing become SdkUnknown, a data class, so two
 * SdkUnknown values with the same text are equal.
 */
package aws.sdk.kotlin.services.cleanrooms.model

/**
 * The kind of resource that an error names.
 */
public sealed class ResourceType {
    abstract val value: kotlin.String

    public object ConfiguredTable : ResourceType() {
        override val value: kotlin.String
            get() = "CONFIGURED_TABLE"

        override fun toString(): kotlin.String = "ConfiguredTable"
    }

    public object Collaboration : ResourceType() {
        override val value: kotlin.String
            get() = "COLLABORATION"

        override fun toString(): kotlin.String = "Collaboration"
    }

    public object Membership : ResourceType() {
        override val value: kotlin.String
            get() = "MEMBERSHIP"

        override fun toString(): kotlin.String = "Membership"
    }

    public object ConfiguredTableAssociation : ResourceType() {
        override val value: kotlin.String
            get() = "CONFIGURED_TABLE_ASSOCIATION"

        override fun toString(): kotlin.String = "ConfiguredTableAssociation"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ResourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case-sensitive: "MEMBERSHIP" gives Membership, while "membership" gives
         * SdkUnknown("membership").
         */
        public fun fromValue(value: kotlin.String): ResourceType = when (value) {
            "CONFIGURED_TABLE" -> ConfiguredTable
            "COLLABORATION" -> Collaboration
            "MEMBERSHIP" -> Membership
            "CONFIGURED_TABLE_ASSOCIATION" -> ConfiguredTableAssociation
            else -> SdkUnknown(value)
        }

        public fun values(): List<ResourceType> = values

        /**
         * Lists the four known kinds in declaration order; SdkUnknown is never included.
         */
        private val values: List<ResourceType> by lazy { listOf(ConfiguredTable, Collaboration, Membership, ConfiguredTableAssociation) }
    }
}

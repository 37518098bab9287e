package aws.sdk.kotlin.services.cleanrooms.model

/**
 * The type of an ID namespace: the source or the target of an ID mapping. Known values map to
 * singletons and anything else is kept in SdkUnknown.
 */
public sealed class IdNamespaceType {
    abstract val value: kotlin.String

    public object Source : IdNamespaceType() {
        override val value: kotlin.String
            get() = "SOURCE"

        override fun toString(): kotlin.String = "Source"
    }

    public object Target : IdNamespaceType() {
        override val value: kotlin.String
            get() = "TARGET"

        override fun toString(): kotlin.String = "Target"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IdNamespaceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): IdNamespaceType = when (value) {
            "SOURCE" -> Source
            "TARGET" -> Target
            else -> SdkUnknown(value)
        }

        public fun values(): List<IdNamespaceType> = values

        private val values: List<IdNamespaceType> by lazy { listOf(Source, Target) }
    }
}

/*
 * Maps the wire string of a child resource kind to a type: INTERMEDIATE_TABLE becomes the
 * IntermediateTable singleton, and any other string is kept inside SdkUnknown.
 */
package aws.sdk.kotlin.services.cleanrooms.model

/**
 * The kind of a child resource. Known values map to singletons and anything else is kept in SdkUnknown.
 */
public sealed class ChildResourceType {
    abstract val value: kotlin.String

    public object IntermediateTable : ChildResourceType() {
        override val value: kotlin.String
            get() = "INTERMEDIATE_TABLE"

        override fun toString(): kotlin.String = "IntermediateTable"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ChildResourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "intermediate_table" yields SdkUnknown; because
         * SdkUnknown is a data class, two of them with equal text are equal.
         */
        public fun fromValue(value: kotlin.String): ChildResourceType = when (value) {
            "INTERMEDIATE_TABLE" -> IntermediateTable
            else -> SdkUnknown(value)
        }

        public fun values(): List<ChildResourceType> = values

        private val values: List<ChildResourceType> by lazy { listOf(IntermediateTable) }
    }
}

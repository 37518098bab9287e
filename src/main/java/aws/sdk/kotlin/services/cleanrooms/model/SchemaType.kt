/*
 * Maps schema type strings to the IdMappingTable and Table singletons, and keeps any other string
 * in SdkUnknown so that it still parses.
 */
package aws.sdk.kotlin.services.cleanrooms.model

/**
 * The type of a schema.
 */
public sealed class SchemaType {
    abstract val value: kotlin.String

    public object IdMappingTable : SchemaType() {
        override val value: kotlin.String
            get() = "ID_MAPPING_TABLE"

        override fun toString(): kotlin.String = "IdMappingTable"
    }

    public object Table : SchemaType() {
        override val value: kotlin.String
            get() = "TABLE"

        override fun toString(): kotlin.String = "Table"
    }

    /**
     * As a data class, SdkUnknown equals any other SdkUnknown with the same value, while each
     * singleton has only one instance.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SchemaType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): SchemaType = when (value) {
            "ID_MAPPING_TABLE" -> IdMappingTable
            "TABLE" -> Table
            else -> SdkUnknown(value)
        }

        public fun values(): List<SchemaType> = values

        /**
         * A lazy list of the two known types only.
         */
        private val values: List<SchemaType> by lazy { listOf(IdMappingTable, Table) }
    }
}

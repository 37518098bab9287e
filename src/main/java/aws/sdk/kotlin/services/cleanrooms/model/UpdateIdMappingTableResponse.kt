/*
 * Wraps the ID mapping table returned by an update in an immutable value made through Builder. The
 * companion invoke and copy are inline, so their bodies run in the caller and reach the internal
 * Builder constructors and build through @PublishedApi. equals and hashCode compare and hash only
 * idMappingTable.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The table is nullable, so an empty builder still builds.
 */
public class UpdateIdMappingTableResponse private constructor(builder: Builder) {
    /**
     * The ID mapping table.
     */
    public val idMappingTable: IdMappingTable? = builder.idMappingTable

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateIdMappingTableResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateIdMappingTableResponse(")
        append("idMappingTable=$idMappingTable")
        append(")")
    }

    override fun hashCode(): kotlin.Int = idMappingTable?.hashCode() ?: 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null other or an object of a different class returns false before the table is
        // compared.
        if (other == null || this::class != other::class) return false

        other as UpdateIdMappingTableResponse

        if (idMappingTable != other.idMappingTable) return false

        return true
    }

    /**
     * Starts the Builder from this response's table, so an empty block yields an equal instance,
     * and a block that sets idMappingTable to null yields one that prints idMappingTable=null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateIdMappingTableResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID mapping table.
         */
        public var idMappingTable: IdMappingTable? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateIdMappingTableResponse) : this() {
            this.idMappingTable = x.idMappingTable
        }

        @PublishedApi
        internal fun build(): UpdateIdMappingTableResponse = UpdateIdMappingTableResponse(this)

        // No member is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder = this
    }
}

/*
 * Holds the required list of IdMappingTableInputSource entries, collected in a nullable Builder
 * member. The constructor checks it with requireNotNull, which throws IllegalArgumentException if
 * it is still null but accepts an empty list. invoke and copy both configure a Builder and end in
 * build(). correctErrors can substitute an empty list first so that build() succeeds.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Schema type properties that refer to an ID mapping table.
 */
public class IdMappingTableSchemaTypeProperties private constructor(builder: Builder) {
    /**
     * The ID namespace associations that the ID mapping table is made from.
     */
    public val idMappingTableInputSource: List<IdMappingTableInputSource> = requireNotNull(builder.idMappingTableInputSource) { "A non-null value must be provided for idMappingTableInputSource" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IdMappingTableSchemaTypeProperties = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IdMappingTableSchemaTypeProperties(")
        append("idMappingTableInputSource=$idMappingTableInputSource")
        append(")")
    }

    /**
     * The single-member fold reduces to the list's own hash, so equal lists give equal hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = idMappingTableInputSource.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IdMappingTableSchemaTypeProperties

        // Order matters: the same sources listed in another order are not equal.
        if (idMappingTableInputSource != other.idMappingTableInputSource) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): IdMappingTableSchemaTypeProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID namespace associations that the ID mapping table is made from.
         */
        public var idMappingTableInputSource: List<IdMappingTableInputSource>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IdMappingTableSchemaTypeProperties) : this() {
            // The copy gets the same list object, not a duplicate.
            this.idMappingTableInputSource = x.idMappingTableInputSource
        }

        @PublishedApi
        internal fun build(): IdMappingTableSchemaTypeProperties = IdMappingTableSchemaTypeProperties(this)

        internal fun correctErrors(): Builder {
            // Only null is replaced, so a list the caller set is kept.
            if (idMappingTableInputSource == null) idMappingTableInputSource = emptyList()
            return this
        }
    }
}

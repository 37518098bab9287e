/*
 * Holds the required list of IdMappingTableInputSource entries, collected in a Builder where the
 * list is nullable. The constructor throws IllegalArgumentException if the list is still null, but
 * an empty list passes. Equality and hashing delegate to the list, and correctErrors can
 * substitute an empty list for a missing one.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input reference properties for the ID mapping table.
 */
public class IdMappingTableInputReferenceProperties private constructor(builder: Builder) {
    /**
     * The input sources of the ID mapping table.
     */
    public val idMappingTableInputSource: List<IdMappingTableInputSource> = requireNotNull(builder.idMappingTableInputSource) { "A non-null value must be provided for idMappingTableInputSource" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IdMappingTableInputReferenceProperties = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IdMappingTableInputReferenceProperties(")
        append("idMappingTableInputSource=$idMappingTableInputSource")
        append(")")
    }

    /**
     * Delegates to the list, whose hash is built from each element's hashCode in order.
     */
    override fun hashCode(): Int = idMappingTableInputSource.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IdMappingTableInputReferenceProperties

        // List equality compares element by element in order, so the same sources in another order
        // make the two unequal.
        if (idMappingTableInputSource != other.idMappingTableInputSource) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): IdMappingTableInputReferenceProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var idMappingTableInputSource: List<IdMappingTableInputSource>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IdMappingTableInputReferenceProperties) : this() {
            // Assigns the same list object, so the copy shares it with the original.
            this.idMappingTableInputSource = x.idMappingTableInputSource
        }

        @PublishedApi
        internal fun build(): IdMappingTableInputReferenceProperties = IdMappingTableInputReferenceProperties(this)

        // Replaces a missing list with an empty one so that build() does not throw.
        internal fun correctErrors(): Builder {
            // A list the caller set, even an empty one, is left as it is.
            if (idMappingTableInputSource == null) idMappingTableInputSource = emptyList()
            return this
        }
    }
}

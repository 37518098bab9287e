/*
 * Holds an immutable request that names a collaboration and the schema names to fetch from it.
 * Callers fill a mutable Builder through the companion invoke or through copy. build() hands that
 * Builder to the private constructor, which rejects a missing member with requireNotNull. equals,
 * hashCode and toString cover the same two members in the same order.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the schemas of a collaboration by name.
 */
public class BatchGetSchemaRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of the collaboration that the schemas belong to.
     */
    public val collaborationIdentifier: kotlin.String = requireNotNull(builder.collaborationIdentifier) { "A non-null value must be provided for collaborationIdentifier" }
    /**
     * The names of the schemas to retrieve.
     */
    public val names: List<kotlin.String> = requireNotNull(builder.names) { "A non-null value must be provided for names" }

    public companion object {
        /**
         * Runs the block on a fresh Builder and builds at once, so a block that leaves
         * collaborationIdentifier or names unset ends in IllegalArgumentException.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetSchemaRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchGetSchemaRequest(")
        append("collaborationIdentifier=$collaborationIdentifier,")
        append("names=$names")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = collaborationIdentifier.hashCode()
        result = 31 * result + (names.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetSchemaRequest

        if (collaborationIdentifier != other.collaborationIdentifier) return false
        if (names != other.names) return false

        return true
    }

    /**
     * Starts from a Builder that already holds this instance's values, so the block sets only what
     * differs; the names list reference is handed over as is, not duplicated.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetSchemaRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique identifier of the collaboration that the schemas belong to.
         */
        public var collaborationIdentifier: kotlin.String? = null

        /**
         * The names of the schemas to retrieve.
         */
        public var names: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetSchemaRequest) : this() {
            this.collaborationIdentifier = x.collaborationIdentifier
            this.names = x.names
        }

        @PublishedApi
        internal fun build(): BatchGetSchemaRequest = BatchGetSchemaRequest(this)

        // Puts an empty string and an empty list in place of missing members, so a following
        // build() passes the non-null checks; members that are already set stay as they are.
        internal fun correctErrors(): Builder {
            if (collaborationIdentifier == null) collaborationIdentifier = ""
            if (names == null) names = emptyList()
            return this
        }
    }
}

/*
 * Holds an immutable schema column made of a name and a type string, both required. Values go
 * through the Builder, via the companion invoke or copy, and the private constructor throws
 * IllegalArgumentException when either member is null.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A column of a schema.
 */
public class Column private constructor(builder: Builder) {
    /**
     * The name of the column.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The type of the column.
     */
    public val type: kotlin.String = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Column = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Column(")
        append("name=$name,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With the JVM string hash, a name of "a" and an empty type give 31 * 97 + 0 = 3007.
        var result = name.hashCode()
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Column

        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Preloads a Builder with both members, so copy { type = "int" } keeps the name and replaces
     * only the type before build() checks again.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): Column = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the column.
         */
        public var name: kotlin.String? = null

        /**
         * The type of the column.
         */
        public var type: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Column) : this() {
            this.name = x.name
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Column = Column(this)

        // Turns a missing name or type into an empty string so that a later build() cannot fail;
        // an empty result then cannot be told apart from an absent one.
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (type == null) type = ""
            return this
        }
    }
}

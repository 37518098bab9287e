package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration settings for the ID mapping table.
 */
public class IdMappingConfig private constructor(builder: Builder) {
    /**
     * An indicator as to whether you can use your column as a dimension column in the ID mapping table.
     */
    public val allowUseAsDimensionColumn: Boolean = requireNotNull(builder.allowUseAsDimensionColumn) { "A non-null value must be provided for allowUseAsDimensionColumn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IdMappingConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IdMappingConfig(")
        append("allowUseAsDimensionColumn=$allowUseAsDimensionColumn")
        append(")")
    }

    override fun hashCode(): Int = allowUseAsDimensionColumn.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IdMappingConfig

        if (allowUseAsDimensionColumn != other.allowUseAsDimensionColumn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): IdMappingConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An indicator as to whether you can use your column as a dimension column in the ID mapping table.
         */
        public var allowUseAsDimensionColumn: Boolean? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: IdMappingConfig) : this() {
            this.allowUseAsDimensionColumn = x.allowUseAsDimensionColumn
        }

        @PublishedApi
        internal fun build(): IdMappingConfig = IdMappingConfig(this)

        // Fills the missing required member with false
        internal fun correctErrors(): Builder {
            if (allowUseAsDimensionColumn == null) allowUseAsDimensionColumn = false
            return this
        }
    }
}

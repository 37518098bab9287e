package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Carries no fields, so any two instances are equal. Equality and hashing depend only on the
 * class.
 */
class DeleteIdMappingTableResponse private constructor(builder: Builder) {
    companion object {
        /**
         * Construct an instance of [DeleteIdMappingTableResponse] using a DSL builder
         * @param block a lambda which operates on a [DeleteIdMappingTableResponse] instance builder
         * @return an instance of [DeleteIdMappingTableResponse] configured using the DSL builder
         * @see [aws.sdk.kotlin.services.cleanrooms.model.DeleteIdMappingTableResponse]
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: DeleteIdMappingTableResponse) : this()

        @PublishedApi
        internal fun build(): DeleteIdMappingTableResponse = DeleteIdMappingTableResponse(this)

        /**
         * There are no fields to default, so this returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = apply { }
    }

    /**
     * Uses the class hash alone so all instances share one value, consistent with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteIdMappingTableResponse

        return true
    }

    override fun toString() = buildString {
        append("DeleteIdMappingTableResponse(")
        append(")")
    }
}

/*
 * Models a response with no fields, built through a Builder: the companion invoke or copy runs a
 * block on a Builder, and build() makes a new instance.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Carries no fields, so any two instances are equal.
 */
public class TagResourceResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TagResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "TagResourceResponse()"

    /**
     * The hash comes from the class, so every instance gets the same value, which agrees with
     * equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false only for null or an object of another class; any other TagResourceResponse
        // is equal.
        if (other == null || this::class != other::class) return false
        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): TagResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        // The source instance is ignored because there is nothing to copy, so copy() returns a new
        // instance that is equal to the original.
        @PublishedApi
        internal constructor(x: TagResourceResponse) : this()

        @PublishedApi
        internal fun build(): TagResourceResponse = TagResourceResponse(this)

        // There are no fields to default, so this returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}

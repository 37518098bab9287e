/*
 * Models the empty result of deleting a configured table. Having no fields, every instance prints,
 * hashes and compares the same. Construction goes through Builder, usually via the companion's
 * invoke.
 */
package aws.sdk.kotlin.services.cleanrooms.model

public class DeleteConfiguredTableResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableResponse = Builder().apply(block).build()
    }

    /**
     * Prints "DeleteConfiguredTableResponse()" in every case.
     */
    override fun toString(): String = buildString {
        append("DeleteConfiguredTableResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other class. An instance of the same class then needs no further
        // checks and counts as equal.
        if (other == null || this::class != other::class) return false
        
        other as aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableResponse
        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableResponse = DeleteConfiguredTableResponse(this)

        /**
         * Nothing to correct, so the builder is returned as is.
         */
        internal fun correctErrors(): aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableResponse.Builder {
            return this
        }
    }
}

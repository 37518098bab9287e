/*
 * Models a reply with no fields, so every instance carries the same content. The builder holds
 * nothing, build() only calls the private constructor, and the copy constructor ignores its
 * argument. Any two instances are equal and print as "DeleteIdNamespaceAssociationResponse()", so
 * the class serves only as a typed result of the call.
 */
package aws.sdk.kotlin.services.cleanrooms.model

public class DeleteIdNamespaceAssociationResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.DeleteIdNamespaceAssociationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteIdNamespaceAssociationResponse(")
        append(")")
    }

    /**
     * All instances share this hash, which is consistent with equals being true for any two of them.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checks the runtime class only; once the classes match there are no fields to compare.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.cleanrooms.model.DeleteIdNamespaceAssociationResponse
        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.DeleteIdNamespaceAssociationResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.DeleteIdNamespaceAssociationResponse = DeleteIdNamespaceAssociationResponse(this)

        /**
         * Has nothing to default and returns the same builder unchanged.
         */
        internal fun correctErrors(): aws.sdk.kotlin.services.cleanrooms.model.DeleteIdNamespaceAssociationResponse.Builder {
            return this
        }
    }
}

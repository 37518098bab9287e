/*
 * Models the empty result of deleting a collaboration. With no fields its value is fixed, and any
 * two instances compare equal. Only Builder.build calls the private constructor.
 */
package aws.sdk.kotlin.services.cleanrooms.model

public class DeleteCollaborationResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.DeleteCollaborationResponse = Builder().apply(block).build()
    }

    /**
     * Always yields "DeleteCollaborationResponse()" since there are no fields to print.
     */
    override fun toString(): String = buildString {
        append("DeleteCollaborationResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares the exact class. Past this check nothing remains to compare, so any instance of
        // the same class is equal.
        if (other == null || this::class != other::class) return false
        
        other as aws.sdk.kotlin.services.cleanrooms.model.DeleteCollaborationResponse
        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        /**
         * Takes an existing response but copies nothing, since neither side carries state.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.DeleteCollaborationResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.DeleteCollaborationResponse = DeleteCollaborationResponse(this)

        internal fun correctErrors(): aws.sdk.kotlin.services.cleanrooms.model.DeleteCollaborationResponse.Builder {
            return this
        }
    }
}

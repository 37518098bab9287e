/*
 * Wraps the result of a collaboration lookup as one optional Collaboration value. A Builder
 * gathers it, either as a ready object or through a nested lambda that builds the Collaboration in
 * place. build then passes the Builder to the private constructor. toString, equals and hashCode
 * all rely on that single field.
 */
package aws.sdk.kotlin.services.cleanrooms.model

public class GetCollaborationResponse private constructor(builder: Builder) {
    /**
     * The entire collaboration for this unique ID.
     */
    public val collaboration: aws.sdk.kotlin.services.cleanrooms.model.Collaboration? = builder.collaboration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.GetCollaborationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCollaborationResponse(")
        // Embeds the Collaboration's own toString output, or null when it is absent.
        append("collaboration=$collaboration")
        append(")")
    }

    override fun hashCode(): Int {
        var result = collaboration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.cleanrooms.model.GetCollaborationResponse

        if (collaboration != other.collaboration) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cleanrooms.model.GetCollaborationResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The entire collaboration for this unique ID.
         */
        public var collaboration: aws.sdk.kotlin.services.cleanrooms.model.Collaboration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.GetCollaborationResponse) : this() {
            // Assigns the reference, so a copied response and its source share the same
            // Collaboration object.
            this.collaboration = x.collaboration
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.GetCollaborationResponse = GetCollaborationResponse(this)

        // Builds a new Collaboration from the lambda via its companion invoke and overwrites any
        // earlier value, so calling this twice keeps only the second result.
        public fun collaboration(block: aws.sdk.kotlin.services.cleanrooms.model.Collaboration.Builder.() -> kotlin.Unit) {
            this.collaboration = aws.sdk.kotlin.services.cleanrooms.model.Collaboration.invoke(block)
        }

        // Returns the same builder untouched, because the response has no required field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

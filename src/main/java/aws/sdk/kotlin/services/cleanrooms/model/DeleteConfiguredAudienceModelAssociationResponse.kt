/*
 * Models the empty result of removing a configured audience model association. The companion's
 * invoke builds it through Builder, whose internal constructors and build are marked @PublishedApi
 * so the public inline function can reach them.
 */
package aws.sdk.kotlin.services.cleanrooms.model

public class DeleteConfiguredAudienceModelAssociationResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredAudienceModelAssociationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteConfiguredAudienceModelAssociationResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Equal to any instance of the same class, and hashCode uses the class hash, so equal
     * instances agree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        
        other as aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredAudienceModelAssociationResponse
        return true
    }

    /**
     * The DSL marker keeps nested builder lambdas from silently using an outer receiver.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredAudienceModelAssociationResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredAudienceModelAssociationResponse = DeleteConfiguredAudienceModelAssociationResponse(this)

        /**
         * Returns the builder unchanged, since with no fields there is nothing to fill in or
         * repair.
         */
        internal fun correctErrors(): aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredAudienceModelAssociationResponse.Builder {
            return this
        }
    }
}

/*
 * Models the empty result of deleting a configured table association. It keeps no state: toString,
 * hashCode and equals depend only on the class. A Builder with nothing to set is the only way to
 * construct it.
 */
package aws.sdk.kotlin.services.cleanrooms.model

public class DeleteConfiguredTableAssociationResponse private constructor(builder: Builder) {

    public companion object {
        /**
         * The block runs with Builder as receiver but has no properties to assign, so an empty
         * block is enough.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteConfiguredTableAssociationResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        
        other as aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationResponse
        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationResponse = DeleteConfiguredTableAssociationResponse(this)

        internal fun correctErrors(): aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationResponse.Builder {
            return this
        }
    }
}

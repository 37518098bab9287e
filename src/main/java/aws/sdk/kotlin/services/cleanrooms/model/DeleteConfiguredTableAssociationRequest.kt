/*
 * Holds the two identifiers for deleting a configured table association as an immutable request,
 * built through a DSL builder. Values go from the mutable Builder into the private constructor,
 * which throws IllegalArgumentException if either identifier is null. copy goes the other way: it
 * seeds a Builder from an existing instance, runs the lambda and rebuilds, so the same null checks
 * run again. equals, hashCode and toString all use both identifiers.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteConfiguredTableAssociationRequest private constructor(builder: Builder) {
    /**
     * If the builder field was never set, requireNotNull throws with this message, so a built
     * instance always holds both identifiers.
     */
    val configuredTableAssociationIdentifier: kotlin.String = requireNotNull(builder.configuredTableAssociationIdentifier) { "A non-null value must be provided for configuredTableAssociationIdentifier" }

    val membershipIdentifier: kotlin.String = requireNotNull(builder.membershipIdentifier) { "A non-null value must be provided for membershipIdentifier" }

    companion object {
        /**
         * Construct an instance of [DeleteConfiguredTableAssociationRequest] using a DSL builder
         * @param block a lambda which operates on a [DeleteConfiguredTableAssociationRequest] instance builder
         * @return an instance of [DeleteConfiguredTableAssociationRequest] configured using the DSL builder
         * @see [aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationRequest]
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        /**
         * The builder field is nullable so the DSL can start empty; a missing value is only caught
         * when build runs the constructor.
         */
        var configuredTableAssociationIdentifier: kotlin.String? = null

        var membershipIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor(x: DeleteConfiguredTableAssociationRequest) : this() {
            // Both values are copied here, so a copy lambda that changes one identifier keeps the
            // other.
            configuredTableAssociationIdentifier  = x.configuredTableAssociationIdentifier
            membershipIdentifier  = x.membershipIdentifier
        }

        @PublishedApi
        internal fun build(): DeleteConfiguredTableAssociationRequest = DeleteConfiguredTableAssociationRequest(this)

        /**
         * Puts an empty string in each identifier that is still null, so a later build passes the
         * non-null checks instead of throwing; values that are already set are left alone.
         */
        internal fun correctErrors(): Builder = apply {
            if (configuredTableAssociationIdentifier == null) configuredTableAssociationIdentifier = ""
            if (membershipIdentifier == null) membershipIdentifier = ""
        }
    }

    override fun toString() = buildString {
        append("DeleteConfiguredTableAssociationRequest(")
        append("configuredTableAssociationIdentifier=$configuredTableAssociationIdentifier,")
        append("membershipIdentifier=$membershipIdentifier)")
    }

    /**
     * The result is hash(association) * 31 + hash(membership), so swapping the two values usually
     * gives a different hash.
     */
    override fun hashCode(): Int {
        var result = configuredTableAssociationIdentifier.hashCode()
        result = 31 * result + (membershipIdentifier.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteConfiguredTableAssociationRequest

        if (configuredTableAssociationIdentifier != other.configuredTableAssociationIdentifier) return false
        if (membershipIdentifier != other.membershipIdentifier) return false

        return true
    }

    /**
     * For example, req.copy { membershipIdentifier = "m2" } keeps the association identifier and
     * replaces only the membership one; setting either field to null in the block makes build
     * throw.
     */
    fun copy(block: Builder.() -> Unit = {}): DeleteConfiguredTableAssociationRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }
}

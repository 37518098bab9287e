/*
 * Holds the two optional identifiers of a request for one privacy budget template within a
 * collaboration, as an immutable value built through a nested mutable Builder. Callers fill the
 * Builder inside a lambda passed to the companion invoke or to copy. build hands the Builder to
 * the private constructor, which reads each field once. Equality, hashing and text output all come
 * from both identifier fields, so two requests with equal identifiers compare equal.
 */
package aws.sdk.kotlin.services.cleanrooms.model

public class GetCollaborationPrivacyBudgetTemplateRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of the collaboration that contains the privacy budget template.
     */
    public val collaborationIdentifier: kotlin.String? = builder.collaborationIdentifier

    /**
     * The unique identifier of the privacy budget template to retrieve.
     */
    public val privacyBudgetTemplateIdentifier: kotlin.String? = builder.privacyBudgetTemplateIdentifier

    public companion object {
        /**
         * Creates a fresh Builder, runs the caller's block on it, then builds. Nothing on this
         * path rejects null identifiers, so an empty block yields a request with both fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.GetCollaborationPrivacyBudgetTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCollaborationPrivacyBudgetTemplateRequest(")
        append("collaborationIdentifier=$collaborationIdentifier,")
        append("privacyBudgetTemplateIdentifier=$privacyBudgetTemplateIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field contributes 0. Because of the 31 multiplier, field order matters: swapping
        // the two identifier values generally changes the hash.
        var result = collaborationIdentifier?.hashCode() ?: 0
        result = 31 * result + (privacyBudgetTemplateIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other type is unequal even if
        // its fields match.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.cleanrooms.model.GetCollaborationPrivacyBudgetTemplateRequest

        if (collaborationIdentifier != other.collaborationIdentifier) return false
        if (privacyBudgetTemplateIdentifier != other.privacyBudgetTemplateIdentifier) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, so the block only sets the fields it overrides; the
     * original object is left untouched.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cleanrooms.model.GetCollaborationPrivacyBudgetTemplateRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The unique identifier of the collaboration that contains the privacy budget template.
         */
        public var collaborationIdentifier: kotlin.String? = null

        /**
         * The unique identifier of the privacy budget template to retrieve.
         */
        public var privacyBudgetTemplateIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.GetCollaborationPrivacyBudgetTemplateRequest) : this() {
            this.collaborationIdentifier = x.collaborationIdentifier
            this.privacyBudgetTemplateIdentifier = x.privacyBudgetTemplateIdentifier
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.GetCollaborationPrivacyBudgetTemplateRequest = GetCollaborationPrivacyBudgetTemplateRequest(this)

        // Returns the builder unchanged, since neither identifier is required here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

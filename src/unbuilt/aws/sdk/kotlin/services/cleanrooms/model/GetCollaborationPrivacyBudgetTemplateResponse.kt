/*
 * Wraps the result of a privacy budget template lookup as one optional
 * CollaborationPrivacyBudgetTemplate object. Instances come from a Builder, which is filled either
 * directly or through a nested-builder helper that constructs the template in place. The private
 * constructor copies the field once. Equality and hashing delegate to the template object's own
 * equals and hashCode, so two responses match when their templates do.
 */
package aws.sdk.kotlin.services.cleanrooms.model

public class GetCollaborationPrivacyBudgetTemplateResponse private constructor(builder: Builder) {
    /**
     * Returns an object of the requested privacy budget template.
     */
    public val collaborationPrivacyBudgetTemplate: aws.sdk.kotlin.services.cleanrooms.model.CollaborationPrivacyBudgetTemplate? = builder.collaborationPrivacyBudgetTemplate

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.GetCollaborationPrivacyBudgetTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCollaborationPrivacyBudgetTemplateResponse(")
        // Embeds the template's own toString output, or the text null when no template is set.
        append("collaborationPrivacyBudgetTemplate=$collaborationPrivacyBudgetTemplate")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing template hashes to 0, matching any other response without a template.
        var result = collaborationPrivacyBudgetTemplate?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.cleanrooms.model.GetCollaborationPrivacyBudgetTemplateResponse

        if (collaborationPrivacyBudgetTemplate != other.collaborationPrivacyBudgetTemplate) return false

        return true
    }

    /**
     * Starts a Builder holding this response's template reference; the block can replace it or
     * leave it shared.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cleanrooms.model.GetCollaborationPrivacyBudgetTemplateResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Returns an object of the requested privacy budget template.
         */
        public var collaborationPrivacyBudgetTemplate: aws.sdk.kotlin.services.cleanrooms.model.CollaborationPrivacyBudgetTemplate? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.GetCollaborationPrivacyBudgetTemplateResponse) : this() {
            this.collaborationPrivacyBudgetTemplate = x.collaborationPrivacyBudgetTemplate
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.GetCollaborationPrivacyBudgetTemplateResponse = GetCollaborationPrivacyBudgetTemplateResponse(this)

        // Lets callers describe the template with a nested lambda. It builds a new
        // CollaborationPrivacyBudgetTemplate through that type's invoke and replaces any value set
        // earlier.
        public fun collaborationPrivacyBudgetTemplate(block: aws.sdk.kotlin.services.cleanrooms.model.CollaborationPrivacyBudgetTemplate.Builder.() -> kotlin.Unit) {
            this.collaborationPrivacyBudgetTemplate = aws.sdk.kotlin.services.cleanrooms.model.CollaborationPrivacyBudgetTemplate.invoke(block)
        }

        // No field is required, so nothing is corrected and the same builder is returned.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Represents a request for one collaboration, keyed by a single identifier that the constructor
 * requires to be non-null. A Builder collects the identifier, and build passes it to the private
 * constructor. A missing value fails there with IllegalArgumentException. copy and the companion
 * invoke both go through the same Builder and build.
 */
package aws.sdk.kotlin.services.cleanrooms.model

public class GetCollaborationRequest private constructor(builder: Builder) {
    /**
     * The unique ID for the collaboration.
     */
    public val collaborationIdentifier: kotlin.String = requireNotNull(builder.collaborationIdentifier)
    {
        "A non-null value must be provided for collaborationIdentifier"
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.GetCollaborationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCollaborationRequest(")
        append("collaborationIdentifier=$collaborationIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        // The field is non-null, so the hash is just the identifier's own hash, with no null
        // fallback.
        var result = collaborationIdentifier.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.cleanrooms.model.GetCollaborationRequest

        if (collaborationIdentifier != other.collaborationIdentifier) return false

        return true
    }

    /**
     * Copies the current identifier into a new Builder; a block that sets it to null makes build
     * throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cleanrooms.model.GetCollaborationRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The unique ID for the collaboration.
         */
        public var collaborationIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.GetCollaborationRequest) : this() {
            this.collaborationIdentifier = x.collaborationIdentifier
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.GetCollaborationRequest = GetCollaborationRequest(this)

        // Replaces a null identifier with an empty string, so a later build passes the non-null
        // check instead of throwing.
        internal fun correctErrors(): Builder {
            if (collaborationIdentifier == null) { collaborationIdentifier = "" }
            return this
        }
    }
}

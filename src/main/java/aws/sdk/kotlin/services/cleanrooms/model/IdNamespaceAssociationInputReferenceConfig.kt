package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides the information for the ID namespace association input reference configuration.
 */
public class IdNamespaceAssociationInputReferenceConfig private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the Entity Resolution resource that is being associated to the collaboration.
     */
    public val inputReferenceArn: String = requireNotNull(builder.inputReferenceArn) { "A non-null value must be provided for inputReferenceArn" }
    /**
     * When TRUE, Clean Rooms manages permissions for the ID namespace association resource. When FALSE, the resource owner manages permissions for the ID namespace association resource.
     */
    public val manageResourcePolicies: Boolean = requireNotNull(builder.manageResourcePolicies) { "A non-null value must be provided for manageResourcePolicies" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IdNamespaceAssociationInputReferenceConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IdNamespaceAssociationInputReferenceConfig(")
        append("inputReferenceArn=$inputReferenceArn,")
        append("manageResourcePolicies=$manageResourcePolicies")
        append(")")
    }

    override fun hashCode(): Int {
        var result = inputReferenceArn.hashCode()
        result = 31 * result + (manageResourcePolicies.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IdNamespaceAssociationInputReferenceConfig

        if (inputReferenceArn != other.inputReferenceArn) return false
        if (manageResourcePolicies != other.manageResourcePolicies) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): IdNamespaceAssociationInputReferenceConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the Entity Resolution resource that is being associated to the collaboration.
         */
        public var inputReferenceArn: String? = null
        /**
         * When TRUE, Clean Rooms manages permissions for the ID namespace association resource. When FALSE, the resource owner manages permissions for the ID namespace association resource.
         */
        public var manageResourcePolicies: Boolean? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: IdNamespaceAssociationInputReferenceConfig) : this() {
            this.inputReferenceArn = x.inputReferenceArn
            this.manageResourcePolicies = x.manageResourcePolicies
        }

        @PublishedApi
        internal fun build(): IdNamespaceAssociationInputReferenceConfig = IdNamespaceAssociationInputReferenceConfig(this)

        // Fills missing required members with empty or false defaults
        internal fun correctErrors(): Builder {
            if (inputReferenceArn == null) inputReferenceArn = ""
            if (manageResourcePolicies == null) manageResourcePolicies = false
            return this
        }
    }
}

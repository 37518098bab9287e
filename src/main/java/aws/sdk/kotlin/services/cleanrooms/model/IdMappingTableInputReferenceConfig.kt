package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input reference configuration object that is used by the ID mapping table.
 */
public class IdMappingTableInputReferenceConfig private constructor(builder: Builder) {
    /**
     * The unique Amazon Resource Name (ARN) of the input reference configuration object that is used by the ID mapping table.
     */
    public val inputReferenceArn: String = requireNotNull(builder.inputReferenceArn) { "A non-null value must be provided for inputReferenceArn" }
    /**
     * When TRUE, indicates that the resource policy of the resource link resource is managed by Clean Rooms. When FALSE, indicates that the resource policy of the resource link resource is not managed by Clean Rooms.
     */
    public val manageResourcePolicies: Boolean = requireNotNull(builder.manageResourcePolicies) { "A non-null value must be provided for manageResourcePolicies" }

    public companion object {
        /**
         * Building throws IllegalArgumentException unless both inputReferenceArn and
         * manageResourcePolicies are set. The builder keeps the flag as Boolean? so that unset
         * stays distinct from false.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IdMappingTableInputReferenceConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IdMappingTableInputReferenceConfig(")
        append("inputReferenceArn=$inputReferenceArn,")
        append("manageResourcePolicies=$manageResourcePolicies")
        append(")")
    }

    override fun hashCode(): Int {
        var result = inputReferenceArn.hashCode()
        // Boolean.hashCode is 1231 for true and 1237 for false. With an inputReferenceArn hash of
        // 1, true gives 31 * 1 + 1231 = 1262.
        result = 31 * result + (manageResourcePolicies.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IdMappingTableInputReferenceConfig

        if (inputReferenceArn != other.inputReferenceArn) return false
        if (manageResourcePolicies != other.manageResourcePolicies) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): IdMappingTableInputReferenceConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique Amazon Resource Name (ARN) of the input reference configuration object that is used by the ID mapping table.
         */
        public var inputReferenceArn: String? = null
        /**
         * When TRUE, indicates that the resource policy of the resource link resource is managed by Clean Rooms. When FALSE, indicates that the resource policy of the resource link resource is not managed by Clean Rooms.
         */
        public var manageResourcePolicies: Boolean? = null

        @PublishedApi
        internal constructor()
        // Copies both members, and copy() then lets its block override them.
        @PublishedApi
        internal constructor(x: IdMappingTableInputReferenceConfig) : this() {
            this.inputReferenceArn = x.inputReferenceArn
            this.manageResourcePolicies = x.manageResourcePolicies
        }

        @PublishedApi
        internal fun build(): IdMappingTableInputReferenceConfig = IdMappingTableInputReferenceConfig(this)

        // Fills missing required members with empty or false defaults
        internal fun correctErrors(): Builder {
            if (inputReferenceArn == null) inputReferenceArn = ""
            // manageResourcePolicies defaults to false here, so after correction an unset flag
            // cannot be told apart from an explicit false.
            if (manageResourcePolicies == null) manageResourcePolicies = false
            return this
        }
    }
}

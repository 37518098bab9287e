/*
 * Models an immutable record of a child resource: its owner account, id, name, status and kind.
 * Instances come only from Builder.build(), which is reached through the inline companion invoke
 * or through copy. The private constructor checks each of the five members with requireNotNull, so
 * every field of a built object is non-null. correctErrors can run before build() to fill gaps.
 * equals, hashCode and toString walk the five members in one fixed order.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A resource that belongs to a parent resource, such as a configured table association or an ID mapping table.
 */
public class ChildResource private constructor(builder: Builder) {
    /**
     * The account that owns the child resource.
     */
    public val ownerAccountId: kotlin.String = requireNotNull(builder.ownerAccountId) { "A non-null value must be provided for ownerAccountId" }
    /**
     * The unique ID of the child resource.
     */
    public val resourceId: kotlin.String = requireNotNull(builder.resourceId) { "A non-null value must be provided for resourceId" }
    /**
     * The name of the child resource.
     */
    public val resourceName: kotlin.String = requireNotNull(builder.resourceName) { "A non-null value must be provided for resourceName" }
    /**
     * The status of the child resource.
     */
    public val resourceStatus: ResourceStatus = requireNotNull(builder.resourceStatus) { "A non-null value must be provided for resourceStatus" }
    /**
     * The kind of the child resource.
     */
    public val resourceType: ChildResourceType = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }

    public companion object {
        /**
         * Because this is inline, the block is placed into the caller; a missing member still
         * makes build() throw IllegalArgumentException with a message naming that member.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ChildResource = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ChildResource(")
        append("ownerAccountId=$ownerAccountId,")
        append("resourceId=$resourceId,")
        append("resourceName=$resourceName,")
        append("resourceStatus=$resourceStatus,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example with the JVM string hash: an ownerAccountId of "a" gives 97, and an empty
        // resourceId then gives 31 * 97 + 0 = 3007; the remaining three members fold in the same
        // way, and Int overflow wraps.
        var result = ownerAccountId.hashCode()
        result = 31 * result + (resourceId.hashCode())
        result = 31 * result + (resourceName.hashCode())
        result = 31 * result + (resourceStatus.hashCode())
        result = 31 * result + (resourceType.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is check means only another ChildResource
        // can match; after that, all five members must be equal.
        if (other == null || this::class != other::class) return false

        other as ChildResource

        if (ownerAccountId != other.ownerAccountId) return false
        if (resourceId != other.resourceId) return false
        if (resourceName != other.resourceName) return false
        if (resourceStatus != other.resourceStatus) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * Copies every member into a new Builder, lets the block change some of them, and rebuilds, so
     * the original stays untouched.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ChildResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // All five builder members start null and stay nullable until build(); none is checked
        // when it is assigned.
        public var ownerAccountId: kotlin.String? = null
        public var resourceId: kotlin.String? = null
        public var resourceName: kotlin.String? = null
        public var resourceStatus: ResourceStatus? = null
        public var resourceType: ChildResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ChildResource) : this() {
            this.ownerAccountId = x.ownerAccountId
            this.resourceId = x.resourceId
            this.resourceName = x.resourceName
            this.resourceStatus = x.resourceStatus
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ChildResource = ChildResource(this)

        // Fills each missing required member with a placeholder so that build() does not throw.
        internal fun correctErrors(): Builder {
            if (ownerAccountId == null) ownerAccountId = ""
            if (resourceId == null) resourceId = ""
            if (resourceName == null) resourceName = ""
            // Status and kind get an SdkUnknown holding "no value provided" rather than an empty
            // string, so a filled-in kind never equals IntermediateTable.
            if (resourceStatus == null) resourceStatus = ResourceStatus.SdkUnknown("no value provided")
            if (resourceType == null) resourceType = ChildResourceType.SdkUnknown("no value provided")
            return this
        }
    }
}

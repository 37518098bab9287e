package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Both identifiers are nullable; the serializer rejects a null one
 * because both are bound to the URI.
 */
public class GetIdMappingTableRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of the ID mapping table to retrieve.
     */
    public val idMappingTableIdentifier: kotlin.String? = builder.idMappingTableIdentifier
    /**
     * The unique identifier of the membership that contains the ID mapping table.
     */
    public val membershipIdentifier: kotlin.String? = builder.membershipIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetIdMappingTableRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetIdMappingTableRequest(")
        append("idMappingTableIdentifier=$idMappingTableIdentifier,")
        append("membershipIdentifier=$membershipIdentifier)")
    }

    override fun hashCode(): kotlin.Int {
        var result = idMappingTableIdentifier?.hashCode() ?: 0
        result = 31 * result + (membershipIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetIdMappingTableRequest

        if (idMappingTableIdentifier != other.idMappingTableIdentifier) return false
        if (membershipIdentifier != other.membershipIdentifier) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetIdMappingTableRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var idMappingTableIdentifier: kotlin.String? = null
        public var membershipIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetIdMappingTableRequest) : this() {
            this.idMappingTableIdentifier = x.idMappingTableIdentifier
            this.membershipIdentifier = x.membershipIdentifier
        }

        @PublishedApi
        internal fun build(): GetIdMappingTableRequest = GetIdMappingTableRequest(this)

        // Nothing needs defaulting, because null is accepted for every member.
        internal fun correctErrors(): Builder = this
    }
}

package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every member is nullable: the serializer rejects a null identifier, since both are bound to the URI,
 * and leaves a null description or kmsKeyArn out of the body.
 */
public class UpdateIdMappingTableRequest private constructor(builder: Builder) {
    /**
     * A new description for the ID mapping table.
     */
    public val description: kotlin.String? = builder.description
    /**
     * The unique identifier of the ID mapping table to update.
     */
    public val idMappingTableIdentifier: kotlin.String? = builder.idMappingTableIdentifier
    /**
     * The KMS key ARN for the ID mapping table.
     */
    public val kmsKeyArn: kotlin.String? = builder.kmsKeyArn
    /**
     * The unique identifier of the membership that contains the ID mapping table.
     */
    public val membershipIdentifier: kotlin.String? = builder.membershipIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateIdMappingTableRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateIdMappingTableRequest(")
        append("description=$description,")
        append("idMappingTableIdentifier=$idMappingTableIdentifier,")
        append("kmsKeyArn=$kmsKeyArn,")
        append("membershipIdentifier=$membershipIdentifier)")
    }

    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (idMappingTableIdentifier?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyArn?.hashCode() ?: 0)
        result = 31 * result + (membershipIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateIdMappingTableRequest

        if (description != other.description) return false
        if (idMappingTableIdentifier != other.idMappingTableIdentifier) return false
        if (kmsKeyArn != other.kmsKeyArn) return false
        if (membershipIdentifier != other.membershipIdentifier) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateIdMappingTableRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var idMappingTableIdentifier: kotlin.String? = null
        public var kmsKeyArn: kotlin.String? = null
        public var membershipIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateIdMappingTableRequest) : this() {
            this.description = x.description
            this.idMappingTableIdentifier = x.idMappingTableIdentifier
            this.kmsKeyArn = x.kmsKeyArn
            this.membershipIdentifier = x.membershipIdentifier
        }

        @PublishedApi
        internal fun build(): UpdateIdMappingTableRequest = UpdateIdMappingTableRequest(this)

        // Nothing needs defaulting, because null is accepted for every member.
        internal fun correctErrors(): Builder = this
    }
}

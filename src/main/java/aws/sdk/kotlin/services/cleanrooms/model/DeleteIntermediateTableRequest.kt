package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every member is nullable and copied without checks, so build() never throws; the serializer checks
 * the members that the path needs.
 */
class DeleteIntermediateTableRequest private constructor(builder: Builder) {
    val intermediateTableIdentifier: kotlin.String? = builder.intermediateTableIdentifier

    val membershipIdentifier: kotlin.String? = builder.membershipIdentifier

    companion object {
        /**
         * Construct an instance of [DeleteIntermediateTableRequest] using a DSL builder
         * @param block a lambda which operates on a [DeleteIntermediateTableRequest] instance builder
         * @return an instance of [DeleteIntermediateTableRequest] configured using the DSL builder
         * @see [aws.sdk.kotlin.services.cleanrooms.model.DeleteIntermediateTableRequest]
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var intermediateTableIdentifier: kotlin.String? = null

        var membershipIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor(x: DeleteIntermediateTableRequest) : this() {
            intermediateTableIdentifier  = x.intermediateTableIdentifier
            membershipIdentifier  = x.membershipIdentifier
        }

        @PublishedApi
        internal fun build(): DeleteIntermediateTableRequest = DeleteIntermediateTableRequest(this)

        /**
         * Nothing needs defaulting, because null is accepted for every field.
         */
        internal fun correctErrors(): Builder = apply { }
    }

    override fun toString() = buildString {
        append("DeleteIntermediateTableRequest(")
        append("intermediateTableIdentifier=$intermediateTableIdentifier,")
        append("membershipIdentifier=$membershipIdentifier)")
    }

    override fun hashCode(): Int {
        var result = intermediateTableIdentifier?.hashCode() ?: 0
        result = 31 * result + (membershipIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteIntermediateTableRequest

        if (intermediateTableIdentifier != other.intermediateTableIdentifier) return false
        if (membershipIdentifier != other.membershipIdentifier) return false

        return true
    }

    /**
     * Fields that block does not touch keep this request's values, including nulls.
     */
    fun copy(block: Builder.() -> Unit = {}): DeleteIntermediateTableRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }
}

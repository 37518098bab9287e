/*
 * Immutable request for deleting an ID mapping table, with two optional identifiers built through
 * a DSL builder. Unlike the other requests here, the constructor checks nothing, so build succeeds
 * even when neither field is set, and null survives into the instance. equals, hashCode and
 * toString treat null as an ordinary value of each field.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteIdMappingTableRequest private constructor(builder: Builder) {
    /**
     * Copied straight from the builder with no null check, so this stays null if it was never
     * assigned.
     */
    val idMappingTableIdentifier: kotlin.String? = builder.idMappingTableIdentifier

    val membershipIdentifier: kotlin.String? = builder.membershipIdentifier

    companion object {
        /**
         * Construct an instance of [DeleteIdMappingTableRequest] using a DSL builder
         * @param block a lambda which operates on a [DeleteIdMappingTableRequest] instance builder
         * @return an instance of [DeleteIdMappingTableRequest] configured using the DSL builder
         * @see [aws.sdk.kotlin.services.cleanrooms.model.DeleteIdMappingTableRequest]
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var idMappingTableIdentifier: kotlin.String? = null

        var membershipIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor(x: DeleteIdMappingTableRequest) : this() {
            // Copies both fields, nulls included, so copy keeps any unset field unset.
            idMappingTableIdentifier  = x.idMappingTableIdentifier
            membershipIdentifier  = x.membershipIdentifier
        }

        @PublishedApi
        internal fun build(): DeleteIdMappingTableRequest = DeleteIdMappingTableRequest(this)

        /**
         * Has nothing to correct because both fields may be null; it just returns the builder.
         */
        internal fun correctErrors(): Builder = apply {
            }
    }

    /**
     * A null field is printed as the text null, for example
     * DeleteIdMappingTableRequest(idMappingTableIdentifier=null,membershipIdentifier=m1).
     */
    override fun toString() = buildString {
        append("DeleteIdMappingTableRequest(")
        append("idMappingTableIdentifier=$idMappingTableIdentifier,")
        append("membershipIdentifier=$membershipIdentifier)")
    }

    /**
     * A null field counts as 0, so when both fields are null the hash is 0 * 31 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = idMappingTableIdentifier?.hashCode() ?: 0
        result = 31 * result + (membershipIdentifier?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are compared with !=, which is null-safe in Kotlin, so two requests with both fields
     * null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteIdMappingTableRequest

        if (idMappingTableIdentifier != other.idMappingTableIdentifier) return false
        if (membershipIdentifier != other.membershipIdentifier) return false

        return true
    }

    /**
     * Because nothing is validated, clearing a field in the block still builds a valid instance.
     */
    fun copy(block: Builder.() -> Unit = {}): DeleteIdMappingTableRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }
}

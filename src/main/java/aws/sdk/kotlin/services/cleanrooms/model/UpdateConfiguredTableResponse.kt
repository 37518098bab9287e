/*
 * Holds the result of a configured-table update as an immutable value whose only field,
 * configuredTable, may be null. Construction always goes through Builder: the companion invoke and
 * copy run a block on a Builder and call build, and build passes it to the private constructor,
 * which copies the field. equals, hashCode and toString all work from that one field.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateConfiguredTableResponse private constructor(builder: Builder) {
    /**
     * The configured table, as it stands after the update.
     */
    public val configuredTable: ConfiguredTable? = builder.configuredTable

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateConfiguredTableResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateConfiguredTableResponse(")
        append("configuredTable=$configuredTable")
        append(")")
    }

    override fun hashCode(): kotlin.Int = configuredTable?.hashCode() ?: 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class; two responses whose tables are both null are equal, which
        // agrees with hashCode giving 0 for null.
        if (other == null || this::class != other::class) return false

        other as UpdateConfiguredTableResponse

        if (configuredTable != other.configuredTable) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateConfiguredTableResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The configured table, as it stands after the update.
         */
        public var configuredTable: ConfiguredTable? = null

        @PublishedApi
        internal constructor()

        // Used by copy, so a block that leaves configuredTable alone keeps the old value.
        @PublishedApi
        internal constructor(x: UpdateConfiguredTableResponse) : this() {
            this.configuredTable = x.configuredTable
        }

        @PublishedApi
        internal fun build(): UpdateConfiguredTableResponse = UpdateConfiguredTableResponse(this)

        // No member is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder = this
    }
}

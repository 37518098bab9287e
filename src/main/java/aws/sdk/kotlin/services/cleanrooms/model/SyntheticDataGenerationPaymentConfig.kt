package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Configuration for charge attribution in synthetic data generation runs.
 */
public class SyntheticDataGenerationPaymentConfig private constructor(builder: Builder) {
    /**
     * Indicates if the receiver of the synthetic data generation configuration is responsible for paying the compute charges.
     */
    public val isResponsible: kotlin.Boolean = requireNotNull(builder.isResponsible) { "A non-null value must be provided for isResponsible" }

    public companion object {
        /**
         * build() throws IllegalArgumentException if the block never sets isResponsible.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.SyntheticDataGenerationPaymentConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SyntheticDataGenerationPaymentConfig(")
        append("isResponsible=$isResponsible")
        append(")")
    }

    /**
     * The result is the Boolean's own hash, consistent with equals, which compares only
     * isResponsible.
     */
    override fun hashCode(): kotlin.Int {
        var result = isResponsible.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is required, so no other type compares equal.
        if (other == null || this::class != other::class) return false

        other as SyntheticDataGenerationPaymentConfig

        if (isResponsible != other.isResponsible) return false

        return true
    }

    /**
     * Starts from the current isResponsible. Assigning null in the block makes build() throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SyntheticDataGenerationPaymentConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Indicates if the receiver of the synthetic data generation configuration is responsible for paying the compute charges.
         */
        public var isResponsible: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SyntheticDataGenerationPaymentConfig) : this() {
            this.isResponsible = x.isResponsible
        }

        @PublishedApi
        internal fun build(): SyntheticDataGenerationPaymentConfig = SyntheticDataGenerationPaymentConfig(this)

        // Defaults a missing isResponsible to false so build() succeeds instead of throwing. A
        // value already set is kept.
        internal fun correctErrors(): Builder {
            if (isResponsible == null) isResponsible = false
            return this
        }
    }
}

/*
 * Holds an immutable worker compute setting for a protected job: a required worker count and type,
 * plus optional properties. Instances come from invoke or copy, which run a block on a Builder and
 * pass the builder to the private constructor. That constructor throws IllegalArgumentException
 * when number or type is null.
 */
package aws.sdk.kotlin.services.cleanrooms.model

/**
 * The worker compute configuration's properties
 */
public class ProtectedJobWorkerComputeConfiguration private constructor(builder: Builder) {
    /**
     * The number of workers.
     */
    public val number: kotlin.Int = requireNotNull(builder.number) { "A non-null value must be provided for number" }

    /**
     * The properties
     */
    public val properties: aws.sdk.kotlin.services.cleanrooms.model.WorkerComputeConfigurationProperties? = builder.properties

    /**
     * The worker compute type.
     */
    public val type: aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobWorkerComputeType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobWorkerComputeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ProtectedJobWorkerComputeConfiguration(")
        append("number=$number,")
        append("properties=$properties,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from number itself, since an Int's hash is its value; for example, number = 2 and
        // properties = null give 31 * 2 + 0 = 62, then 31 * 62 + type.hashCode() = 1922 +
        // type.hashCode().
        var result = number
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another instance of exactly this class can be equal.
        if (other == null || this::class != other::class) return false

        other as ProtectedJobWorkerComputeConfiguration

        if (number != other.number) return false
        if (properties != other.properties) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Starts from this instance's values, so copy { number = 4 } keeps properties and type and
     * changes only the count.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobWorkerComputeConfiguration = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The number of workers.
         */
        public var number: kotlin.Int? = null

        /**
         * The properties
         */
        public var properties: aws.sdk.kotlin.services.cleanrooms.model.WorkerComputeConfigurationProperties? = null

        /**
         * The worker compute type.
         */
        public var type: aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobWorkerComputeType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobWorkerComputeConfiguration) : this() {
            this.number = x.number
            this.properties = x.properties
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobWorkerComputeConfiguration = ProtectedJobWorkerComputeConfiguration(this)

        // Fills a null number with 0 and a null type with SdkUnknown("no value provided") and
        // leaves properties untouched, so a following build() passes its null checks.
        internal fun correctErrors(): Builder {
            if (number == null) number = 0
            if (type == null) type = aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobWorkerComputeType.SdkUnknown("no value provided")
            return this
        }
    }
}

/*
 * Holds the three required settings for one synthetic-data column as an immutable value that is
 * built only through the nested Builder. invoke and copy both run a DSL block on a Builder and
 * then call build, which hands the builder to the private constructor. The constructor's
 * requireNotNull checks throw IllegalArgumentException if any field is still null. equals,
 * hashCode and toString all use the same three fields.
 */
package aws.sdk.kotlin.services.cleanrooms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines column-level configuration for synthetic data generation: column name, data type and whether the column is a predictive value.
 */
public class SyntheticDataColumnProperties private constructor(builder: Builder) {
    /**
     * The name of the column in the dataset.
     */
    public val columnName: kotlin.String = requireNotNull(builder.columnName) { "A non-null value must be provided for columnName" }

    /**
     * The data type of the column.
     */
    public val columnType: aws.sdk.kotlin.services.cleanrooms.model.SyntheticDataColumnType = requireNotNull(builder.columnType) { "A non-null value must be provided for columnType" }

    /**
     * Indicates whether the column contains predictive values.
     */
    public val isPredictiveValue: kotlin.Boolean = requireNotNull(builder.isPredictiveValue) { "A non-null value must be provided for isPredictiveValue" }

    public companion object {
        /**
         * Lets callers write SyntheticDataColumnProperties { columnName = "age"; columnType =
         * SyntheticDataColumnType.Numerical; isPredictiveValue = false }, and leaving out any of
         * the three makes build throw.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanrooms.model.SyntheticDataColumnProperties = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SyntheticDataColumnProperties(")
        append("columnName=$columnName,")
        append("columnType=$columnType,")
        append("isPredictiveValue=$isPredictiveValue")
        append(")")
    }

    /**
     * Combines all three field hashes with the 31 multiplier, so instances that equals treats as
     * equal always hash the same.
     */
    override fun hashCode(): kotlin.Int {
        var result = columnName.hashCode()
        result = 31 * result + (columnType.hashCode())
        result = 31 * result + (isPredictiveValue.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SyntheticDataColumnProperties

        if (columnName != other.columnName) return false
        if (columnType != other.columnType) return false
        if (isPredictiveValue != other.isPredictiveValue) return false

        return true
    }

    /**
     * Because the Builder starts from this instance's values, the block only needs to set the
     * fields that differ. The result is a new instance, and this one is left unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SyntheticDataColumnProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the column in the dataset.
         */
        public var columnName: kotlin.String? = null

        /**
         * The data type of the column.
         */
        public var columnType: aws.sdk.kotlin.services.cleanrooms.model.SyntheticDataColumnType? = null

        /**
         * Indicates whether the column contains predictive values.
         */
        public var isPredictiveValue: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SyntheticDataColumnProperties) : this() {
            this.columnName = x.columnName
            this.columnType = x.columnType
            this.isPredictiveValue = x.isPredictiveValue
        }

        @PublishedApi
        internal fun build(): SyntheticDataColumnProperties = SyntheticDataColumnProperties(this)

        // Replaces each null field with a placeholder: "" for the name, SdkUnknown("no value
        // provided") for the type and false for the flag. This lets a later build succeed, and
        // values already set are kept. It returns the same builder so calls can be chained.
        internal fun correctErrors(): Builder {
            if (columnName == null) columnName = ""
            if (columnType == null) columnType = aws.sdk.kotlin.services.cleanrooms.model.SyntheticDataColumnType.SdkUnknown("no value provided")
            if (isPredictiveValue == null) isPredictiveValue = false
            return this
        }
    }
}

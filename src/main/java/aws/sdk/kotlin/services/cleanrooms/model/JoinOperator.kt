/*
 * Parses join operator strings into the And and Or singletons through fromValue and exposes each
 * case's wire string as value; anything else, such as "and", becomes an SdkUnknown that keeps the
 * text.
 */
package aws.sdk.kotlin.services.cleanrooms.model

public sealed class JoinOperator {
    abstract val value: kotlin.String

    public object And : JoinOperator() {
        override val value: kotlin.String
            get() = "AND"

        override fun toString(): kotlin.String = "And"
    }

    public object Or : JoinOperator() {
        override val value: kotlin.String
            get() = "OR"

        override fun toString(): kotlin.String = "Or"
    }

    /**
     * As a data class, two SdkUnknown values holding the same text compare equal and hash alike.
     */
    public data class SdkUnknown(override val value: kotlin.String) : JoinOperator() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): JoinOperator = when (value) {
            "AND" -> And
            "OR" -> Or
            else -> SdkUnknown(value)
        }

        public fun values(): List<JoinOperator> = values

        private val values: List<JoinOperator> by lazy { listOf(And, Or) }
    }
}

/*
 * Maps the auto-refresh setting between its wire string and a typed value. fromValue picks one of
 * two singletons by exact, case-sensitive match, and wraps any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.cleanrooms.model

public sealed class PrivacyBudgetTemplateAutoRefresh {
    public abstract val value: kotlin.String

    public object CalendarMonth : PrivacyBudgetTemplateAutoRefresh() {
        override val value: kotlin.String = "CALENDAR_MONTH"

        override fun toString(): kotlin.String = "CalendarMonth"
    }

    public object None : PrivacyBudgetTemplateAutoRefresh() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    /**
     * Keeps an unrecognized string so it survives a round trip. Two instances are equal when their
     * strings match.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PrivacyBudgetTemplateAutoRefresh() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): PrivacyBudgetTemplateAutoRefresh = when (value) {
            "CALENDAR_MONTH" -> CalendarMonth
            "NONE" -> None
            else -> SdkUnknown(value)
        }

        public fun values(): List<PrivacyBudgetTemplateAutoRefresh> = values

        /**
         * Lists only the two known singletons, never SdkUnknown.
         */
        private val values: List<PrivacyBudgetTemplateAutoRefresh> by lazy {
            listOf(
                CalendarMonth,
                None,
            )
        }
    }
}

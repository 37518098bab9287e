/*
 * Maps the service's analysis-method strings onto two singleton cases, while SdkUnknown keeps any
 * other string so that value still returns it unchanged.
 */
package aws.sdk.kotlin.services.cleanrooms.model

sealed class SelectedAnalysisMethod {
    abstract val value: kotlin.String

    object DirectJob : SelectedAnalysisMethod() {
        override val value: kotlin.String = "DIRECT_JOB"
        override fun toString() = "DirectJob"
    }
    object DirectQuery : SelectedAnalysisMethod() {
        override val value: kotlin.String = "DIRECT_QUERY"
        override fun toString() = "DirectQuery"
    }
    data class SdkUnknown(override val value: kotlin.String) : SelectedAnalysisMethod() {
        override fun toString() = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "direct_job" becomes SdkUnknown("direct_job")
         * rather than DirectJob.
         */
        fun fromValue(value: kotlin.String): SelectedAnalysisMethod = when (value) {
            "DIRECT_JOB" -> DirectJob
            "DIRECT_QUERY" -> DirectQuery
            else -> SdkUnknown(value)
        }

        fun values(): kotlin.collections.List<SelectedAnalysisMethod> = values

        /**
         * Lists only the two known singletons and never includes SdkUnknown.
         */
        private val values: kotlin.collections.List<SelectedAnalysisMethod> by lazy { listOf(DirectJob, DirectQuery) }
    }
}

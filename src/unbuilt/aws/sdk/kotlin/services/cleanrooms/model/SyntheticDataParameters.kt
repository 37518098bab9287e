package aws.sdk.kotlin.services.cleanrooms.model

/**
 * Union type for synthetic data generation parameter configurations.
 */
public sealed class SyntheticDataParameters {
    /**
     * Parameters for machine learning-based synthetic data generation.
     */
    public data class MlSyntheticDataParameters(public val value: aws.sdk.kotlin.services.cleanrooms.model.MlSyntheticDataParameters) : SyntheticDataParameters()

    /**
     * Stands for a member not modelled here. It carries no payload, so
     * asMlSyntheticDataParametersOrNull returns null for it and asMlSyntheticDataParameters throws
     * ClassCastException.
     */
    public object SdkUnknown : SyntheticDataParameters()

    /**
     * Cast this [SyntheticDataParameters] to [MlSyntheticDataParameters] value or null if it is not [MlSyntheticDataParameters] value
     */
    public fun asMlSyntheticDataParametersOrNull(): aws.sdk.kotlin.services.cleanrooms.model.MlSyntheticDataParameters? = (this as? MlSyntheticDataParameters)?.value

    /**
     * Cast this [SyntheticDataParameters] to [MlSyntheticDataParameters] value or throw if it is not [MlSyntheticDataParameters] value. See also [asMlSyntheticDataParametersOrNull] for a safe alternative to get the value.
     */
    public fun asMlSyntheticDataParameters(): aws.sdk.kotlin.services.cleanrooms.model.MlSyntheticDataParameters = (this as MlSyntheticDataParameters).value
}

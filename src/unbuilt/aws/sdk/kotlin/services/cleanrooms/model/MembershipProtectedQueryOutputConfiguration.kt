package aws.sdk.kotlin.services.cleanrooms.model

public sealed class MembershipProtectedQueryOutputConfiguration {
    /**
     * Required configuration for a protected query with an `s3` output type.
     */
    public data class S3(val value: ProtectedQueryS3OutputConfiguration) : MembershipProtectedQueryOutputConfiguration()

    public object SdkUnknown : MembershipProtectedQueryOutputConfiguration()

    /**
     * Throws ClassCastException for SdkUnknown or any non-S3 value. asS3OrNull returns null
     * instead.
     */
    public fun asS3(): ProtectedQueryS3OutputConfiguration = (this as S3).value

    public fun asS3OrNull(): ProtectedQueryS3OutputConfiguration? = (this as? S3)?.value
}

package aws.sdk.kotlin.services.cleanrooms.model

public sealed class MembershipProtectedJobOutputConfiguration {
    /**
     * Overrides the S3 bucket or key location where the results are saved relative to what was originally set up as part
     *  of the protected job output configuration input from the member who can receive results in an AWS Clean Rooms
     *  collaboration.
     */
    public data class S3(val value: ProtectedJobS3OutputConfigurationInput) : MembershipProtectedJobOutputConfiguration()

    /**
     * Variant for anything other than S3. asS3 throws for it and asS3OrNull returns null.
     */
    public object SdkUnknown : MembershipProtectedJobOutputConfiguration()

    /**
     * Throws ClassCastException unless this is S3. asS3OrNull is the non-throwing form.
     */
    public fun asS3(): ProtectedJobS3OutputConfigurationInput = (this as S3).value

    public fun asS3OrNull(): ProtectedJobS3OutputConfigurationInput? = (this as? S3)?.value
}

package aws.sdk.kotlin.services.cleanrooms.model

/**
 * Where the data of a configured table lies: exactly one kind of reference is held.
 */
public sealed class TableReference {
    /**
     * A table queried through Athena.
     */
    public data class Athena(val value: AthenaTableReference) : TableReference()

    /**
     * A table in a Glue data catalog.
     */
    public data class Glue(val value: GlueTableReference) : TableReference()

    /**
     * A table in a Snowflake account.
     */
    public data class Snowflake(val value: SnowflakeTableReference) : TableReference()

    /**
     * A kind of reference that this client does not know.
     */
    public object SdkUnknown : TableReference()
}

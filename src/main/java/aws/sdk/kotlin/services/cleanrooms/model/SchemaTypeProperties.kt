package aws.sdk.kotlin.services.cleanrooms.model

/**
 * Exactly one variant is held per instance. Each typed variant wraps a single value, which the as*
 * and as*OrNull accessors below unwrap.
 */
sealed class SchemaTypeProperties {
    data class ConfiguredTableAssociation(val value: aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationSchemaTypeProperties) : SchemaTypeProperties()
    data class IdMappingTable(val value: aws.sdk.kotlin.services.cleanrooms.model.IdMappingTableSchemaTypeProperties) : SchemaTypeProperties()
    data class IntermediateTable(val value: aws.sdk.kotlin.services.cleanrooms.model.IntermediateTableSchemaTypeProperties) : SchemaTypeProperties()
    /**
     * Carries no value, so every throwing accessor fails on it and every OrNull accessor returns
     * null. A when over this class must handle it beside the three typed variants.
     */
    object SdkUnknown : SchemaTypeProperties()

    /**
     * Attempts to cast this instance to the [ConfiguredTableAssociation] data member. If this object is
     * not a [ConfiguredTableAssociation], this method throws a [java.lang.ClassCastException].
     *
     * @see asConfiguredTableAssociationOrNull for a non-throwing cast operator
     */
    fun asConfiguredTableAssociation() = (this as ConfiguredTableAssociation).value

    /**
     * Attempts to cast this instance to [ConfiguredTableAssociation] data member. If this object is
     * not a [ConfiguredTableAssociation], this method returns null
     *
     * @see asConfiguredTableAssociation for a throwing cast operator
     */
    fun asConfiguredTableAssociationOrNull() = (this as? ConfiguredTableAssociation)?.value

    /**
     * Attempts to cast this instance to the [IdMappingTable] data member. If this object is not a
     * [IdMappingTable], this method throws a [java.lang.ClassCastException].
     *
     * @see asIdMappingTableOrNull for a non-throwing cast operator
     */
    fun asIdMappingTable() = (this as IdMappingTable).value

    /**
     * Attempts to cast this instance to [IdMappingTable] data member. If this object is not a
     * [IdMappingTable], this method returns null
     *
     * @see asIdMappingTable for a throwing cast operator
     */
    fun asIdMappingTableOrNull() = (this as? IdMappingTable)?.value

    /**
     * Attempts to cast this instance to the [IntermediateTable] data member. If this object is not a
     * [IntermediateTable], this method throws a [java.lang.ClassCastException].
     *
     * @see asIntermediateTableOrNull for a non-throwing cast operator
     */
    fun asIntermediateTable() = (this as IntermediateTable).value

    /**
     * Attempts to cast this instance to [IntermediateTable] data member. If this object is not a
     * [IntermediateTable], this method returns null
     *
     * @see asIntermediateTable for a throwing cast operator
     */
    fun asIntermediateTableOrNull() = (this as? IntermediateTable)?.value
}

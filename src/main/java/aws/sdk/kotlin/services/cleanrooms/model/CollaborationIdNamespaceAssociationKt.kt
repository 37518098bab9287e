@file:JvmName("CollaborationIdNamespaceAssociationKt")

package aws.sdk.kotlin.services.cleanrooms.model

@kotlin.PublishedApi
internal val awsSdkKotlinServicesCleanroomsModelIdMappingConfigDslBuilderRef = aws.sdk.kotlin.services.cleanrooms.model.IdMappingConfig.Companion

/**
 * The companion's invoke builds the nested config for inputReferenceConfig.
 */
@kotlin.PublishedApi
internal val awsSdkKotlinServicesCleanroomsModelIdNamespaceAssociationInputReferenceConfigDslBuilderRef = aws.sdk.kotlin.services.cleanrooms.model.IdNamespaceAssociationInputReferenceConfig.Companion

/**
 * The companion's invoke builds the nested value for inputReferenceProperties.
 */
@kotlin.PublishedApi
internal val awsSdkKotlinServicesCleanroomsModelIdNamespaceAssociationInputReferencePropertiesDslBuilderRef = aws.sdk.kotlin.services.cleanrooms.model.IdNamespaceAssociationInputReferenceProperties.Companion

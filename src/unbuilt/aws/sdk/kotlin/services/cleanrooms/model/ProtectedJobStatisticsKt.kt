@file:JvmName("ProtectedJobStatisticsKt")

package aws.sdk.kotlin.services.cleanrooms.model

/**
 * Refers to BilledJobResourceUtilization's companion, whose invoke builds from a DSL block.
 */
internal val awsSdkKotlinServicesCleanroomsModelBilledJobResourceUtilizationDslBuilderRef = aws.sdk.kotlin.services.cleanrooms.model.BilledJobResourceUtilization

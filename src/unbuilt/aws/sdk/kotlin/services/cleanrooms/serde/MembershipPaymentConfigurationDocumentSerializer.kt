/*
 * Writes a MembershipPaymentConfiguration as a JSON object whose optional jobCompute,
 * machineLearning and queryCompute members each hold a nested struct. Each member that is present
 * is handed to its own document serializer between beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.MembershipPaymentConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeMembershipPaymentConfigurationDocument(serializer: Serializer, input: MembershipPaymentConfiguration) {
    // Descriptors are rebuilt on every call, and each field's JSON key comes from its
    // JsonSerialName.
    val JOBCOMPUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobCompute"))
    val MACHINELEARNING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("machineLearning"))
    val QUERYCOMPUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("queryCompute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBCOMPUTE_DESCRIPTOR)
        field(MACHINELEARNING_DESCRIPTOR)
        field(QUERYCOMPUTE_DESCRIPTOR)
    }

    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null members are left out of the object entirely rather than written as null, so an input
    // with all three null yields {}. Members are written as queryCompute, machineLearning,
    // jobCompute, whatever order the descriptor registers them in.
    input.queryCompute?.let { objStruct.field(QUERYCOMPUTE_DESCRIPTOR, it, ::serializeMembershipQueryComputePaymentConfigDocument) }
    input.machineLearning?.let { objStruct.field(MACHINELEARNING_DESCRIPTOR, it, ::serializeMembershipMlPaymentConfigDocument) }
    input.jobCompute?.let { objStruct.field(JOBCOMPUTE_DESCRIPTOR, it, ::serializeMembershipJobComputePaymentConfigDocument) }
    // Closes the object opened by beginStruct, so every nested field write must happen before this
    // call.
    objStruct.endStruct()
}

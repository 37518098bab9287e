/*
 * Reads a JSON object into a PaymentConfiguration whose three members, jobCompute, machineLearning
 * and queryCompute, are each nested objects. The loop finds which member comes next and hands the
 * same deserializer to that member's own reader. That reader consumes the nested object before
 * control returns here, and the filled builder is then built.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePaymentConfigurationDocument(deserializer: Deserializer): aws.sdk.kotlin.services.cleanrooms.model.PaymentConfiguration {
    val builder = aws.sdk.kotlin.services.cleanrooms.model.PaymentConfiguration.Builder()
    val JOBCOMPUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobCompute"))
    val MACHINELEARNING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("machineLearning"))
    val QUERYCOMPUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("queryCompute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBCOMPUTE_DESCRIPTOR)
        field(MACHINELEARNING_DESCRIPTOR)
        field(QUERYCOMPUTE_DESCRIPTOR)
    }
    // Members may arrive in any order, and each is recognized by its descriptor index. For
    // {"queryCompute": {...}, "jobCompute": {...}}, queryCompute is read first, machineLearning
    // stays unset, and unknown keys are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                JOBCOMPUTE_DESCRIPTOR.index -> builder.jobCompute = deserializeJobComputePaymentConfigDocument(deserializer)
                MACHINELEARNING_DESCRIPTOR.index -> builder.machineLearning = deserializeMlPaymentConfigDocument(deserializer)
                QUERYCOMPUTE_DESCRIPTOR.index -> builder.queryCompute = deserializeQueryComputePaymentConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into a SchemaStatusDetail, the element type that deserializeSchemaDocument
 * collects into schemaStatusDetails. Two enum strings go through their fromValue converters. The
 * reasons array is read item by item, with each object handed to
 * deserializeSchemaStatusReasonDocument on the same JSON stream.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AnalysisRuleType
import aws.sdk.kotlin.services.cleanrooms.model.SchemaStatus
import aws.sdk.kotlin.services.cleanrooms.model.SchemaStatusDetail
import aws.sdk.kotlin.services.cleanrooms.model.SchemaStatusReason
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSchemaStatusDetailDocument(deserializer: Deserializer): SchemaStatusDetail {
    val builder = SchemaStatusDetail.Builder()
    val ANALYSISRULETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("analysisRuleType"))
    val REASONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("reasons"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYSISRULETYPE_DESCRIPTOR)
        field(REASONS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANALYSISRULETYPE_DESCRIPTOR.index -> builder.analysisRuleType = AnalysisRuleType.fromValue(deserializeString())
                REASONS_DESCRIPTOR.index -> builder.reasons =
                    deserializer.deserializeList(REASONS_DESCRIPTOR) {
                        val col0 = mutableListOf<SchemaStatusReason>()
                        while (hasNextElement()) {
                            // A null entry fails the enclosing SchemaStatusDetail with a
                            // DeserializationException, and therefore fails the Schema being read
                            // as well, since nothing here catches it.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'reasons'.")
                            col0.add(deserializeSchemaStatusReasonDocument(deserializer))
                        }
                        col0
                    }
                STATUS_DESCRIPTOR.index -> builder.status = SchemaStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called after the object is fully consumed and before build().
    builder.correctErrors()
    return builder.build()
}

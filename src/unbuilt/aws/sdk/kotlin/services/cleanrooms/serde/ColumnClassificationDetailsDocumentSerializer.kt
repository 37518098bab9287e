/*
 * Writes a ColumnClassificationDetails as a struct with one list field, columnMapping, using the
 * same wire name the deserializer reads.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ColumnClassificationDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeColumnClassificationDetailsDocument(serializer: Serializer, input: ColumnClassificationDetails) {
    val COLUMNMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("columnMapping"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
		field(COLUMNMAPPING_DESCRIPTOR)
	}
	
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
				listField(COLUMNMAPPING_DESCRIPTOR) {
			// Each element is wrapped with asSdkSerializable around
			// serializeSyntheticDataColumnPropertiesDocument, so the element layout is defined
			// only there. An empty columnMapping still produces the list field, with no elements.
			for(el0 in input.columnMapping) {
				serializeSdkSerializable(el0.asSdkSerializable(::serializeSyntheticDataColumnPropertiesDocument))
			}	
		}
	}
}

/*
 * Reads a column classification details object whose only known field is columnMapping, a list of
 * synthetic data column properties. Each list element is handed to
 * deserializeSyntheticDataColumnPropertiesDocument. The collected list is assigned to the builder
 * before correctErrors and build run.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ColumnClassificationDetails
import aws.sdk.kotlin.services.cleanrooms.model.SyntheticDataColumnProperties
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeColumnClassificationDetailsDocument(deserializer: Deserializer): ColumnClassificationDetails {
    val builder = ColumnClassificationDetails.Builder()
    val COLUMNMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("columnMapping"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
		field(COLUMNMAPPING_DESCRIPTOR) 
	}
	
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    loop@while(true) {
        when(findNextFieldIndex()) {
			// The list is read through the outer deserializer. If the field is absent,
			// columnMapping is never assigned here, while an empty list on the wire yields an
			// empty MutableList.
			COLUMNMAPPING_DESCRIPTOR.index -> builder.columnMapping = deserializer.deserializeList(COLUMNMAPPING_DESCRIPTOR) {
				val col0 = mutableListOf<SyntheticDataColumnProperties>()
				while(hasNextElement()) {
					// A null element is rejected with DeserializationException instead of being
					// added, so the resulting list never holds nulls.
					val el0 = if (nextHasValue()) deserializeSyntheticDataColumnPropertiesDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'columnMapping'.")
					col0.add(el0)
				}
				col0
			}
			null -> break@loop
            else -> skipValue()
        }
    }
	}
	
    builder.correctErrors()
    return builder.build()
}

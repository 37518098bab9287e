/*
 * Builds an AnalysisSchema from a JSON object whose only recognized member is referencedTables, a
 * list of strings. Keys are matched by descriptor index, and any other key has its value skipped.
 * Once the object is consumed, correctErrors is called on the builder before build, whether or not
 * the list was present.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AnalysisSchema
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAnalysisSchemaDocument(deserializer: Deserializer): AnalysisSchema {
    val builder = AnalysisSchema.Builder()
    val REFERENCEDTABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("referencedTables"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REFERENCEDTABLES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // buildList collects elements in stream order, so ["t1","t2"] yields
                // listOf("t1","t2"); a repeated referencedTables key replaces the earlier list.
                REFERENCEDTABLES_DESCRIPTOR.index -> builder.referencedTables = buildList<String> {
                    deserializer.deserializeList(REFERENCEDTABLES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected with an exception rather than added, so
                            // the list never holds nulls.
                            val el0 = if (nextHasValue()) {
                                        deserializeString()
                                    } else {
                                        throw DeserializationException("Invalid server response, missing required field from 'referencedTables'.")
                                    }
                            add(el0)
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }

    return builder.build()
}

/*
 * Builds a ProtectedJobDirectAnalysisConfigurationDetails inside its builder block. It fills
 * receiverAccountIds from the JSON object and skips every other key. After the object is read,
 * correctErrors() runs on the builder before the result is returned.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.ProtectedJobDirectAnalysisConfigurationDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeProtectedJobDirectAnalysisConfigurationDetailsDocument(deserializer: Deserializer): ProtectedJobDirectAnalysisConfigurationDetails {
    return ProtectedJobDirectAnalysisConfigurationDetails.invoke {
        val receiverAccountIds_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("receiverAccountIds"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(receiverAccountIds_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                when(findNextFieldIndex()) {
                    // A new list is built for each occurrence of this key, so a repeated key
                    // replaces the earlier list instead of adding to it.
                    receiverAccountIds_DESCRIPTOR.index -> receiverAccountIds =
                        deserializer.deserializeList(receiverAccountIds_DESCRIPTOR) {
                            val col0 = mutableListOf<String>()
                            while (hasNextElement()) {
                                // A JSON null in the array aborts the whole decode. For example,
                                // ["a", null] throws after reading "a".
                                val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'receiverAccountIds'.") }
                                col0.add(el0)
                            }
                            col0
                        }
                    // When no keys remain, the object is finished. An empty object never assigns
                    // receiverAccountIds.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        // Runs only after the loop ends, so it sees every field that was read.
        correctErrors()
    }
}

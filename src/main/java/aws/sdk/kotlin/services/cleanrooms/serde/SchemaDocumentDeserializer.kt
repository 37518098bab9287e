/*
 * Reads one JSON object into a Schema, covering scalars, enum strings, epoch-second timestamps,
 * three arrays and one nested object. Enums are read as strings and converted with each type's
 * fromValue. Arrays are consumed element by element, and a null element is rejected. List items
 * and the nested schemaTypeProperties are delegated to their own document readers over the same
 * JSON stream. Everything lands in one builder, which is finished after the closing brace.
 */
package aws.sdk.kotlin.services.cleanrooms.serde

import aws.sdk.kotlin.services.cleanrooms.model.AnalysisMethod
import aws.sdk.kotlin.services.cleanrooms.model.AnalysisRuleType
import aws.sdk.kotlin.services.cleanrooms.model.Column
import aws.sdk.kotlin.services.cleanrooms.model.Schema
import aws.sdk.kotlin.services.cleanrooms.model.SchemaStatusDetail
import aws.sdk.kotlin.services.cleanrooms.model.SchemaType
import aws.sdk.kotlin.services.cleanrooms.model.SchemaTypeProperties
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one JSON object into a Schema; a key that is missing leaves that member unset.
 */
internal fun deserializeSchemaDocument(deserializer: Deserializer): Schema {
    val builder = Schema.Builder()
    // Enum members use SerialKind.Enum but are still read as JSON strings below.
    val ANALYSISMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("analysisMethod"))
    val ANALYSISRULETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("analysisRuleTypes"))
    val COLLABORATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationArn"))
    val COLLABORATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationId"))
    val COLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("columns"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val CREATORACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("creatorAccountId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SCHEMASTATUSDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("schemaStatusDetails"))
    val SCHEMATYPEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schemaTypeProperties"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    // Descriptors registered here get the indices that the when branches compare against. All
    // thirteen appear both here and in the loop.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYSISMETHOD_DESCRIPTOR)
        field(ANALYSISRULETYPES_DESCRIPTOR)
        field(COLLABORATIONARN_DESCRIPTOR)
        field(COLLABORATIONID_DESCRIPTOR)
        field(COLUMNS_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(CREATORACCOUNTID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SCHEMASTATUSDETAILS_DESCRIPTOR)
        field(SCHEMATYPEPROPERTIES_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string goes through AnalysisMethod.fromValue, so how an unrecognised
                // value is represented is decided by that function.
                ANALYSISMETHOD_DESCRIPTOR.index -> builder.analysisMethod = AnalysisMethod.fromValue(deserializeString())
                ANALYSISRULETYPES_DESCRIPTOR.index -> builder.analysisRuleTypes =
                    deserializer.deserializeList(ANALYSISRULETYPES_DESCRIPTOR) {
                        val col0 = mutableListOf<AnalysisRuleType>()
                        while (hasNextElement()) {
                            // A JSON null inside the array aborts the whole Schema with a
                            // DeserializationException rather than leaving a gap. An empty array
                            // gives an empty list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'analysisRuleTypes'.")
                            col0.add(AnalysisRuleType.fromValue(deserializeString()))
                        }
                        col0
                    }
                COLLABORATIONARN_DESCRIPTOR.index -> builder.collaborationArn = deserializeString()
                COLLABORATIONID_DESCRIPTOR.index -> builder.collaborationId = deserializeString()
                COLUMNS_DESCRIPTOR.index -> builder.columns =
                    deserializer.deserializeList(COLUMNS_DESCRIPTOR) {
                        val col0 = mutableListOf<Column>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'columns'.")
                            // Each column object is parsed by deserializeColumnDocument from the
                            // shared reader, which finishes at that object's end so the loop can
                            // check for the next element.
                            col0.add(deserializeColumnDocument(deserializer))
                        }
                        col0
                    }
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATORACCOUNTID_DESCRIPTOR.index -> builder.creatorAccountId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SCHEMASTATUSDETAILS_DESCRIPTOR.index -> builder.schemaStatusDetails =
                    deserializer.deserializeList(SCHEMASTATUSDETAILS_DESCRIPTOR) {
                        val col0 = mutableListOf<SchemaStatusDetail>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'schemaStatusDetails'.")
                            col0.add(deserializeSchemaStatusDetailDocument(deserializer))
                        }
                        col0
                    }
                // This nested object is handed whole to its own reader, and the builder member
                // holds whatever that reader returns.
                SCHEMATYPEPROPERTIES_DESCRIPTOR.index -> builder.schemaTypeProperties = deserializeSchemaTypePropertiesDocument(deserializer)
                // type and analysisMethod are both enum strings, and a repeated key replaces the
                // earlier value.
                TYPE_DESCRIPTOR.index -> builder.type = SchemaType.fromValue(deserializeString())
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs once every key in the object has been consumed. Members whose keys were absent are
    // still unset at this point.
    builder.correctErrors()
    return builder.build()
}

/*
 * Calls batchGetSchema and checks the decoded result. Three schemas, one for each
 * SchemaTypeProperties variant, must equal the Schema values built here. A name held by another
 * collaboration must come back in errors, and an unknown collaboration must raise
 * ResourceNotFoundException with the server's message. The schema helper builds the wire map with
 * shared defaults, and expected builds the matching model with the same defaults.
 */
package aws.sdk.kotlin.services.cleanrooms

import aws.sdk.kotlin.services.cleanrooms.model.AnalysisMethod
import aws.sdk.kotlin.services.cleanrooms.model.AnalysisRuleType
import aws.sdk.kotlin.services.cleanrooms.model.BatchGetSchemaError
import aws.sdk.kotlin.services.cleanrooms.model.BatchGetSchemaRequest
import aws.sdk.kotlin.services.cleanrooms.model.Column
import aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationSchemaTypeProperties
import aws.sdk.kotlin.services.cleanrooms.model.IdMappingTableInputSource
import aws.sdk.kotlin.services.cleanrooms.model.IdMappingTableSchemaTypeProperties
import aws.sdk.kotlin.services.cleanrooms.model.IdNamespaceType
import aws.sdk.kotlin.services.cleanrooms.model.IntermediateTableSchemaTypeProperties
import aws.sdk.kotlin.services.cleanrooms.model.ResourceNotFoundException
import aws.sdk.kotlin.services.cleanrooms.model.Schema
import aws.sdk.kotlin.services.cleanrooms.model.SchemaStatus
import aws.sdk.kotlin.services.cleanrooms.model.SchemaStatusDetail
import aws.sdk.kotlin.services.cleanrooms.model.SchemaStatusReason
import aws.sdk.kotlin.services.cleanrooms.model.SchemaStatusReasonCode
import aws.sdk.kotlin.services.cleanrooms.model.SchemaType
import aws.sdk.kotlin.services.cleanrooms.model.SchemaTypeProperties
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class BatchGetSchemaTest {
    /**
     * Pairs in extra replace defaults with the same key, because Map plus keeps the right-hand
     * value; for email-map, "type" to "ID_MAPPING_TABLE" replaces "TABLE".
     */
    private fun schema(collaborationId: String, name: String, properties: Map<String, Any?>, vararg extra: Pair<String, Any?>): Map<String, Any?> = mapOf(
        "collaborationId" to collaborationId, "collaborationArn" to "arn:collaboration/$collaborationId", "name" to name, "type" to "TABLE",
        "creatorAccountId" to "111122223333", "columns" to listOf(mapOf("name" to "id", "type" to "string")), "analysisRuleTypes" to listOf("LIST"),
        "createTime" to 1700000000, "updateTime" to 1700000100, "schemaTypeProperties" to properties,
        "schemaStatusDetails" to listOf(mapOf("status" to "READY", "analysisRuleType" to "LIST")),
    ) + extra

    /**
     * Mirrors the schema defaults in model form. block runs last, so its settings override them,
     * as emailMap does for type and schemaStatusDetails; collaborationId is fixed at c-1.
     */
    private fun expected(name: String, properties: SchemaTypeProperties, block: Schema.Builder.() -> Unit = {}) = Schema {
        collaborationId = "c-1"
        collaborationArn = "arn:collaboration/c-1"
        // this. is needed because a bare name would refer to the function parameter.
        this.name = name
        type = SchemaType.Table
        creatorAccountId = "111122223333"
        columns = listOf(Column { this.name = "id"; type = "string" })
        analysisRuleTypes = listOf(AnalysisRuleType.List)
        // The wire numbers 1700000000 and 1700000100 are read as seconds since the epoch.
        createTime = Instant.fromEpochSeconds(1700000000)
        updateTime = Instant.fromEpochSeconds(1700000100)
        schemaTypeProperties = properties
        schemaStatusDetails = listOf(SchemaStatusDetail { status = SchemaStatus.Ready; analysisRuleType = AnalysisRuleType.List })
        block()
    }

    @Test
    fun batchGetSchema() = withStandIn(mapOf("schemas" to listOf(
        schema("c-1", "orders", mapOf("configuredTableAssociation" to mapOf("configuredTableAssociationId" to "cta-1")),
            "description" to "Orders", "analysisMethod" to "DIRECT_QUERY"),
        schema(
            "c-1", "email-map",
            mapOf("idMappingTable" to mapOf("idMappingTableInputSource" to listOf(
                mapOf("idNamespaceAssociationId" to "ina-1", "type" to "SOURCE"), mapOf("idNamespaceAssociationId" to "ina-2", "type" to "TARGET"),
            ))),
            "type" to "ID_MAPPING_TABLE", "analysisRuleTypes" to listOf("ID_MAPPING_TABLE"),
            "schemaStatusDetails" to listOf(mapOf("status" to "NOT_READY", "analysisRuleType" to "ID_MAPPING_TABLE",
                "reasons" to listOf(mapOf("code" to "ID_MAPPING_TABLE_NOT_POPULATED", "message" to "Not populated")))),
        ),
        schema("c-1", "daily", mapOf("intermediateTable" to mapOf("intermediateTableId" to "it-1"))),
        schema("c-2", "visits", mapOf("configuredTableAssociation" to mapOf("configuredTableAssociationId" to "cta-2"))),
    ))) { client, _ ->
        val response = client.batchGetSchema(BatchGetSchemaRequest {
            collaborationIdentifier = "c-1"
            names = listOf("orders", "email-map", "visits", "daily")
        })
        // The wire value DIRECT_QUERY must decode to AnalysisMethod.DirectQuery; only this schema
        // has a description.
        val orders = expected("orders", SchemaTypeProperties.ConfiguredTableAssociation(ConfiguredTableAssociationSchemaTypeProperties { configuredTableAssociationId = "cta-1" })) {
            description = "Orders"
            analysisMethod = AnalysisMethod.DirectQuery
        }
        // List equality depends on order, so ina-1 as SOURCE must come before ina-2 as TARGET, as
        // sent.
        val sources = listOf(
            IdMappingTableInputSource { idNamespaceAssociationId = "ina-1"; type = IdNamespaceType.Source },
            IdMappingTableInputSource { idNamespaceAssociationId = "ina-2"; type = IdNamespaceType.Target },
        )
        val emailMap = expected("email-map", SchemaTypeProperties.IdMappingTable(IdMappingTableSchemaTypeProperties { idMappingTableInputSource = sources })) {
            type = SchemaType.IdMappingTable
            analysisRuleTypes = listOf(AnalysisRuleType.IdMappingTable)
            // The reason's code ID_MAPPING_TABLE_NOT_POPULATED must decode to
            // IdMappingTableNotPopulated, and its message must stay as sent.
            val reason = SchemaStatusReason { code = SchemaStatusReasonCode.IdMappingTableNotPopulated; message = "Not populated" }
            schemaStatusDetails = listOf(SchemaStatusDetail {
                status = SchemaStatus.NotReady
                analysisRuleType = AnalysisRuleType.IdMappingTable
                reasons = listOf(reason)
            })
        }
        // No block is passed, so daily keeps every default, including type TABLE and a READY
        // status.
        val daily = expected("daily", SchemaTypeProperties.IntermediateTable(IntermediateTableSchemaTypeProperties { intermediateTableId = "it-1" }))
        // The whole list is compared using Schema equality, so a missing field, an extra field or
        // a change of order fails, and visits must be absent.
        assertEquals(listOf(orders, emailMap, daily), response.schemas)
        // "visits" belongs to another collaboration.
        assertEquals(listOf(BatchGetSchemaError { name = "visits"; code = "ResourceNotFoundException"; message = "Schema visits not found" }), response.errors)
        // With collaboration c-9 the call must throw, not return an errors entry the way the
        // visits name does.
        val unknown = assertThrows<ResourceNotFoundException> {
            client.batchGetSchema(BatchGetSchemaRequest { collaborationIdentifier = "c-9"; names = listOf("orders") })
        }
        // The exception message is expected to be the server's text unchanged.
        assertEquals("Collaboration c-9 not found", unknown.message)
    }
}

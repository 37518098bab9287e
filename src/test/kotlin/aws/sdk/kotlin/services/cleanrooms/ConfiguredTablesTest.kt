/*
 * Checks the get, update and list calls for configured tables, which are addressed by table id
 * alone, with no membership. Each test seeds withStandIn with wire-form maps built by `table`.
 * Whole model objects are then compared, so member mapping, the table reference union, enum names
 * and epoch-second times are all checked at once. Errors are checked by type and exact message: an
 * unknown id gives ResourceNotFoundException, and a maxResults of 0 gives ValidationException.
 */
package aws.sdk.kotlin.services.cleanrooms

import aws.sdk.kotlin.services.cleanrooms.model.AnalysisMethod
import aws.sdk.kotlin.services.cleanrooms.model.AthenaTableReference
import aws.sdk.kotlin.services.cleanrooms.model.CommercialRegion
import aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTable
import aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAnalysisRuleType
import aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableSummary
import aws.sdk.kotlin.services.cleanrooms.model.GetConfiguredTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.GlueTableReference
import aws.sdk.kotlin.services.cleanrooms.model.ListConfiguredTablesRequest
import aws.sdk.kotlin.services.cleanrooms.model.ResourceNotFoundException
import aws.sdk.kotlin.services.cleanrooms.model.SelectedAnalysisMethod
import aws.sdk.kotlin.services.cleanrooms.model.SnowflakeTableReference
import aws.sdk.kotlin.services.cleanrooms.model.TableReference
import aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.ValidationException
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ConfiguredTablesTest {
    /**
     * Extras are added with map plus and replace defaults of the same key. For example, ct-3
     * passes "analysisMethod" to "MULTIPLE" to override DIRECT_QUERY. Seeds get the LIST rule type
     * unless it is overridden.
     */
    private fun table(id: String, reference: Map<String, Any?>, vararg extra: Pair<String, Any?>): Map<String, Any?> = mapOf(
        "id" to id, "arn" to "arn:ct/$id", "name" to "name-$id", "analysisMethod" to "DIRECT_QUERY", "analysisRuleTypes" to listOf("LIST"),
        "createTime" to 1700000000, "updateTime" to 1700000100, "tableReference" to reference,
    ) + extra

    /**
     * The reference map has one key naming the union variant ("glue", "athena" or "snowflake").
     * The tests expect it as the matching TableReference subclass, and the region "us-west-2" as
     * CommercialRegion.UsWest2.
     */
    private val glue = mapOf("glue" to mapOf("databaseName" to "sales", "tableName" to "orders", "region" to "us-west-2"))

    private fun get(client: CleanRoomsClient, id: String) =
        client.getConfiguredTable(GetConfiguredTableRequest { configuredTableIdentifier = id }).configuredTable!!

    @Test
    fun getConfiguredTable() = withStandIn(mapOf("configuredTables" to listOf(
        table("ct-1", glue, "description" to "Orders"),
        table("ct-2", mapOf("athena" to mapOf("workGroup" to "primary", "databaseName" to "web", "tableName" to "visits"))),
        table(
            "ct-3",
            mapOf("snowflake" to mapOf("accountIdentifier" to "xy1", "databaseName" to "CRM", "schemaName" to "PUBLIC", "tableName" to "ACCOUNTS", "secretArn" to "arn:secret")),
            "analysisMethod" to "MULTIPLE", "selectedAnalysisMethods" to listOf("DIRECT_QUERY", "DIRECT_JOB"), "analysisRuleTypes" to listOf("AGGREGATION", "CUSTOM"),
        ),
    ))) { client, _ ->
        fun expected(id: String, reference: TableReference, block: ConfiguredTable.Builder.() -> Unit = {}) = ConfiguredTable {
            // `this.` is needed because the parameter id shadows the builder property, and a
            // parameter cannot be assigned.
            this.id = id
            arn = "arn:ct/$id"
            name = "name-$id"
            analysisMethod = AnalysisMethod.DirectQuery
            analysisRuleTypes = listOf(ConfiguredTableAnalysisRuleType.List)
            createTime = Instant.fromEpochSeconds(1700000000)
            updateTime = Instant.fromEpochSeconds(1700000100)
            tableReference = reference
            // block runs last, so a case can override any default set above, as ct-3 does.
            block()
        }
        val glueReference = GlueTableReference { databaseName = "sales"; tableName = "orders"; region = CommercialRegion.UsWest2 }
        assertEquals(expected("ct-1", TableReference.Glue(glueReference)) { description = "Orders" }, get(client, "ct-1"))
        val athena = AthenaTableReference { workGroup = "primary"; databaseName = "web"; tableName = "visits" }
        assertEquals(expected("ct-2", TableReference.Athena(athena)), get(client, "ct-2"))
        val snowflake = SnowflakeTableReference {
            accountIdentifier = "xy1"; databaseName = "CRM"; schemaName = "PUBLIC"; tableName = "ACCOUNTS"; secretArn = "arn:secret"
        }
        // ct-3 pairs the MULTIPLE analysis method with a list of selected methods, each mapped
        // from its wire name in seed order.
        val multiple = expected("ct-3", TableReference.Snowflake(snowflake)) {
            analysisMethod = AnalysisMethod.Multiple
            selectedAnalysisMethods = listOf(SelectedAnalysisMethod.DirectQuery, SelectedAnalysisMethod.DirectJob)
            analysisRuleTypes = listOf(ConfiguredTableAnalysisRuleType.Aggregation, ConfiguredTableAnalysisRuleType.Custom)
        }
        assertEquals(multiple, get(client, "ct-3"))
        val missing = assertThrows<ResourceNotFoundException> { get(client, "ct-9") }
        assertEquals("Configured table ct-9 not found", missing.message)
    }

    @Test
    fun updateConfiguredTable() = withStandIn(mapOf("configuredTables" to listOf(table("ct-1", glue, "description" to "old")))) { client, _ ->
        val before = get(client, "ct-1")
        val updated = client.updateConfiguredTable(UpdateConfiguredTableRequest {
            configuredTableIdentifier = "ct-1"
            name = "orders-2024"
            description = "Orders of 2024"
        }).configuredTable!!
        // updateTime is taken from the response because the test does not fix its new value. Every
        // other member besides name and description must be unchanged.
        assertEquals(before.copy { name = "orders-2024"; description = "Orders of 2024"; updateTime = updated.updateTime }, updated)
        // A fresh get returning the same object shows the update was stored.
        assertEquals(updated, get(client, "ct-1"))
        // A member left unset in the request stays as it was.
        client.updateConfiguredTable(UpdateConfiguredTableRequest { configuredTableIdentifier = "ct-1"; description = "Orders" })
        assertEquals("orders-2024", get(client, "ct-1").name)
        assertEquals("Orders", get(client, "ct-1").description)
        val missing = assertThrows<ResourceNotFoundException> {
            client.updateConfiguredTable(UpdateConfiguredTableRequest { configuredTableIdentifier = "ct-9"; name = "x" })
        }
        assertEquals("Configured table ct-9 not found", missing.message)
    }

    @Test
    fun listConfiguredTables() = withStandIn(mapOf("configuredTables" to (1..5).map { table("ct-$it", glue) })) { client, _ ->
        val pages = generateSequence(client.listConfiguredTables(ListConfiguredTablesRequest { maxResults = 2 })) { page ->
            page.nextToken?.let { token -> client.listConfiguredTables(ListConfiguredTablesRequest { maxResults = 2; nextToken = token }) }
        }.toList()
        // The sequence ends once the lambda yields null, that is, when a page has no nextToken.
        // Five tables at two per page give pages of 2, 2 and 1.
        assertEquals(listOf(2, 2, 1), pages.map { it.configuredTableSummaries.size })
        assertNull(pages.last().nextToken)
        assertEquals((1..5).map { "ct-$it" }, pages.flatMap { page -> page.configuredTableSummaries.map { it.id } })
        // The first summary must equal one built from the seed's id, ARN, name, method, rule types
        // and times, so no other member may be filled in.
        val first = ConfiguredTableSummary {
            id = "ct-1"
            arn = "arn:ct/ct-1"
            name = "name-ct-1"
            analysisMethod = AnalysisMethod.DirectQuery
            analysisRuleTypes = listOf(ConfiguredTableAnalysisRuleType.List)
            createTime = Instant.fromEpochSeconds(1700000000)
            updateTime = Instant.fromEpochSeconds(1700000100)
        }
        assertEquals(first, pages.first().configuredTableSummaries.first())
        val refused = assertThrows<ValidationException> { client.listConfiguredTables(ListConfiguredTablesRequest { maxResults = 0 }) }
        // The message fixes the accepted page size range at 1 to 100.
        assertEquals("maxResults must be between 1 and 100", refused.message)
    }
}

// Example: makes the client and runs a few operations against the service stand-in, printing what comes back.
// Run it with the stand-in started on the data file in stubs/ (see README.md).
import aws.sdk.kotlin.services.cleanrooms.CleanRoomsClient
import aws.sdk.kotlin.services.cleanrooms.model.BatchGetSchemaRequest
import aws.sdk.kotlin.services.cleanrooms.model.CleanRoomsException
import aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationAnalysisRuleType
import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationAnalysisRuleRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteIdMappingTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteIdNamespaceAssociationRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteIntermediateTableAnalysisRuleRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteIntermediateTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteMemberRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteMembershipRequest
import aws.sdk.kotlin.services.cleanrooms.model.GetConfiguredTableAssociationRequest
import aws.sdk.kotlin.services.cleanrooms.model.GetConfiguredTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.GetIdMappingTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.IdMappingConfig
import aws.sdk.kotlin.services.cleanrooms.model.IntermediateTableAnalysisRuleType
import aws.sdk.kotlin.services.cleanrooms.model.ListConfiguredTableAssociationsRequest
import aws.sdk.kotlin.services.cleanrooms.model.ListConfiguredTablesRequest
import aws.sdk.kotlin.services.cleanrooms.model.ListIdMappingTablesRequest
import aws.sdk.kotlin.services.cleanrooms.model.TagResourceRequest
import aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableAssociationRequest
import aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.UpdateIdMappingTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.UpdateIdNamespaceAssociationRequest

/**
 * Each call below blocks until its reply arrives and then prints the response, or the part of it
 * of interest. Calls run strictly in the order written against one client, so each later call
 * meets the service in whatever state the earlier ones left it. An exception from any call outside
 * the final try stops the run at that call.
 */
fun main(args: Array<String>) {
    // The first command-line argument, when given, replaces the local default endpoint. A trailing
    // slash on it is harmless, because the client trims it before appending paths.
    val client = CleanRoomsClient(args.getOrElse(0) { "http://127.0.0.1:8080" })

    println(client.getConfiguredTable(GetConfiguredTableRequest { configuredTableIdentifier = "ct-orders" }).configuredTable)
    println(client.updateConfiguredTable(UpdateConfiguredTableRequest {
        configuredTableIdentifier = "ct-orders"
        description = "Orders by customer and day"
    }).configuredTable)
    // Fetches configured tables two at a time. The first request carries no token, and each later
    // one carries the token from the page before. If the service keeps to the limit, five tables
    // come back as pages of 2, 2 and 1, taking three calls.
    var page = client.listConfiguredTables(ListConfiguredTablesRequest { maxResults = 2 })
    while (true) {
        page.configuredTableSummaries.forEach { println("${it.id}: ${it.name} (${it.analysisMethod})") }
        // A null nextToken marks the last page and leaves the loop; otherwise the token is kept
        // for the next request.
        val token = page.nextToken ?: break
        // The limit is repeated here because each request is built fresh from its own builder
        // block.
        page = client.listConfiguredTables(ListConfiguredTablesRequest { maxResults = 2; nextToken = token })
    }

    // Asks for three schemas in one call. The reply splits its results into schemas and errors,
    // and the code treats both lists as nullable, so either may be absent without failing.
    val schemas = client.batchGetSchema(BatchGetSchemaRequest {
        collaborationIdentifier = "c-retail"
        names = listOf("orders", "email-map", "returns")
    })
    // Prints each schema's name and type, then its column names and the status of each of its
    // status details.
    schemas.schemas?.forEach { println("${it.name} (${it.type}): ${it.columns.map { c -> c.name }} ${it.schemaStatusDetails.map { d -> d.status }}") }
    schemas.errors?.forEach { println("${it.name}: ${it.code} ${it.message}") }
    println(client.getConfiguredTableAssociation(GetConfiguredTableAssociationRequest {
        membershipIdentifier = "m-alpha"
        configuredTableAssociationIdentifier = "cta-orders"
    }).configuredTableAssociation)
    println(client.updateConfiguredTableAssociation(UpdateConfiguredTableAssociationRequest {
        membershipIdentifier = "m-alpha"
        configuredTableAssociationIdentifier = "cta-visits"
        description = "Visits shared with alpha"
    }).configuredTableAssociation)
    // Only the first page is fetched, and printing nextToken shows whether more associations
    // remain. The same pattern is used for ID mapping tables below.
    val associations = client.listConfiguredTableAssociations(ListConfiguredTableAssociationsRequest { membershipIdentifier = "m-alpha"; maxResults = 2 })
    println(associations.configuredTableAssociationSummaries.map { it.name } + "nextToken=${associations.nextToken}")

    println(client.getIdMappingTable(GetIdMappingTableRequest {
        membershipIdentifier = "m-alpha"
        idMappingTableIdentifier = "imt-email"
    }).idMappingTable)
    println(client.updateIdMappingTable(UpdateIdMappingTableRequest {
        membershipIdentifier = "m-alpha"
        idMappingTableIdentifier = "imt-phone"
        description = "Maps customer phone numbers"
    }).idMappingTable)
    val tables = client.listIdMappingTables(ListIdMappingTablesRequest { membershipIdentifier = "m-alpha"; maxResults = 2 })
    println(tables.idMappingTableSummaries.map { it.name } + "nextToken=${tables.nextToken}")

    // The deletes print their whole response objects, showing whatever fields each response
    // carries.
    println(client.deleteConfiguredTableAssociation(DeleteConfiguredTableAssociationRequest {
        membershipIdentifier = "m-alpha"
        configuredTableAssociationIdentifier = "cta-visits"
    }))
    println(client.deleteIdMappingTable(DeleteIdMappingTableRequest {
        membershipIdentifier = "m-alpha"
        idMappingTableIdentifier = "imt-phone"
    }))
    // This delete comes after the association cta-visits was removed further up.
    println(client.deleteConfiguredTable(DeleteConfiguredTableRequest { configuredTableIdentifier = "ct-visits" }))
    println(client.deleteConfiguredTableAssociationAnalysisRule(DeleteConfiguredTableAssociationAnalysisRuleRequest {
        membershipIdentifier = "m-alpha"
        configuredTableAssociationIdentifier = "cta-orders"
        analysisRuleType = ConfiguredTableAssociationAnalysisRuleType.Custom
    }))
    println(client.deleteIdNamespaceAssociation(DeleteIdNamespaceAssociationRequest {
        membershipIdentifier = "m-alpha"
        idNamespaceAssociationIdentifier = "ina-phone"
    }))
    // The analysis rule of it-churn is deleted here, before the next call deletes the table
    // itself.
    println(client.deleteIntermediateTableAnalysisRule(DeleteIntermediateTableAnalysisRuleRequest {
        membershipIdentifier = "m-alpha"
        intermediateTableIdentifier = "it-churn"
        analysisRuleType = IntermediateTableAnalysisRuleType.Custom
    }))
    println(client.deleteIntermediateTable(DeleteIntermediateTableRequest {
        membershipIdentifier = "m-alpha"
        intermediateTableIdentifier = "it-churn"
    }))
    println(client.deleteMember(DeleteMemberRequest {
        collaborationIdentifier = "c-retail"
        accountId = "777788889999"
    }))
    println(client.deleteMembership(DeleteMembershipRequest { membershipIdentifier = "m-beta" }))
    // Changes the description and, through a nested IdMappingConfig built with its own builder
    // block, allows the namespace association to be used as a dimension column.
    println(client.updateIdNamespaceAssociation(UpdateIdNamespaceAssociationRequest {
        membershipIdentifier = "m-alpha"
        idNamespaceAssociationIdentifier = "ina-customers"
        description = "Customer IDs, usable as a dimension"
        idMappingConfig = IdMappingConfig { allowUseAsDimensionColumn = true }
    }))
    // Tags are given as a map, so each key appears once. The resource is named by its full ARN
    // rather than by a short identifier.
    println(client.tagResource(TagResourceRequest {
        resourceArn = "arn:aws:cleanrooms:us-east-1:111122223333:configuredtable/ct-orders"
        tags = mapOf("team" to "sales", "env" to "test")
    }))
    // Repeats the delete of ct-visits made further up. A CleanRoomsException from this call is
    // printed instead of ending the program, while any other exception still propagates out of
    // main.
    try {
        client.deleteConfiguredTable(DeleteConfiguredTableRequest { configuredTableIdentifier = "ct-visits" })
    } catch (e: CleanRoomsException) {
        // Prints only the runtime class name of the exception and its message. This shows which
        // typed exception the error reply was turned into, such as AccessDeniedException.
        println("${e::class.simpleName}: ${e.message}")
    }
}

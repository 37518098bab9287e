// Example: makes the client and runs a few operations against the service stand-in, printing what comes back.
// Run it with the stand-in started on the data file in stubs/ (see README.md).
import aws.sdk.kotlin.services.cleanrooms.CleanRoomsClient
import aws.sdk.kotlin.services.cleanrooms.model.CleanRoomsException
import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteIdMappingTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.GetConfiguredTableAssociationRequest
import aws.sdk.kotlin.services.cleanrooms.model.ListConfiguredTableAssociationsRequest
import aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableAssociationRequest
import aws.sdk.kotlin.services.cleanrooms.model.GetIdMappingTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.ListIdMappingTablesRequest
import aws.sdk.kotlin.services.cleanrooms.model.UpdateIdMappingTableRequest

fun main(args: Array<String>) {
    val client = CleanRoomsClient(args.getOrElse(0) { "http://127.0.0.1:8080" })

    println(client.getConfiguredTableAssociation(GetConfiguredTableAssociationRequest {
        membershipIdentifier = "m-alpha"
        configuredTableAssociationIdentifier = "cta-orders"
    }).configuredTableAssociation)
    println(client.updateConfiguredTableAssociation(UpdateConfiguredTableAssociationRequest {
        membershipIdentifier = "m-alpha"
        configuredTableAssociationIdentifier = "cta-visits"
        description = "Visits shared with alpha"
    }).configuredTableAssociation)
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

    println(client.deleteConfiguredTableAssociation(DeleteConfiguredTableAssociationRequest {
        membershipIdentifier = "m-alpha"
        configuredTableAssociationIdentifier = "cta-visits"
    }))
    println(client.deleteIdMappingTable(DeleteIdMappingTableRequest {
        membershipIdentifier = "m-alpha"
        idMappingTableIdentifier = "imt-phone"
    }))
    println(client.deleteConfiguredTable(DeleteConfiguredTableRequest { configuredTableIdentifier = "ct-visits" }))
    try {
        client.deleteConfiguredTable(DeleteConfiguredTableRequest { configuredTableIdentifier = "ct-visits" })
    } catch (e: CleanRoomsException) {
        println("${e::class.simpleName}: ${e.message}")
    }
}

// Example: makes the client and runs a few operations against the service stand-in, printing what comes back.
// Run it with the stand-in started on the data file in stubs/ (see README.md).
import aws.sdk.kotlin.services.cleanrooms.CleanRoomsClient
import aws.sdk.kotlin.services.cleanrooms.model.CleanRoomsException
import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteIdMappingTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.IdMappingConfig
import aws.sdk.kotlin.services.cleanrooms.model.TagResourceRequest
import aws.sdk.kotlin.services.cleanrooms.model.UpdateIdNamespaceAssociationRequest

fun main(args: Array<String>) {
    val client = CleanRoomsClient(args.getOrElse(0) { "http://127.0.0.1:8080" })

    println(client.deleteConfiguredTableAssociation(DeleteConfiguredTableAssociationRequest {
        membershipIdentifier = "m-alpha"
        configuredTableAssociationIdentifier = "cta-visits"
    }))
    println(client.deleteIdMappingTable(DeleteIdMappingTableRequest {
        membershipIdentifier = "m-alpha"
        idMappingTableIdentifier = "imt-phone"
    }))
    println(client.deleteConfiguredTable(DeleteConfiguredTableRequest { configuredTableIdentifier = "ct-visits" }))
    println(client.updateIdNamespaceAssociation(UpdateIdNamespaceAssociationRequest {
        membershipIdentifier = "m-alpha"
        idNamespaceAssociationIdentifier = "ina-customers"
        description = "Customer IDs, usable as a dimension"
        idMappingConfig = IdMappingConfig { allowUseAsDimensionColumn = true }
    }))
    println(client.tagResource(TagResourceRequest {
        resourceArn = "arn:aws:cleanrooms:us-east-1:111122223333:configuredtable/ct-orders"
        tags = mapOf("team" to "sales", "env" to "test")
    }))
    try {
        client.deleteConfiguredTable(DeleteConfiguredTableRequest { configuredTableIdentifier = "ct-visits" })
    } catch (e: CleanRoomsException) {
        println("${e::class.simpleName}: ${e.message}")
    }
}

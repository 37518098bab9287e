/*
 * Checks that deleting a configured table, a configured table association or an ID mapping table
 * removes its entry from the resources map exposed by withStandIn. It also checks that deleting a
 * missing entry raises ResourceNotFoundException with a message naming the resource kind and id.
 * Seeds hold little more than the identifying keys: id alone for tables, and membershipId plus id
 * for the membership-scoped kinds.
 */
package aws.sdk.kotlin.services.cleanrooms

import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteIdMappingTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.ResourceNotFoundException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DeleteOperationsTest {
    /**
     * name is simply the id.
     */
    private fun child(membershipId: String, id: String) = mapOf("membershipId" to membershipId, "id" to id, "name" to id)

    @Test
    fun deleteConfiguredTable() = withStandIn(mapOf("configuredTables" to listOf(mapOf("id" to "ct-1"), mapOf("id" to "ct-2")))) { client, standIn ->
        client.deleteConfiguredTable(DeleteConfiguredTableRequest { configuredTableIdentifier = "ct-1" })
        client.deleteConfiguredTable(DeleteConfiguredTableRequest { configuredTableIdentifier = "ct-2" })
        // Reading the resources map directly checks the stored state rather than another call's
        // answer.
        assertTrue(standIn.resources.getValue("configuredTables").isEmpty())
        // Deleting ct-1 a second time shows the first delete really removed it.
        val again = assertThrows<ResourceNotFoundException> {
            client.deleteConfiguredTable(DeleteConfiguredTableRequest { configuredTableIdentifier = "ct-1" })
        }
        assertEquals("Configured table ct-1 not found", again.message)
    }

    @Test
    fun deleteConfiguredTableAssociation() = withStandIn(
        mapOf("configuredTableAssociations" to listOf(child("m-1", "cta-1"), child("m-1", "cta-2"), child("m-2", "cta-3"))),
    ) { client, standIn ->
        for (id in listOf("cta-1", "cta-2")) {
            client.deleteConfiguredTableAssociation(DeleteConfiguredTableAssociationRequest {
                membershipIdentifier = "m-1"
                configuredTableAssociationIdentifier = id
            })
        }
        // Only cta-3 remains, because the loop deleted under m-1 alone.
        assertEquals(listOf("cta-3"), standIn.resources.getValue("configuredTableAssociations").map { it["id"] })
        // An association is found only under its own membership.
        val elsewhere = assertThrows<ResourceNotFoundException> {
            client.deleteConfiguredTableAssociation(DeleteConfiguredTableAssociationRequest {
                membershipIdentifier = "m-1"
                configuredTableAssociationIdentifier = "cta-3"
            })
        }
        assertEquals("Configured table association cta-3 not found", elsewhere.message)
    }

    @Test
    fun deleteIdMappingTable() = withStandIn(mapOf("idMappingTables" to listOf(child("m-1", "imt-1"), child("m-1", "imt-2")))) { client, standIn ->
        for (id in listOf("imt-1", "imt-2")) {
            client.deleteIdMappingTable(DeleteIdMappingTableRequest {
                membershipIdentifier = "m-1"
                idMappingTableIdentifier = id
            })
        }
        assertTrue(standIn.resources.getValue("idMappingTables").isEmpty())
        // imt-9 never existed, so an id that was never seeded fails the same way as one already
        // deleted.
        val never = assertThrows<ResourceNotFoundException> {
            client.deleteIdMappingTable(DeleteIdMappingTableRequest {
                membershipIdentifier = "m-1"
                idMappingTableIdentifier = "imt-9"
            })
        }
        assertEquals("ID mapping table imt-9 not found", never.message)
    }
}

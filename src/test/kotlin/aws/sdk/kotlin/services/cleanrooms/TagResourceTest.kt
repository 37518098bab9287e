/*
 * Checks tagResource against a service started by withStandIn, reading the stored records back
 * through standIn.resources. Two calls on one ARN must merge their tags into one map, and an ARN
 * that matches no record must raise ResourceNotFoundException.
 */
package aws.sdk.kotlin.services.cleanrooms

import aws.sdk.kotlin.services.cleanrooms.model.ResourceNotFoundException
import aws.sdk.kotlin.services.cleanrooms.model.TagResourceRequest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class TagResourceTest {
    @Test
    fun tagResource() = withStandIn(
        mapOf(
            "configuredTables" to listOf(mapOf("id" to "ct-1", "arn" to "arn:aws:cleanrooms:us-east-1:1:configuredtable/ct-1")),
            "idMappingTables" to listOf(mapOf("membershipId" to "m-1", "id" to "imt-1", "arn" to "arn:aws:cleanrooms:us-east-1:1:membership/m-1/idmappingtable/imt-1")),
        ),
    ) { client, standIn ->
        val arn = "arn:aws:cleanrooms:us-east-1:1:membership/m-1/idmappingtable/imt-1"
        client.tagResource(TagResourceRequest { resourceArn = arn; tags = mapOf("team" to "ads", "env" to "dev") })
        // The key env appears in both calls, so the later value wins per key: the stored map is
        // {team=ads, env=prod, owner=ana}, not just the second call's tags.
        client.tagResource(TagResourceRequest { resourceArn = arn; tags = mapOf("env" to "prod", "owner" to "ana") })
        val table = standIn.resources.getValue("idMappingTables").single()
        assertEquals(mapOf("team" to "ads", "env" to "prod", "owner" to "ana"), table["tags"])
        // The configured table was never tagged, so it has no tags entry at all; only the record
        // whose arn matches is changed.
        assertEquals(null, standIn.resources.getValue("configuredTables").single()["tags"])

        val none = assertThrows<ResourceNotFoundException> {
            // ct-9 matches no seeded arn, so the call throws instead of creating a record.
            client.tagResource(TagResourceRequest { resourceArn = "arn:aws:cleanrooms:us-east-1:1:configuredtable/ct-9"; tags = mapOf("a" to "b") })
        }
        assertEquals("Resource arn:aws:cleanrooms:us-east-1:1:configuredtable/ct-9 not found", none.message)
    }
}

/*
 * Checks the get, update and list calls for ID mapping tables, which are scoped by membership.
 * Seeds built by `table` carry nested structures: an input reference config and a list of typed
 * input sources. This means the tests also cover nested maps becoming nested model objects, and
 * "SOURCE"/"TARGET" becoming IdNamespaceType values. Get compares whole objects. Update checks
 * that changes persist and unset members keep their values. List pages through m-1's tables with
 * nextToken.
 */
package aws.sdk.kotlin.services.cleanrooms

import aws.sdk.kotlin.services.cleanrooms.model.ChildResource
import aws.sdk.kotlin.services.cleanrooms.model.ChildResourceType
import aws.sdk.kotlin.services.cleanrooms.model.GetIdMappingTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.IdMappingTable
import aws.sdk.kotlin.services.cleanrooms.model.IdMappingTableInputSource
import aws.sdk.kotlin.services.cleanrooms.model.IdNamespaceType
import aws.sdk.kotlin.services.cleanrooms.model.ListIdMappingTablesRequest
import aws.sdk.kotlin.services.cleanrooms.model.ResourceNotFoundException
import aws.sdk.kotlin.services.cleanrooms.model.ResourceStatus
import aws.sdk.kotlin.services.cleanrooms.model.UpdateIdMappingTableRequest
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class IdMappingTableOperationsTest {
    /**
     * ARNs are derived from the membership and id. For example, table("m-1", "imt-2") gives arn
     * "arn:m-1/imt-2" and inputReferenceArn "arn:wf-imt-2". Every table is placed in collaboration
     * c-1 with the same two input sources.
     */
    private fun table(m: String, id: String, vararg extra: Pair<String, Any?>) = mapOf(
        "membershipId" to m, "id" to id, "arn" to "arn:$m/$id", "name" to "name-$id", "membershipArn" to "arn:$m",
        "collaborationId" to "c-1", "collaborationArn" to "arn:c-1", "createTime" to 1700000000, "updateTime" to 1700000100,
        "inputReferenceConfig" to mapOf("inputReferenceArn" to "arn:wf-$id", "manageResourcePolicies" to true),
        "inputReferenceProperties" to mapOf("idMappingTableInputSource" to listOf(
            mapOf("idNamespaceAssociationId" to "ina-src", "type" to "SOURCE"), mapOf("idNamespaceAssociationId" to "ina-tgt", "type" to "TARGET"),
        )),
    ) + extra

    /**
     * Three tables belong to m-1, and imt-3 under m-2 sits between them. Only imt-1 has a
     * description, KMS key and child resource.
     */
    private val data = mapOf(
        "idMappingTables" to listOf(
            table("m-1", "imt-1", "description" to "first", "kmsKeyArn" to "arn:key/1", "childResources" to listOf(
                mapOf("resourceId" to "it-1", "resourceName" to "matches", "resourceType" to "INTERMEDIATE_TABLE", "resourceStatus" to "ACTIVE", "ownerAccountId" to "111"),
            )),
            table("m-1", "imt-2"),
            table("m-2", "imt-3"),
            table("m-1", "imt-4"),
        ),
    )

    /**
     * Lets tests write client.get(m, id). The `!!` fails if a successful response lacks the table.
     */
    private fun CleanRoomsClient.get(m: String, id: String) = getIdMappingTable(GetIdMappingTableRequest {
        membershipIdentifier = m
        idMappingTableIdentifier = id
    }).idMappingTable!!

    @Test
    fun getIdMappingTable(): Unit = withStandIn(data) { client, _ ->
        val plain = IdMappingTable {
            id = "imt-2"; arn = "arn:m-1/imt-2"; name = "name-imt-2"; membershipId = "m-1"; membershipArn = "arn:m-1"
            collaborationId = "c-1"; collaborationArn = "arn:c-1"
            createTime = Instant.fromEpochSeconds(1700000000); updateTime = Instant.fromEpochSeconds(1700000100)
            // The nested builder block builds the input reference config in place instead of
            // passing a built object.
            inputReferenceConfig { inputReferenceArn = "arn:wf-imt-2"; manageResourcePolicies = true }
            inputReferenceProperties {
                idMappingTableInputSource = listOf(
                    IdMappingTableInputSource { idNamespaceAssociationId = "ina-src"; type = IdNamespaceType.Source },
                    IdMappingTableInputSource { idNamespaceAssociationId = "ina-tgt"; type = IdNamespaceType.Target },
                )
            }
        }
        assertEquals(plain, client.get("m-1", "imt-2"))
        // The copy inherits membership, collaboration, times and input sources.
        // inputReferenceConfig is set again with both of its members because its ARN depends on
        // the id.
        val full = plain.copy {
            id = "imt-1"; arn = "arn:m-1/imt-1"; name = "name-imt-1"; description = "first"; kmsKeyArn = "arn:key/1"
            inputReferenceConfig { inputReferenceArn = "arn:wf-imt-1"; manageResourcePolicies = true }
            childResources = listOf(ChildResource {
                resourceId = "it-1"; resourceName = "matches"; resourceType = ChildResourceType.IntermediateTable; resourceStatus = ResourceStatus.Active; ownerAccountId = "111"
            })
        }
        assertEquals(full, client.get("m-1", "imt-1"))
        // The not-found message uses the "ID mapping table" prefix.
        assertEquals("ID mapping table imt-9 not found", assertThrows<ResourceNotFoundException> { client.get("m-1", "imt-9") }.message)
    }

    @Test
    fun updateIdMappingTable(): Unit = withStandIn(data) { client, _ ->
        fun update(id: String, block: UpdateIdMappingTableRequest.Builder.() -> Unit) =
            client.updateIdMappingTable(UpdateIdMappingTableRequest {
                membershipIdentifier = "m-1"
                idMappingTableIdentifier = id
                // block() runs after the identifiers are set, so it only adds the members under
                // test.
                block()
            }).idMappingTable!!
        val updated = update("imt-2") { description = "now described"; kmsKeyArn = "arn:key/new" }
        assertEquals("now described" to "arn:key/new", updated.description to updated.kmsKeyArn)
        // Reading back through get shows both changes were stored.
        assertEquals("now described" to "arn:key/new", client.get("m-1", "imt-2").let { it.description to it.kmsKeyArn })
        // A member left unset keeps its value.
        update("imt-2") { kmsKeyArn = "arn:key/newer" }
        assertEquals("now described" to "arn:key/newer", client.get("m-1", "imt-2").let { it.description to it.kmsKeyArn })
        // imt-3 lives under m-2, but the helper always sends m-1.
        assertThrows<ResourceNotFoundException> { update("imt-3") { description = "x" } }
    }

    @Test
    fun listIdMappingTables(): Unit = withStandIn(data) { client, _ ->
        val seen = mutableListOf<String>()
        var token: String? = null
        do {
            val page = client.listIdMappingTables(ListIdMappingTablesRequest {
                membershipIdentifier = "m-1"
                // With two per page, m-1's three tables arrive as imt-1 and imt-2, then imt-4 with
                // no token, and imt-3 is skipped.
                maxResults = 2
                nextToken = token
            })
            seen += page.idMappingTableSummaries.map { it.id }
            token = page.nextToken
        } while (token != null)
        assertEquals(listOf("imt-1", "imt-2", "imt-4"), seen)
        // single() also asserts that m-2 holds exactly one table and that it fits the default
        // page.
        val other = client.listIdMappingTables(ListIdMappingTablesRequest { membershipIdentifier = "m-2" }).idMappingTableSummaries.single()
        // Summaries carry the membership ARN and the collaboration id and ARN, not only the
        // table's own id.
        assertEquals(listOf("imt-3", "arn:m-2", "c-1", "arn:c-1"), listOf(other.id, other.membershipArn, other.collaborationId, other.collaborationArn))
    }
}

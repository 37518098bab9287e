/*
 * Checks the get, update and list calls for configured table associations. Each test hands a
 * seeded resource map to withStandIn and drives the client it supplies. The `association` helper
 * builds every seed from the membership and id, so the expected model objects can be written from
 * the same pattern. Associations are scoped by membership. A read or update under the wrong
 * membership raises ResourceNotFoundException. A list returns only that membership's entries in
 * seed order, paged by nextToken.
 */
package aws.sdk.kotlin.services.cleanrooms

import aws.sdk.kotlin.services.cleanrooms.model.ChildResource
import aws.sdk.kotlin.services.cleanrooms.model.ChildResourceType
import aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociation
import aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationAnalysisRuleType
import aws.sdk.kotlin.services.cleanrooms.model.GetConfiguredTableAssociationRequest
import aws.sdk.kotlin.services.cleanrooms.model.ListConfiguredTableAssociationsRequest
import aws.sdk.kotlin.services.cleanrooms.model.ResourceNotFoundException
import aws.sdk.kotlin.services.cleanrooms.model.ResourceStatus
import aws.sdk.kotlin.services.cleanrooms.model.UpdateConfiguredTableAssociationRequest
import aws.sdk.kotlin.services.cleanrooms.model.ValidationException
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ConfiguredTableAssociationOperationsTest {
    /**
     * Extra pairs are added with map plus, so an extra key replaces a default of the same name.
     * For example, association("m-1", "cta-2") gives arn "arn:m-1/cta-2", name "name-cta-2" and
     * configuredTableId "ct-cta-2". Times are epoch seconds, and the get test expects them back as
     * Instant values.
     */
    private fun association(m: String, id: String, vararg extra: Pair<String, Any?>) = mapOf(
        "membershipId" to m, "id" to id, "arn" to "arn:$m/$id", "name" to "name-$id", "configuredTableId" to "ct-$id",
        "configuredTableArn" to "arn:ct-$id", "membershipArn" to "arn:$m", "roleArn" to "arn:role/r", "createTime" to 1700000000, "updateTime" to 1700000100,
    ) + extra

    /**
     * Four of the five associations belong to m-1. cta-3 belongs to m-2 and sits between cta-2 and
     * cta-4, so an m-1 listing must skip it. Only cta-1 carries the optional description, rule
     * types and child resources. Enum values are in wire spelling, so "AGGREGATION" must come back
     * as ConfiguredTableAssociationAnalysisRuleType.Aggregation.
     */
    private val data = mapOf(
        "configuredTableAssociations" to listOf(
            association("m-1", "cta-1", "description" to "first", "analysisRuleTypes" to listOf("AGGREGATION", "CUSTOM"), "childResources" to listOf(
                mapOf("resourceId" to "it-1", "resourceName" to "daily", "resourceType" to "INTERMEDIATE_TABLE", "resourceStatus" to "ACTIVE", "ownerAccountId" to "111"),
                mapOf("resourceId" to "it-2", "resourceName" to "weekly", "resourceType" to "INTERMEDIATE_TABLE", "resourceStatus" to "INACTIVE", "ownerAccountId" to "222"),
            )),
            association("m-1", "cta-2"),
            association("m-2", "cta-3"),
            association("m-1", "cta-4"),
            association("m-1", "cta-5"),
        ),
    )

    /**
     * Lets tests write client.get(m, id). The `!!` raises NullPointerException if a successful
     * response has no association. An unknown id is expected to throw ResourceNotFoundException
     * from the call itself.
     */
    private fun CleanRoomsClient.get(m: String, id: String) = getConfiguredTableAssociation(GetConfiguredTableAssociationRequest {
        membershipIdentifier = m
        configuredTableAssociationIdentifier = id
    }).configuredTableAssociation!!

    @Test
    fun getConfiguredTableAssociation(): Unit = withStandIn(data) { client, _ ->
        val plain = ConfiguredTableAssociation {
            // cta-2 has only the members every seed gets, so its optional members must stay null
            // for equality with the fetched object to hold.
            id = "cta-2"; arn = "arn:m-1/cta-2"; name = "name-cta-2"; configuredTableId = "ct-cta-2"; configuredTableArn = "arn:ct-cta-2"
            membershipId = "m-1"; membershipArn = "arn:m-1"; roleArn = "arn:role/r"
            createTime = Instant.fromEpochSeconds(1700000000); updateTime = Instant.fromEpochSeconds(1700000100)
        }
        assertEquals(plain, client.get("m-1", "cta-2"))
        // The copy keeps membership, role and times from plain and overrides only what differs for
        // cta-1. Both lists must match the seed order, because list equality is ordered.
        val full = plain.copy {
            id = "cta-1"; arn = "arn:m-1/cta-1"; name = "name-cta-1"; configuredTableId = "ct-cta-1"; configuredTableArn = "arn:ct-cta-1"
            description = "first"
            analysisRuleTypes = listOf(ConfiguredTableAssociationAnalysisRuleType.Aggregation, ConfiguredTableAssociationAnalysisRuleType.Custom)
            childResources = listOf(
                ChildResource { resourceId = "it-1"; resourceName = "daily"; resourceType = ChildResourceType.IntermediateTable; resourceStatus = ResourceStatus.Active; ownerAccountId = "111" },
                ChildResource { resourceId = "it-2"; resourceName = "weekly"; resourceType = ChildResourceType.IntermediateTable; resourceStatus = ResourceStatus.Inactive; ownerAccountId = "222" },
            )
        }
        assertEquals(full, client.get("m-1", "cta-1"))
        // An unknown id, and a known id under another membership, are not found.
        assertEquals("Configured table association cta-9 not found", assertThrows<ResourceNotFoundException> { client.get("m-1", "cta-9") }.message)
        assertThrows<ResourceNotFoundException> { client.get("m-9", "cta-1") }
    }

    @Test
    fun updateConfiguredTableAssociation(): Unit = withStandIn(data) { client, _ ->
        fun update(id: String, block: UpdateConfiguredTableAssociationRequest.Builder.() -> Unit) =
            client.updateConfiguredTableAssociation(UpdateConfiguredTableAssociationRequest {
                membershipIdentifier = "m-1"
                configuredTableAssociationIdentifier = id
                // block() runs after the identifiers are set, so a caller's block could override
                // them; these tests set only updatable members.
                block()
            }).configuredTableAssociation!!
        val updated = update("cta-2") { description = "now described"; roleArn = "arn:role/new" }
        assertEquals("now described", updated.description)
        assertEquals("arn:role/new", updated.roleArn)
        // Reading back through get shows the change is stored, not just echoed in the update
        // response.
        assertEquals(updated.description to updated.roleArn, client.get("m-1", "cta-2").let { it.description to it.roleArn })
        // A member left unset keeps its value.
        update("cta-2") { description = "again" }
        assertEquals("again" to "arn:role/new", client.get("m-1", "cta-2").let { it.description to it.roleArn })
        // cta-3 exists, but under m-2, while the helper always sends m-1.
        assertThrows<ResourceNotFoundException> { update("cta-3") { description = "x" } }
    }

    @Test
    fun listConfiguredTableAssociations(): Unit = withStandIn(data) { client, _ ->
        val seen = mutableListOf<String>()
        var token: String? = null
        var pages = 0
        do {
            val page = client.listConfiguredTableAssociations(ListConfiguredTableAssociationsRequest {
                membershipIdentifier = "m-1"
                // m-1 has four associations, so with maxResults 3 the first page holds cta-1,
                // cta-2 and cta-4 plus a token. The second page holds cta-5 and no token, which
                // gives the two pages asserted below.
                maxResults = 3
                nextToken = token
            })
            pages++
            seen += page.configuredTableAssociationSummaries.map { it.id }
            token = page.nextToken
        } while (token != null)
        assertEquals(listOf("cta-1", "cta-2", "cta-4", "cta-5"), seen)
        assertEquals(2, pages)
        // With no maxResults, the single m-2 association fits one page, so no token is returned.
        val first = client.listConfiguredTableAssociations(ListConfiguredTableAssociationsRequest { membershipIdentifier = "m-2" })
        assertEquals(listOf("arn:m-2/cta-3" to "ct-cta-3"), first.configuredTableAssociationSummaries.map { it.arn to it.configuredTableId })
        assertNull(first.nextToken)
        // A maxResults of 0 is refused with ValidationException rather than answered with an empty
        // page.
        assertThrows<ValidationException> {
            client.listConfiguredTableAssociations(ListConfiguredTableAssociationsRequest { membershipIdentifier = "m-1"; maxResults = 0 })
        }
    }
}

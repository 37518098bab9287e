/*
 * Checks the deletes of analysis rules, ID namespace associations, intermediate tables, members
 * and memberships against maps seeded into withStandIn. Deleting an analysis rule leaves its
 * parent entry in place and removes the rule's wire name from the parent's analysisRuleTypes list.
 * Each test also sends a null for one required identifier and expects IllegalArgumentException.
 * Members marked as bound to the URI say so in the message. accountId in DeleteMember and
 * membershipIdentifier in DeleteMembership get the plain non-null message instead.
 */
package aws.sdk.kotlin.services.cleanrooms

import aws.sdk.kotlin.services.cleanrooms.model.ConfiguredTableAssociationAnalysisRuleType
import aws.sdk.kotlin.services.cleanrooms.model.DeleteConfiguredTableAssociationAnalysisRuleRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteIdNamespaceAssociationRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteIntermediateTableAnalysisRuleRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteIntermediateTableRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteMemberRequest
import aws.sdk.kotlin.services.cleanrooms.model.DeleteMembershipRequest
import aws.sdk.kotlin.services.cleanrooms.model.IntermediateTableAnalysisRuleType
import aws.sdk.kotlin.services.cleanrooms.model.ResourceNotFoundException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DeleteRulesMembersAndMembershipsTest {
    /**
     * Rule types are stored as a list of wire-name strings, which is empty when none are given.
     */
    private fun child(membershipId: String, id: String, vararg ruleTypes: String) =
        mapOf("membershipId" to membershipId, "id" to id, "analysisRuleTypes" to ruleTypes.toList())

    /**
     * Asserts the exception type and the exact message together.
     */
    private fun notFound(message: String, block: () -> Unit) = assertEquals(message, assertThrows<ResourceNotFoundException>(block).message)

    /**
     * Null required identifiers are expected to raise the standard IllegalArgumentException rather
     * than a service exception.
     */
    private fun unset(message: String, block: () -> Unit) = assertEquals(message, assertThrows<IllegalArgumentException>(block).message)

    @Test
    fun deleteConfiguredTableAssociationAnalysisRule() = withStandIn(
        mapOf("configuredTableAssociations" to listOf(child("m-1", "cta-1", "AGGREGATION", "LIST"))),
    ) { client, standIn ->
        fun delete(type: ConfiguredTableAssociationAnalysisRuleType?) =
            client.deleteConfiguredTableAssociationAnalysisRule(DeleteConfiguredTableAssociationAnalysisRuleRequest {
                membershipIdentifier = "m-1"
                configuredTableAssociationIdentifier = "cta-1"
                // type is nullable so that delete(null) can send a request with no rule type.
                analysisRuleType = type
            })
        delete(ConfiguredTableAssociationAnalysisRuleType.Aggregation)
        delete(ConfiguredTableAssociationAnalysisRuleType.List)
        // Once AGGREGATION and LIST are gone the list is empty, but single() shows the association
        // itself remains.
        assertEquals(emptyList<Any>(), standIn.resources.getValue("configuredTableAssociations").single()["analysisRuleTypes"])
        // Deleting a rule the association no longer has gives ResourceNotFoundException naming
        // that rule's wire name.
        notFound("Configured table association cta-1 has no LIST analysis rule") { delete(ConfiguredTableAssociationAnalysisRuleType.List) }
        unset("analysisRuleType is bound to the URI and must not be null") { delete(null) }
    }

    @Test
    fun deleteIdNamespaceAssociation() = withStandIn(
        mapOf("idNamespaceAssociations" to listOf(child("m-1", "ina-1"), child("m-1", "ina-2"))),
    ) { client, standIn ->
        fun delete(m: String?, id: String) = client.deleteIdNamespaceAssociation(DeleteIdNamespaceAssociationRequest {
            // m is nullable so that the last case can leave the membership unset.
            membershipIdentifier = m
            idNamespaceAssociationIdentifier = id
        })
        delete("m-1", "ina-1")
        delete("m-1", "ina-2")
        assertTrue(standIn.resources.getValue("idNamespaceAssociations").isEmpty())
        notFound("ID namespace association ina-1 not found") { delete("m-1", "ina-1") }
        unset("membershipIdentifier is bound to the URI and must not be null") { delete(null, "ina-1") }
    }

    @Test
    fun deleteIntermediateTable() = withStandIn(
        mapOf("intermediateTables" to listOf(child("m-1", "it-1"), child("m-1", "it-2"))),
    ) { client, standIn ->
        fun delete(id: String?) = client.deleteIntermediateTable(DeleteIntermediateTableRequest {
            membershipIdentifier = "m-1"
            intermediateTableIdentifier = id
        })
        delete("it-1")
        delete("it-2")
        assertTrue(standIn.resources.getValue("intermediateTables").isEmpty())
        // The message uses the "Intermediate table" prefix with the requested id.
        notFound("Intermediate table it-9 not found") { delete("it-9") }
        unset("intermediateTableIdentifier is bound to the URI and must not be null") { delete(null) }
    }

    @Test
    fun deleteIntermediateTableAnalysisRule() = withStandIn(
        mapOf("intermediateTables" to listOf(child("m-1", "it-1", "CUSTOM"), child("m-1", "it-2", "CUSTOM"), child("m-2", "it-3", "CUSTOM"))),
    ) { client, standIn ->
        fun delete(id: String, type: IntermediateTableAnalysisRuleType?) =
            client.deleteIntermediateTableAnalysisRule(DeleteIntermediateTableAnalysisRuleRequest {
                membershipIdentifier = "m-1"
                intermediateTableIdentifier = id
                analysisRuleType = type
            })
        delete("it-1", IntermediateTableAnalysisRuleType.Custom)
        delete("it-2", IntermediateTableAnalysisRuleType.Custom)
        // The results are in seed order: it-1 and it-2 lose CUSTOM, while it-3 under m-2 keeps it.
        assertEquals(listOf(emptyList(), emptyList(), listOf("CUSTOM")), standIn.resources.getValue("intermediateTables").map { it["analysisRuleTypes"] })
        notFound("Intermediate table it-1 has no CUSTOM analysis rule") { delete("it-1", IntermediateTableAnalysisRuleType.Custom) }
        // it-3 exists under m-2, so through m-1 it is reported as a missing table rather than a
        // missing rule.
        notFound("Intermediate table it-3 not found") { delete("it-3", IntermediateTableAnalysisRuleType.Custom) }
        unset("analysisRuleType is bound to the URI and must not be null") { delete("it-1", null) }
    }

    @Test
    fun deleteMember() = withStandIn(
        mapOf("members" to listOf("c-1" to "111", "c-1" to "222", "c-2" to "111").map { (c, a) -> mapOf("collaborationId" to c, "accountId" to a) }),
    ) { client, standIn ->
        fun delete(account: String?) = client.deleteMember(DeleteMemberRequest {
            // Members have no id of their own, so a delete names both the collaboration and the
            // account, and only the entry matching both is removed.
            collaborationIdentifier = "c-1"
            accountId = account
        })
        delete("111")
        delete("222")
        // The same account stays a member of its other collaboration.
        assertEquals(listOf(mapOf("collaborationId" to "c-2", "accountId" to "111")), standIn.resources.getValue("members"))
        // The not-found message names the account id.
        notFound("Member 111 not found") { delete("111") }
        unset("A non-null value must be provided for accountId") { delete(null) }
    }

    @Test
    fun deleteMembership() = withStandIn(mapOf("memberships" to listOf(mapOf("id" to "m-1"), mapOf("id" to "m-2")))) { client, standIn ->
        fun delete(id: String?) = client.deleteMembership(DeleteMembershipRequest { membershipIdentifier = id })
        delete("m-1")
        delete("m-2")
        assertTrue(standIn.resources.getValue("memberships").isEmpty())
        notFound("Membership m-1 not found") { delete("m-1") }
        // This member has the same name as in deleteIdNamespaceAssociation, yet it gets the plain
        // non-null wording rather than the URI-bound one.
        unset("A non-null value must be provided for membershipIdentifier") { delete(null) }
    }
}

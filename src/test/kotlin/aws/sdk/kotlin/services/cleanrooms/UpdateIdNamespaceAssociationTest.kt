/*
 * Checks updateIdNamespaceAssociation against two seeded associations that sit under different
 * memberships. Each update changes only the fields its request sets, keeps the other seeded
 * values, moves updateTime forward and returns the whole association, with its nested maps read
 * into model types. The test also reads standIn.resources to confirm that the change is stored. It
 * then checks two failures: an identifier looked up under the wrong membership, and a request that
 * leaves the identifier unset.
 */
package aws.sdk.kotlin.services.cleanrooms

import aws.sdk.kotlin.services.cleanrooms.model.IdMappingConfig
import aws.sdk.kotlin.services.cleanrooms.model.IdNamespaceType
import aws.sdk.kotlin.services.cleanrooms.model.ResourceNotFoundException
import aws.sdk.kotlin.services.cleanrooms.model.UpdateIdNamespaceAssociationRequest
import aws.smithy.kotlin.runtime.content.Document
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class UpdateIdNamespaceAssociationTest {
    /**
     * Builds one seeded record. The name old-<id>, the description kept and both times of
     * 1700000000 epoch seconds are the baselines the assertions compare against, and type gives
     * each seed a different idNamespaceType.
     */
    private fun association(m: String, id: String, type: String) = mapOf(
        "membershipId" to m, "membershipArn" to "arn:m/$m", "collaborationId" to "c-1", "collaborationArn" to "arn:c/c-1",
        "id" to id, "arn" to "arn:m/$m/ina/$id", "name" to "old-$id", "description" to "kept", "createTime" to 1700000000, "updateTime" to 1700000000,
        "inputReferenceConfig" to mapOf("inputReferenceArn" to "arn:ns/$id", "manageResourcePolicies" to true),
        "inputReferenceProperties" to mapOf("idNamespaceType" to type, "idMappingWorkflowsSupported" to listOf(mapOf("idMappingType" to "PROVIDER"))),
    )

    @Test
    fun updateIdNamespaceAssociation() = withStandIn(
        mapOf("idNamespaceAssociations" to listOf(association("m-1", "ina-1", "SOURCE"), association("m-2", "ina-2", "TARGET"))),
    ) { client, standIn ->
        val first = client.updateIdNamespaceAssociation(UpdateIdNamespaceAssociationRequest {
            membershipIdentifier = "m-1"
            idNamespaceAssociationIdentifier = "ina-1"
            name = "customers"
            idMappingConfig = IdMappingConfig { allowUseAsDimensionColumn = true }
        }).idNamespaceAssociation!!
        // The name comes from the request, while the description keeps its seeded value kept,
        // because the request leaves it unset.
        assertEquals(listOf("customers", "kept", true), listOf(first.name, first.description, first.idMappingConfig?.allowUseAsDimensionColumn))
        assertEquals("arn:m/m-1", first.membershipArn)
        assertEquals(1700000000L, first.createTime.epochSeconds)
        // The strict comparison shows that the service rewrote updateTime, while createTime stays
        // at 1700000000.
        assertTrue(first.updateTime.epochSeconds > 1700000000L)
        assertEquals("arn:ns/ina-1", first.inputReferenceConfig?.inputReferenceArn)
        assertEquals(true, first.inputReferenceConfig?.manageResourcePolicies)
        assertEquals(IdNamespaceType.Source, first.inputReferenceProperties?.idNamespaceType)
        // Entries of idMappingWorkflowsSupported come back as untyped Document values, so the
        // seeded map {idMappingType=PROVIDER} is expected as a Document.Map holding a
        // Document.String.
        assertEquals(listOf(Document.Map(mapOf("idMappingType" to Document.String("PROVIDER")))), first.inputReferenceProperties?.idMappingWorkflowsSupported)

        val second = client.updateIdNamespaceAssociation(UpdateIdNamespaceAssociationRequest {
            membershipIdentifier = "m-2"
            idNamespaceAssociationIdentifier = "ina-2"
            description = "households"
        }).idNamespaceAssociation!!
        // Only description is sent this time, so the name stays old-ina-2, and idMappingConfig,
        // which was never seeded, stays null.
        assertEquals(listOf("old-ina-2", "households", null), listOf(second.name, second.description, second.idMappingConfig))
        assertEquals(IdNamespaceType.Target, second.inputReferenceProperties?.idNamespaceType)
        // The names follow the seed order: the first record now holds customers, and the second
        // keeps its old name.
        assertEquals(listOf("customers", "old-ina-2"), standIn.resources.getValue("idNamespaceAssociations").map { it["name"] })

        // An association is found only under its own membership.
        val elsewhere = assertThrows<ResourceNotFoundException> {
            client.updateIdNamespaceAssociation(UpdateIdNamespaceAssociationRequest {
                membershipIdentifier = "m-1"
                idNamespaceAssociationIdentifier = "ina-2"
            })
        }
        assertEquals("ID namespace association ina-2 not found", elsewhere.message)
        // Leaving idNamespaceAssociationIdentifier unset fails with IllegalArgumentException
        // rather than a service error, because the identifier is part of the URI.
        val unset = assertThrows<IllegalArgumentException> {
            client.updateIdNamespaceAssociation(UpdateIdNamespaceAssociationRequest { membershipIdentifier = "m-1" })
        }
        assertEquals("idNamespaceAssociationIdentifier is bound to the URI and must not be null", unset.message)
    }
}

/*
 * Builds raw HTTP error responses and passes each one to throwDeleteConfiguredTableError, which
 * must throw for every case. The tests then check the exception's class, message and modeled
 * members. The cases cover an X-Amzn-ErrorType header overriding the body's code, the body's code
 * and __type fields when no header is sent, and a fallback to CleanRoomsException for unknown
 * codes and non-JSON bodies.
 */
package aws.sdk.kotlin.services.cleanrooms

import aws.sdk.kotlin.services.cleanrooms.model.CleanRoomsException
import aws.sdk.kotlin.services.cleanrooms.model.ConflictException
import aws.sdk.kotlin.services.cleanrooms.model.ConflictExceptionReason
import aws.sdk.kotlin.services.cleanrooms.model.ResourceNotFoundException
import aws.sdk.kotlin.services.cleanrooms.model.ResourceType
import aws.sdk.kotlin.services.cleanrooms.model.ValidationException
import aws.sdk.kotlin.services.cleanrooms.serde.throwDeleteConfiguredTableError
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/** How an error response becomes a typed exception (restJson1 rules, through an operation's error function). */
class ErrorMappingTest {
    /**
     * The same bytes serve as the response body and as the payload argument.
     * assertThrows<Throwable> accepts any exception, so each test narrows the type itself.
     */
    private fun fail(status: Int, body: String, errorType: String? = null): Throwable {
        // The error-type header is added only when a value is given, so tests can check how the
        // body is read without it.
        val headers = Headers().apply { errorType?.let { set("X-Amzn-ErrorType", it) } }
        val payload = body.toByteArray()
        val call = HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(status), headers, HttpBody.fromBytes(payload)))
        return assertThrows<Throwable> { throwDeleteConfiguredTableError(ExecutionContext(), call, payload) }
    }

    @Test
    fun headerCodeWinsAndIsStrippedOfNamespaceAndUrl() {
        // The header names ConflictException while the body's code says ValidationException, and
        // the header wins. Its namespace before '#' and its suffix after ':' are dropped, which
        // leaves ConflictException as the error code. The extra nested and null fields in the body
        // must be skipped without failing.
        val e = fail(
            409,
            """{"code":"ValidationException","message":"in use","extra":{"a":[1,{"b":null}],"c":"d"},"reason":"SUBRESOURCES_EXIST",
               "resourceId":"ct-1","resourceType":"CONFIGURED_TABLE","note":null}""",
            errorType = "aws.cleanrooms#ConflictException:http://internal.example/",
        )
        // This cast throws ClassCastException if the mapping picked any other type.
        e as ConflictException
        assertEquals("in use", e.message)
        assertEquals(ConflictExceptionReason.SubresourcesExist, e.reason)
        assertEquals("ct-1", e.resourceId)
        assertEquals(ResourceType.ConfiguredTable, e.resourceType)
        assertEquals("ConflictException", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun bodyCodeThenTypeAreReadWithoutHeader() {
        // The first body gives a plain code. The second gives __type with a namespace, which must
        // be stripped to match ResourceNotFoundException.
        assertTrue(fail(400, """{"code":"ValidationException","message":"bad"}""") is ValidationException)
        val e = fail(404, """{"__type":"aws.cleanrooms#ResourceNotFoundException","message":"gone"}""")
        assertTrue(e is ResourceNotFoundException)
        assertEquals("gone", e.message)
    }

    @Test
    fun unknownCodeAndUnreadableBodyGiveTheBaseException() {
        // An unknown code falls back to the base class, but the message is still read from the
        // body.
        val unknown = fail(418, """{"message":"teapot"}""", errorType = "TeapotException")
        assertEquals(CleanRoomsException::class, unknown::class)
        assertEquals("teapot", unknown.message)
        val unreadable = fail(502, "<html>bad gateway</html>")
        assertEquals(CleanRoomsException::class, unreadable::class)
        // An HTML body cannot be parsed as JSON, so the exception carries a fixed message and a
        // cause.
        assertEquals("Failed to parse response as 'restJson1' error", unreadable.message)
        assertTrue(unreadable.cause != null)
    }
}

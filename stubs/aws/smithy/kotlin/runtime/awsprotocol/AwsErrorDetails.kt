// Stand-in for the client runtime (not published outside its maker): what an error response says about
// itself, and how it is attached to the exception that a deserializer throws.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

data class AwsErrorDetails(val code: String?, val message: String?)

/** The same response, holding [payload] as its body, so that it can be read again. */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = HttpBody.fromBytes(payload))

/** Records the response and, where known, the error's code and message in [ServiceException.sdkErrorMetadata]. */
fun ServiceException.setAseErrorMetadata(response: Any, errorDetails: AwsErrorDetails?) {
    val attributes = sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
}

/** The same as [ServiceException.setAseErrorMetadata], for the callers that name the exception first. */
@JvmName("setAseErrorMetadataOf")
fun setAseErrorMetadata(exception: ServiceException, response: Any, errorDetails: AwsErrorDetails?) =
    exception.setAseErrorMetadata(response, errorDetails)

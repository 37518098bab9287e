// Stand-in for the client runtime (not published outside its maker): the base of service errors and the
// metadata they carry (error type, code, message and the HTTP response they came in).
package aws.smithy.kotlin.runtime

open class ServiceException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    /** Who is at fault for an error: the caller or the service. */
    enum class ErrorType { Client, Server }

    val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

class ServiceErrorMetadata {
    val attributes: MutableMap<AttributeKey<*>, Any> = mutableMapOf()

    class AttributeKey<T : Any>(val name: String) {
        override fun toString(): String = name
    }

    companion object {
        val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        val ProtocolResponse: AttributeKey<Any> = AttributeKey("ProtocolResponse")
    }
}

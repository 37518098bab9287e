package aws.sdk.kotlin.services.cleanrooms

import standin.CleanRoomsServiceStandIn

/** Starts the service stand-in on a free port with [data], and hands [block] a client for it and the stand-in. */
fun <T> withStandIn(data: Map<String, Any?>, block: (CleanRoomsClient, CleanRoomsServiceStandIn) -> T): T {
    val standIn = CleanRoomsServiceStandIn(data)
    val server = standIn.start(0)
    try {
        return block(CleanRoomsClient("http://127.0.0.1:${server.address.port}"), standIn)
    } finally {
        server.stop(0)
    }
}

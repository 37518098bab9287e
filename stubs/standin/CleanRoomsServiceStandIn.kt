// Service stand-in: the cleanrooms web service is not to be had here, so this small HTTP server on
// 127.0.0.1 serves the routes that CleanRoomsClient's operations call. It keeps the service's resources in
// memory, loaded at start from a JSON data file (stubs/standin-data.json), and answers errors as restJson1
// does: the code in the X-Amzn-ErrorType header and in the body's `__type`, the text in `message`.
package standin

import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

typealias Resource = MutableMap<String, Any?>

/** An error answer: its HTTP status, its restJson1 code and its message. */
class ServiceError(val status: Int, val code: String, message: String) : Exception(message)

class CleanRoomsServiceStandIn(data: Map<String, Any?>) {
    private val mapper = ObjectMapper()

    /** Each kind of resource, by the data file's key, in the order the file gives. */
    @Suppress("UNCHECKED_CAST")
    val resources: Map<String, MutableList<Resource>> =
        data.mapValues { (_, v) -> (v as List<Map<String, Any?>>).mapTo(mutableListOf()) { LinkedHashMap(it) } }

    private class Route(val method: String, val segments: List<String>, val handle: (Request) -> Any?)

    /** A request as a route sees it: its path labels, query and JSON body. */
    class Request(val labels: Map<String, String>, val query: Map<String, String>, val body: Map<String, Any?>) {
        fun label(name: String): String = labels.getValue(name)
    }

    // Only these routes are served, and none of them creates a resource, so every resource comes
    // from the data file given at start. The cleanrooms service also has create operations, such
    // as CreateConfiguredTable and CreateMembership.
    private val routes = listOf(
        Route("DELETE", path("/configuredTables/{id}")) { remove("configuredTables", "Configured table", it, null) },
        Route("DELETE", path("/memberships/{m}/configuredTableAssociations/{id}")) {
            remove("configuredTableAssociations", "Configured table association", it, "membershipId")
        },
        Route("DELETE", path("/memberships/{m}/idmappingtables/{id}")) { remove("idMappingTables", "ID mapping table", it, "membershipId") },
        Route("DELETE", path("/memberships/{m}/configuredTableAssociations/{id}/analysisRule/{analysisRuleType}")) {
            removeAnalysisRule("configuredTableAssociations", "Configured table association", it)
        },
        Route("DELETE", path("/memberships/{m}/idnamespaceassociations/{id}")) {
            remove("idNamespaceAssociations", "ID namespace association", it, "membershipId")
        },
        Route("DELETE", path("/memberships/{m}/intermediateTables/{id}")) { remove("intermediateTables", "Intermediate table", it, "membershipId") },
        Route("DELETE", path("/memberships/{m}/intermediateTables/{id}/analysisRule/{analysisRuleType}")) {
            removeAnalysisRule("intermediateTables", "Intermediate table", it)
        },
        Route("DELETE", path("/collaborations/{c}/member/{accountId}")) { remove("members", "Member", it, "collaborationId", "c", "accountId") },
        Route("DELETE", path("/memberships/{id}")) { remove("memberships", "Membership", it, null) },
        Route("GET", path("/configuredTables/{id}")) { mapOf("configuredTable" to find("configuredTables", "Configured table", it, null)) },
        Route("PATCH", path("/configuredTables/{id}")) {
            mapOf("configuredTable" to update("configuredTables", "Configured table", it, null, listOf("name", "description")))
        },
        Route("GET", path("/configuredTables")) {
            val summaryFields = listOf("id", "arn", "name", "analysisMethod", "analysisRuleTypes", "selectedAnalysisMethods", "createTime", "updateTime")
            list("configuredTables", it, null, "configuredTableSummaries", summaryFields)
        },
        // A collaboration is known here by the schemas that the data file gives it.
        Route("POST", path("/collaborations/{c}/batch-schema")) { request ->
            val collaborationId = request.label("c")
            val schemas = resources["schemas"].orEmpty().filter { it["collaborationId"] == collaborationId }
            if (schemas.isEmpty()) throw ServiceError(404, "ResourceNotFoundException", "Collaboration $collaborationId not found")
            val names = (request.body["names"] as? List<*>)?.filterIsInstance<String>()
                ?: throw ServiceError(400, "ValidationException", "names must be a list of schema names")
            val (found, missing) = names.partition { name -> schemas.any { it["name"] == name } }
            mapOf(
                "schemas" to found.map { name -> schemas.first { it["name"] == name } },
                "errors" to missing.map { mapOf("name" to it, "code" to "ResourceNotFoundException", "message" to "Schema $it not found") },
            )
        },
        Route("PATCH", path("/memberships/{m}/idnamespaceassociations/{id}")) {
            val fields = listOf("name", "description", "idMappingConfig")
            mapOf("idNamespaceAssociation" to update("idNamespaceAssociations", "ID namespace association", it, "membershipId", fields))
        },
        Route("POST", path("/tags/{arn}")) { request ->
            val arn = request.label("arn")
            val resource = resources.values.flatten().firstOrNull { it["arn"] == arn }
                ?: throw ServiceError(404, "ResourceNotFoundException", "Resource $arn not found")
            val tags = request.body["tags"] as? Map<*, *> ?: throw ServiceError(400, "ValidationException", "tags must be an object")
            resource["tags"] = (resource["tags"] as? Map<*, *>).orEmpty() + tags
            emptyMap<String, Any?>()
        },
        Route("GET", path("/memberships/{m}/configuredTableAssociations/{id}")) {
            mapOf("configuredTableAssociation" to find("configuredTableAssociations", "Configured table association", it, "membershipId"))
        },
        Route("PATCH", path("/memberships/{m}/configuredTableAssociations/{id}")) {
            mapOf("configuredTableAssociation" to update("configuredTableAssociations", "Configured table association", it, "membershipId", listOf("description", "roleArn")))
        },
        Route("GET", path("/memberships/{m}/configuredTableAssociations")) {
            list("configuredTableAssociations", it, "membershipId", "configuredTableAssociationSummaries", listOf(
                "analysisRuleTypes", "arn", "configuredTableId", "createTime", "id", "membershipArn", "membershipId", "name", "updateTime"))
        },
        Route("GET", path("/memberships/{m}/idmappingtables/{id}")) {
            mapOf("idMappingTable" to find("idMappingTables", "ID mapping table", it, "membershipId"))
        },
        Route("PATCH", path("/memberships/{m}/idmappingtables/{id}")) {
            mapOf("idMappingTable" to update("idMappingTables", "ID mapping table", it, "membershipId", listOf("description", "kmsKeyArn")))
        },
        Route("GET", path("/memberships/{m}/idmappingtables")) {
            list("idMappingTables", it, "membershipId", "idMappingTableSummaries", listOf(
                "arn", "collaborationArn", "collaborationId", "createTime", "id", "membershipArn", "membershipId", "name", "updateTime"))
        },
    )

    private fun path(template: String) = template.trim('/').split('/')

    /**
     * The resource of [kind] whose [idKey] is the request's label of that name and, where [parentKey] is
     * given, whose parent is the label [parentLabel].
     */
    fun find(kind: String, what: String, request: Request, parentKey: String?, parentLabel: String = "m", idKey: String = "id"): Resource {
        val id = request.label(idKey)
        return resources[kind].orEmpty().firstOrNull { it[idKey] == id && (parentKey == null || it[parentKey] == request.label(parentLabel)) }
            ?: throw ServiceError(404, "ResourceNotFoundException", "$what $id not found")
    }

    /** Removes the resource that [find] names and answers an empty object. */
    fun remove(kind: String, what: String, request: Request, parentKey: String?, parentLabel: String = "m", idKey: String = "id"): Map<String, Any?> {
        resources.getValue(kind).remove(find(kind, what, request, parentKey, parentLabel, idKey))
        return emptyMap()
    }

    /** Takes `{analysisRuleType}` out of the `analysisRuleTypes` of the resource under `{m}` that [find] names. */
    fun removeAnalysisRule(kind: String, what: String, request: Request): Map<String, Any?> {
        val resource = find(kind, what, request, "membershipId")
        val type = request.label("analysisRuleType")
        val types = resource["analysisRuleTypes"] as? List<*> ?: emptyList<Any?>()
        if (type !in types) throw ServiceError(404, "ResourceNotFoundException", "$what ${resource["id"]} has no $type analysis rule")
        resource["analysisRuleTypes"] = types - type
        return emptyMap()
    }

    /**
     * One page of the resources of [kind] (under the request's `{m}` where [parentKey] is given), each cut
     * down to [summaryFields], as `{listKey: [...], nextToken}`. `maxResults` (1 to 100, default 100) sets
     * the page's size; `nextToken` is the place where the page starts.
     */
    fun list(kind: String, request: Request, parentKey: String?, listKey: String, summaryFields: List<String>): Map<String, Any?> {
        val all = resources[kind].orEmpty().filter { parentKey == null || it[parentKey] == request.label("m") }
        val maxResults = request.query["maxResults"]?.let { it.toIntOrNull() ?: 0 } ?: 100
        if (maxResults !in 1..100) throw ServiceError(400, "ValidationException", "maxResults must be between 1 and 100")
        val start = request.query["nextToken"]?.let { token ->
            token.toIntOrNull()?.takeIf { it in 0..all.size } ?: throw ServiceError(400, "ValidationException", "Invalid nextToken $token")
        } ?: 0
        val end = minOf(start + maxResults, all.size)
        val page = all.subList(start, end).map { resource -> resource.filterKeys { it in summaryFields } }
        return mapOf(listKey to page, "nextToken" to if (end < all.size) end.toString() else null).filterValues { it != null }
    }

    /** Sets on the resource that [find] names the [fields] that the request's body holds, and answers it. */
    fun update(kind: String, what: String, request: Request, parentKey: String?, fields: List<String>): Resource {
        val resource = find(kind, what, request, parentKey)
        fields.filter { it in request.body }.forEach { resource[it] = request.body[it] }
        resource["updateTime"] = System.currentTimeMillis() / 1000
        return resource
    }

    // Serves plain HTTP on the loopback address, unlike the service's endpoints, which are reached
    // over HTTPS.
    fun start(port: Int): HttpServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        return server
    }

    private fun answer(exchange: HttpExchange) {
        val (status, reply) = try {
            200 to dispatch(exchange)
        } catch (e: ServiceError) {
            exchange.responseHeaders.add("X-Amzn-ErrorType", e.code)
            e.status to mapOf("__type" to e.code, "message" to e.message)
        } catch (e: Exception) {
            exchange.responseHeaders.add("X-Amzn-ErrorType", "InternalServerException")
            500 to mapOf("__type" to "InternalServerException", "message" to e.toString())
        }
        val bytes = mapper.writeValueAsBytes(reply)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    // No request signature or credentials are checked, so any request that matches a route is
    // served. The service accepts only requests signed with AWS Signature Version 4.
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    private fun dispatch(exchange: HttpExchange): Any? {
        val segments = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, Charsets.UTF_8) }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
        }
        val text = exchange.requestBody.readBytes()
        val body = if (text.isEmpty()) emptyMap() else try {
            mapper.readValue(text, Map::class.java) as Map<String, Any?>
        } catch (e: Exception) {
            throw ServiceError(400, "ValidationException", "Request body is not a JSON object")
        }
        for (route in routes) {
            if (route.method != exchange.requestMethod || route.segments.size != segments.size) continue
            val labels = mutableMapOf<String, String>()
            val matches = route.segments.zip(segments).all { (pattern, segment) ->
                if (pattern.startsWith("{")) { labels[pattern.trim('{', '}')] = segment; true } else pattern == segment
            }
            if (matches) return route.handle(Request(labels, query, body))
        }
        throw ServiceError(404, "UnknownOperationException", "No route for ${exchange.requestMethod} ${exchange.requestURI.rawPath}")
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun fromFile(dataFile: String): CleanRoomsServiceStandIn =
            CleanRoomsServiceStandIn(ObjectMapper().readValue(File(dataFile), Map::class.java) as Map<String, Any?>)

        /** Starts the stand-in: `main(port, dataFile)`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrElse(0) { "8080" }.toInt()
            fromFile(args.getOrElse(1) { "stubs/standin-data.json" }).start(port)
            println("cleanrooms stand-in listening on http://127.0.0.1:$port")
        }
    }
}

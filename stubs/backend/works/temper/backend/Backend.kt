// Stand-in for the app's backend, which can't be had here: a small HTTP server on loopback that
// answers the REST paths and GraphQL operations the app calls, each from the server's in-memory
// state (BackendState) and the request. A part adds its calls with rest(...) for a REST path
// (path parameters in braces: "api/v3/shifts/{id}") and graphql(...) for an operation name, in
// its own file of handlers, registered in Handlers.register.
// Run on its own (java ... works.temper.backend.Backend [port]) it prints its base URL.
package works.temper.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class Request(
    val method: String,
    val path: String,
    val pathParams: Map<String, String>,
    val query: Map<String, List<String>>,
    val headers: Map<String, String>,
    val body: String,
    /** The body as sent (a multipart form's file parts are binary). */
    val bytes: ByteArray = body.toByteArray(),
) {
    val json: JsonElement get() = Json.parseToJsonElement(body.ifEmpty { "null" })
    fun query(name: String): String? = query[name]?.firstOrNull()

    /** The bearer token the app sent, if any. */
    val token: String? get() = headers["authorization"]?.removePrefix("Bearer ")?.trim()?.ifEmpty { null }
}

class Response(val status: Int, val body: String, val contentType: String = "application/json", val headers: Map<String, String> = emptyMap(), val bytes: ByteArray? = null) {
    companion object {
        fun json(element: JsonElement, status: Int = 200) = Response(status, element.toString())
        fun error(status: Int, message: String) = json(buildJsonObject { put("message", message) }, status)
    }
}

/** A GraphQL error answer: the operation's `errors` entry with [code] in its extensions. */
class GraphqlError(message: String, val code: String) : Exception(message)

/** An HTTP error answer to a GraphQL operation (as for a refused login). */
class HttpError(val status: Int, message: String) : Exception(message)

class Backend(private val port: Int = 0, val state: BackendState = BackendState()) {

    private class Route(val method: String, val pattern: Regex, val names: List<String>, val handler: (Request) -> Response)

    private val routes = mutableListOf<Route>()
    private val operations = mutableMapOf<String, (JsonObject, Request) -> JsonElement>()
    private var server: HttpServer? = null

    /** The requests answered, each as "METHOD path" (without the query). */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** Answers [method] on [path]; `{name}` in the path matches one segment, handed over in pathParams. */
    fun rest(method: String, path: String, handler: (Request) -> Response) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex("/?" + path.trimStart('/').split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) })
        routes += Route(method, pattern, names, handler)
    }

    /** Answers the GraphQL operation [name] (POST graphql) with its `data`, from its variables. */
    fun graphql(name: String, handler: (variables: JsonObject, request: Request) -> JsonElement) {
        operations[name] = handler
    }

    val baseUrl: String
        get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(): Backend {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> exchange.use { answer(it, handle(read(it))) } }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    fun handle(request: Request): Response {
        requests += "${request.method} ${request.path.trimStart('/')}"
        if (request.method == "POST" && request.path.trimStart('/') == "graphql") return handleGraphql(request)
        for (route in routes) {
            if (route.method != request.method) continue
            val match = route.pattern.matchEntire(request.path) ?: continue
            val params = route.names.zip(match.groupValues.drop(1)).toMap()
            return try {
                route.handler(Request(request.method, request.path, params, request.query, request.headers, request.body, request.bytes))
            } catch (e: HttpError) {
                Response.error(e.status, e.message.orEmpty())
            }
        }
        return Response.error(404, "No route for ${request.method} ${request.path}")
    }

    private fun handleGraphql(request: Request): Response {
        val body = request.json.jsonObject
        val name = body["operationName"]?.jsonPrimitive?.content
            ?: Regex("(query|mutation)\\s+(\\w+)").find(body["query"]?.jsonPrimitive?.content.orEmpty())?.groupValues?.get(2)
        val handler = operations[name] ?: return graphqlError("Unknown operation $name", "GRAPHQL_VALIDATION_FAILED")
        val variables = (body["variables"] as? JsonObject) ?: JsonObject(emptyMap())
        return try {
            Response.json(buildJsonObject { put("data", handler(variables, request)) })
        } catch (e: GraphqlError) {
            graphqlError(e.message.orEmpty(), e.code)
        } catch (e: HttpError) {
            Response.error(e.status, e.message.orEmpty())
        }
    }

    private fun graphqlError(message: String, code: String) = Response.json(buildJsonObject {
        put("data", JsonNull)
        put("errors", buildJsonArray {
            add(buildJsonObject {
                put("message", message)
                put("extensions", buildJsonObject { put("code", code) })
            })
        })
    })

    private fun read(exchange: HttpExchange): Request {
        val uri = exchange.requestURI
        val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.map {
            val (key, value) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }.groupBy({ it.first }, { it.second })
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
        val bytes = exchange.requestBody.readBytes()
        return Request(exchange.requestMethod, uri.rawPath, emptyMap(), query, headers, bytes.toString(Charsets.UTF_8), bytes)
    }

    private fun answer(exchange: HttpExchange, response: Response) {
        val bytes = response.bytes ?: response.body.toByteArray()
        exchange.responseHeaders.add("Content-Type", response.contentType)
        response.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** Starts the stand-in with every part's handlers; the first argument is the port (0: any free one). */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = Backend(args.firstOrNull()?.toInt() ?: 0).also { Handlers.register(it) }.start()
            println(backend.baseUrl)
        }
    }
}

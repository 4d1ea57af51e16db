/*
 * A small working replacement of the news server the app talks to, for tests and the start command;
 * it serves the endpoints of the app's Retrofit interfaces (AccountApi, ClueApi, DynamicApi, NewsApi,
 * ColumnApi, TopicApi, MainApi, MessageApi) on 127.0.0.1 with the JDK's HttpServer, keeps all state
 * in memory, seeded from /newsserver/seed.json, and computes every answer from that state.
 *
 * Usage: val server = NewsServer().start(); ApiClient.baseUrl = server.baseUrl; … server.stop().
 * SMS codes are not sent anywhere: server.outbox(phone) lists the codes sent to a phone.
 */
package newsserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class NewsServer(seed: String = NewsServer::class.java.getResource("/newsserver/seed.json")!!.readText()) {

    private val store = Store(seed)
    private val router = Router().apply { accountRoutes(); newsRoutes(); communityRoutes(); mainRoutes() }
    private var http: HttpServer? = null
    private var executor: ExecutorService? = null

    /** http://127.0.0.1:PORT/ once started. */
    val baseUrl: String get() = store.baseUrl

    fun start(port: Int = 0): NewsServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        executor = Executors.newCachedThreadPool().also { server.executor = it }
        server.createContext("/") { exchange -> try { respond(exchange) } finally { exchange.close() } }
        server.start()
        http = server
        store.baseUrl = "http://127.0.0.1:${server.address.port}/"
        return this
    }

    fun stop() {
        http?.stop(0)
        executor?.shutdownNow()
        http = null
    }

    /** The SMS codes sent to [phone], oldest first. */
    fun outbox(phone: String): List<String> = synchronized(store) { store.outbox[phone].orEmpty().toList() }

    /** Reports received (type, targetId, reason, content, username). */
    fun reports(): List<JsonObject> = synchronized(store) { store.reports.map { it.deepCopy() } }

    /** Feedback received (type, content, annexList, username). */
    fun suggestions(): List<JsonObject> = synchronized(store) { store.suggestions.map { it.deepCopy() } }

    /** Tip-offs received (clueJson plus username, attachments and videoFiles: file ids). */
    fun clues(): List<JsonObject> = synchronized(store) {
        store.clues.map { c -> store.clueJson(c).apply { addProperty("username", c.username); add("attachments", js(c.attachments)); add("videoFiles", js(c.videos)) } }
    }

    /** Marks the published version [versionName] a mandatory update (upCandatory 0), as the back office would. */
    fun makeMandatory(versionName: String) = synchronized(store) {
        store.apps.first { it.get("versionName").asString == versionName }.addProperty("upCandatory", 0)
    }

    /** Takes the published version [versionName] off the version list, as the back office would. */
    fun withdraw(versionName: String) = synchronized(store) {
        store.apps.removeAll { it.get("versionName").asString == versionName }
    }

    /** At most this many bytes of a file body go out each second (0: no limit), as over a slow link. */
    @Volatile var fileBytesPerSecond = 0

    /** How often the ad [id] was clicked. */
    fun adClicks(id: String): Int = synchronized(store) { store.adClicks[id] ?: 0 }

    /** The contents of the replies to the comment [parentId], oldest first. */
    fun replies(parentId: String): List<String> = synchronized(store) { store.comments.values.filter { it.parentId == parentId }.map { it.content } }

    /** Turns gray mode on or off, as the back office would. */
    fun gray(on: Boolean) = synchronized(store) { store.gray = on }

    private fun respond(exchange: HttpExchange) {
        val reply = try {
            // NewsApi.getContent's "{url}" arrives with its slashes encoded: "/%2Fxkbapp%2F…"
            val path = exchange.requestURI.path.replace(Regex("/{2,}"), "/")
            val (route, params) = router.find(exchange.requestMethod, path)
                ?: throw Fail(404, "接口不存在: ${exchange.requestMethod} $path")
            val call = Call(store, params, query(exchange.requestURI.rawQuery), exchange.requestHeaders,
                exchange.requestBody.readBytes())
            synchronized(store) { route.run(call) }
        } catch (fail: Fail) {
            fail.reply()
        } catch (e: Exception) {
            e.printStackTrace()
            Reply.entity(null, 500, e.toString(), 500)
        }
        val body = if (reply.type.startsWith("application/json")) {
            String(reply.body, Charsets.UTF_8).replace("{base}/", store.baseUrl).toByteArray()
        } else reply.body
        exchange.responseHeaders.set("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, if (body.isEmpty()) -1 else body.size.toLong())
        val step = fileBytesPerSecond.takeIf { it > 0 && !reply.type.startsWith("application/json") } ?: maxOf(body.size, 1)
        for (start in body.indices step step) {
            if (start > 0) Thread.sleep(1000)
            exchange.responseBody.write(body, start, minOf(step, body.size - start))
            exchange.responseBody.flush()
        }
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { it.isNotEmpty() }
        .associate {
            val key = it.substringBefore("=")
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }
}

/** Starts the server for manual runs: `main [port]` (default 8080). */
fun main(args: Array<String>) {
    val server = NewsServer().start(args.firstOrNull()?.toInt() ?: 8080)
    println("News server listening at ${server.baseUrl}")
}

/** Who may call an endpoint, from the Authorization header it declares. */
internal enum class Auth {
    /** no Authorization header declared */
    NONE,

    /** a token, when given, must be valid; without one the caller is a guest */
    OPTIONAL,

    /** a valid token, anonymous or signed in */
    ANY,

    /** a valid token of a signed-in user */
    USER
}

/** An error answer: HTTP [status] with an Entity body carrying [code] and the message. */
internal class Fail(val status: Int, message: String, val code: Int = status) : Exception(message) {
    fun reply() = Reply.entity(null, code, message ?: "", status)
}

internal class Reply(val status: Int, val body: ByteArray, val type: String) {
    companion object {
        private const val JSON = "application/json;charset=UTF-8"

        fun entity(data: Any?, code: Int = 200, message: String = "success", status: Int = 200) =
            json(obj("code" to code, "message" to message, "data" to data), status)

        fun json(element: JsonElement, status: Int = 200) = Reply(status, element.toString().toByteArray(), JSON)
    }
}

/** One request as a handler sees it. */
internal class Call(
    val store: Store,
    val path: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, List<String>>,
    val body: ByteArray
) {
    var session: Session? = null

    /** The signed-in caller, or null for guests and anonymous devices. */
    val viewer: User? get() = session?.takeIf { !it.anonymous }?.let { store.users[it.username] }

    /** The signed-in caller; USER endpoints only. */
    val me: User get() = viewer ?: throw Fail(401, "请先登录")

    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject }
            .getOrElse { throw Fail(400, "请求体不是 JSON 对象") }
    }

    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value?.firstOrNull()

    fun p(name: String): String = path.getValue(name)

    fun q(name: String): String? = query[name]

    fun qInt(name: String, default: Int): Int = query[name]?.toIntOrNull() ?: default

    fun str(name: String): String = json.get(name)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()

    fun strings(name: String): List<String> =
        json.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()

    /** The page of [list] named by the query parameters [pageName]/[sizeName], pages counted from 0. */
    fun <T> page(list: List<T>, pageName: String = "page", sizeName: String = "size"): List<T> {
        val size = qInt(sizeName, 20).coerceAtLeast(1)
        return list.drop(qInt(pageName, 0).coerceAtLeast(0) * size).take(size)
    }

    /** The parts of a multipart/form-data body, by field name. */
    fun parts(): Map<String, Part> {
        val type = header("Content-Type").orEmpty()
        val boundary = type.substringAfter("boundary=", "").trim('"')
        if (!type.startsWith("multipart/form-data") || boundary.isEmpty()) throw Fail(400, "需要 multipart/form-data")
        val text = String(body, Charsets.ISO_8859_1) // one char per byte, so indexes match bytes
        return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
            val head = chunk.substringBefore("\r\n\r\n")
            val content = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: return@mapNotNull null
            val name = Regex("[; ]name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
            val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val contentType = head.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(":")?.trim()
            name to Part(fileName, contentType, content.toByteArray(Charsets.ISO_8859_1))
        }.toMap()
    }

    class Part(val fileName: String?, val type: String?, val bytes: ByteArray)
}

internal class Route(val method: String, pattern: String, private val site: Boolean, private val auth: Auth, private val handler: Call.() -> Reply) {
    private val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
    private val regex = Regex(pattern.replace(Regex("\\{\\w+}"), "([^/]*)"))

    fun match(method: String, path: String): Map<String, String>? =
        if (method != this.method) null else regex.matchEntire(path)?.groupValues?.drop(1)?.let { names.zip(it).toMap() }

    fun run(call: Call): Reply {
        // endpoints declared with @Headers("siteId: 35") must send it
        if (site && call.header("siteId") != "35") throw Fail(400, "siteId 缺失或错误")
        if (auth != Auth.NONE) {
            val token = call.header("Authorization")?.trim()?.removePrefix("Bearer")?.trim().orEmpty()
            if (token.isNotEmpty() || auth != Auth.OPTIONAL) {
                call.session = call.store.sessions[token] ?: throw Fail(401, "token 无效或已过期")
            }
            if (auth == Auth.USER && call.viewer == null) throw Fail(401, "请先登录")
        }
        return call.handler()
    }
}

internal class Router {
    private val routes = mutableListOf<Route>()

    fun find(method: String, path: String): Pair<Route, Map<String, String>>? =
        routes.firstNotNullOfOrNull { route -> route.match(method, path)?.let { route to it } }

    fun get(path: String, site: Boolean = true, auth: Auth = Auth.NONE, handler: Call.() -> Reply) {
        routes += Route("GET", path, site, auth, handler)
    }

    fun post(path: String, site: Boolean = true, auth: Auth = Auth.NONE, handler: Call.() -> Reply) {
        routes += Route("POST", path, site, auth, handler)
    }

    fun delete(path: String, site: Boolean = true, auth: Auth = Auth.NONE, handler: Call.() -> Reply) {
        routes += Route("DELETE", path, site, auth, handler)
    }
}

/** Success envelope. */
internal fun ok(data: Any? = null, code: Int = 200, message: String = "success") = Reply.entity(data, code, message)

internal fun fail(status: Int, message: String): Nothing = throw Fail(status, message)

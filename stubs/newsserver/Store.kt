package newsserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

// The app parses times with this pattern (KtxUtils.toFormatDate/toFormatMinute)
private const val TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

internal fun formatTime(time: Long): String =
    SimpleDateFormat(TIME_PATTERN, Locale.CHINA).apply { timeZone = TimeZone.getTimeZone("Asia/Shanghai") }.format(Date(time))

internal fun parseTime(text: String): Long = SimpleDateFormat(TIME_PATTERN, Locale.CHINA).parse(text)!!.time

internal fun now() = System.currentTimeMillis()

/** A JSON object from Kotlin values (maps, lists, primitives, JsonElements); null values are left out. */
internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().apply { pairs.forEach { (key, value) -> if (value != null) add(key, js(value)) } }

internal fun js(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject().apply { value.forEach { (k, v) -> if (v != null) add(k.toString(), js(v)) } }
    is Iterable<*> -> JsonArray().apply { value.forEach { add(js(it)) } }
    else -> JsonPrimitive(value.toString())
}

/** Where the server's stored files are served; "{base}/" becomes the server's base URL on output. */
internal fun fileUrl(id: String) = "{base}/xkbapp/fundapi/uc/api/files/$id"

internal class Session(val token: String, val username: String, val anonymous: Boolean)

internal class User(
    val username: String, var type: Int, var mobile: String, var fullname: String, var avatar: String,
    var gender: Int, var birthDate: String, var profile: String,
    var orgName: String, var orgInfo: String, val accountId: String
)

internal class Column(val id: String, val parentId: String, val title: String, val status: Int, val defaultPosition: Int, val locked: Boolean, val logo: String)

internal class Article(
    val id: String, val docType: Int, val title: String, val pubTime: Long, val meta: JsonObject, val priority: Int,
    val chnlId: String, val status: Int, val commentEnabled: Boolean, val original: Int, val html: String,
    val author: String?, val banner: Boolean
) {
    var reads = 0
    var shares = 0
}

internal class Topic(val id: String, val photo: String, val name: String, val intro: String) {
    val followers = LinkedHashSet<String>()
}

internal class Moment(
    val id: String, val author: String, val time: Long, val topicId: String, val content: String,
    val photos: List<String>, val videos: List<String>, val cover: String
) {
    var deleted = false
}

internal class Comment(
    val id: String, val targetType: String, val targetId: String, val parentId: String?, val author: String,
    val content: String, val time: Long, val pending: Boolean
)

/** A like, favorite or read of [targetId] (of kind [type]) by [username]. */
internal class Mark(val username: String, val type: String, val targetId: String, val time: Long)

internal class Clue(
    val id: String, val username: String, val title: String, val content: String, val mobile: String,
    val attachments: List<String>, val videos: List<String>, val anonymous: Boolean, val time: Long
) {
    var status = 0
}

internal class StoredFile(val id: String, val name: String, val type: String, val bytes: ByteArray)

internal class Message(val id: String, val owner: String, val type: String, val targetId: String, val content: String, val from: String, val time: Long) {
    var read = false
}

internal class Code(val phone: String, val purpose: String, val code: String, val time: Long)

/** All server state; every access holds the store's monitor (NewsServer.respond). */
internal class Store(seed: String) {
    var baseUrl = "http://127.0.0.1/"
    private var sequence = 100000L
    private val random = SecureRandom()

    val sessions = HashMap<String, Session>()
    val devices = HashSet<String>()
    val users = LinkedHashMap<String, User>()
    /** "wx:openid" → username */
    val bindings = HashMap<String, String>()
    val codes = ArrayList<Code>()
    val outbox = HashMap<String, MutableList<String>>()
    val certifications = HashMap<String, JsonObject>()
    /** follower to followee, oldest first */
    val follows = LinkedHashSet<Pair<String, String>>()
    val columns = ArrayList<Column>()
    val articles = LinkedHashMap<String, Article>()
    val topics = LinkedHashMap<String, Topic>()
    val moments = LinkedHashMap<String, Moment>()
    val comments = LinkedHashMap<String, Comment>()
    val likes = ArrayList<Mark>()
    val favorites = ArrayList<Mark>()
    val history = ArrayList<Mark>()
    val clues = ArrayList<Clue>()
    val files = LinkedHashMap<String, StoredFile>()
    val messages = ArrayList<Message>()
    val ads = ArrayList<JsonObject>()
    val adClicks = HashMap<String, Int>()
    val apps = ArrayList<JsonObject>()
    val skins = ArrayList<JsonObject>()
    var gray = false
    val hotWords = LinkedHashMap<String, Int>()
    val pushes = ArrayList<JsonObject>()
    val reports = ArrayList<JsonObject>()
    val suggestions = ArrayList<JsonObject>()
    private val sensitiveWords = ArrayList<String>()

    init {
        load(JsonParser.parseString(seed).asJsonObject)
    }

    fun nextId(prefix: String = "") = prefix + (++sequence)

    // ---------------------------------------------------------------- seed

    private fun JsonObject.s(name: String, default: String = "") = get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: default
    private fun JsonObject.i(name: String, default: Int = 0) = get(name)?.takeIf { it.isJsonPrimitive }?.asInt ?: default
    private fun JsonObject.b(name: String, default: Boolean = false) = get(name)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: default
    private fun JsonObject.t(name: String) = if (has(name)) parseTime(s(name)) else now()
    private fun JsonObject.list(name: String): List<JsonObject> = getAsJsonArray(name)?.map { it.asJsonObject } ?: emptyList()
    private fun JsonObject.strings(name: String): List<String> = getAsJsonArray(name)?.map { it.asString } ?: emptyList()

    private fun load(seed: JsonObject) {
        gray = seed.b("gray")
        sensitiveWords += seed.strings("sensitiveWords")
        seed.list("files").forEach { f ->
            val bytes = if (f.has("base64")) Base64.getDecoder().decode(f.s("base64")) else f.s("text").toByteArray()
            files[f.s("id")] = StoredFile(f.s("id"), f.s("name", f.s("id")), f.s("type"), bytes)
        }
        seed.list("users").forEach { u ->
            users[u.s("username")] = User(
                u.s("username"), u.i("userType", 1), u.s("mobile"), u.s("fullname"), u.s("imageUrl"), u.i("gender", -1),
                u.s("birthDate"), u.s("personalProfile"), u.s("organizationName"), u.s("operatorInformation"), nextId()
            )
        }
        seed.getAsJsonArray("follows")?.forEach { follows += it.asJsonArray[0].asString to it.asJsonArray[1].asString }
        seed.list("columns").forEach { c ->
            columns += Column(c.s("id"), c.s("parentId", "0"), c.s("title"), c.i("status"), c.i("defaultPosition"), c.b("lockPosition"), c.s("logo"))
        }
        seed.list("articles").forEach { a ->
            articles[a.s("id")] = Article(
                a.s("id"), a.i("docType", 1), a.s("title"), a.t("docPubTime"), a.getAsJsonObject("metaInfo") ?: JsonObject(),
                a.i("docOrderPri"), a.s("chnlId"), a.i("status", 10), a.b("commentEnabled", true), a.i("original"),
                a.s("html", "<p>${a.s("title")}</p>"), a.s("author").ifEmpty { null }, a.b("banner")
            ).apply { reads = a.i("readCount") }
        }
        seed.list("topics").forEach { t ->
            topics[t.s("id")] = Topic(t.s("id"), t.s("photo"), t.s("topicname"), t.s("interduce")).apply { followers += t.strings("followers") }
        }
        seed.list("moments").forEach { m ->
            moments[m.s("id")] = Moment(m.s("id"), m.s("author"), m.t("time"), m.s("topicid"), m.s("content"), m.strings("photos"), m.strings("videos"), m.s("cover"))
        }
        // comments and likes go through the same code as requests, so they leave messages too
        seed.list("comments").forEach { c ->
            addComment(c.s("author"), c.s("targetType"), c.s("targetId"), c.s("content"), c.s("parentId").ifEmpty { null }, c.t("time"), c.s("id"))
        }
        seed.list("likes").forEach { l -> addLike(l.s("username"), l.s("targetType"), l.s("targetId"), l.t("time")) }
        seed.list("favorites").forEach { f -> favorites += Mark(f.s("username"), "article", f.s("targetId"), f.t("time")) }
        ads += seed.list("ads")
        apps += seed.list("apps")
        skins += seed.list("skins")
        pushes += seed.list("pushes")
        seed.list("hotWords").forEach { hotWords[it.s("title")] = it.i("hotNum") }
    }

    // ---------------------------------------------------------------- accounts

    fun issue(username: String, anonymous: Boolean): String =
        UUID.randomUUID().toString().replace("-", "").also { sessions[it] = Session(it, username, anonymous) }

    /** Generates a code for [phone] and [purpose] ("login", "3" bind, "4" cancel) and puts it in the outbox. */
    fun sendCode(phone: String, purpose: String) {
        if (!phone.matches(Regex("1\\d{10}"))) fail(400, "手机号格式不正确")
        val code = (100000 + random.nextInt(900000)).toString()
        codes += Code(phone, purpose, code, now())
        outbox.getOrPut(phone) { mutableListOf() } += code
    }

    /** Checks and uses up the last code sent to [phone] for [purpose]; codes live five minutes. */
    fun useCode(phone: String, purpose: String, code: String) {
        val sent = codes.lastOrNull { it.phone == phone && it.purpose == purpose }
        if (sent == null || sent.code != code || now() - sent.time > 5 * 60_000) fail(400, "验证码错误或已过期")
        codes.removeAll { it.phone == phone && it.purpose == purpose }
    }

    fun userByPhone(phone: String) = users.values.firstOrNull { it.mobile == phone }

    /** The user of [phone], registered on first login. */
    fun userForPhone(phone: String): User = userByPhone(phone) ?: nextId("u").let { name ->
        User(name, 1, phone, "用户" + phone.takeLast(4), "", -1, "", "", "", "", nextId()).also { users[name] = it }
    }

    fun removeUser(user: User) {
        val name = user.username
        users.remove(name)
        sessions.values.removeAll { it.username == name }
        bindings.values.removeAll { it == name }
        follows.removeAll { it.first == name || it.second == name }
        topics.values.forEach { it.followers.remove(name) }
        moments.values.filter { it.author == name }.forEach { it.deleted = true }
    }

    // ---------------------------------------------------------------- content

    fun published() = articles.values.filter { it.status == 10 }

    fun ownerOf(type: String, id: String): String? = when (type) {
        "article" -> articles[id]?.author
        "moments" -> moments[id]?.author
        "comment" -> comments[id]?.author
        else -> null
    }

    fun exists(type: String, id: String): Boolean = when (type) {
        "article" -> id in articles
        "moments" -> moments[id]?.deleted == false
        "comment" -> comments[id]?.pending == false
        else -> false
    }

    fun likeCount(type: String, id: String) = likes.count { it.type == type && it.targetId == id }

    fun liked(user: User?, type: String, id: String) = user != null && likes.any { it.username == user.username && it.type == type && it.targetId == id }

    fun collected(user: User?, id: String) = user != null && favorites.any { it.username == user.username && it.targetId == id }

    fun commentCount(type: String, id: String) = comments.values.count { it.targetType == type && it.targetId == id && !it.pending }

    /** Adds a like unless there is one; a like of a moment tells its author. */
    fun addLike(username: String, type: String, id: String, time: Long = now()) {
        if (likes.any { it.username == username && it.type == type && it.targetId == id }) return
        likes += Mark(username, type, id, time)
        val moment = moments[id]
        if (type == "moments" && moment != null && moment.author != username) {
            messages += Message(nextId("msg"), moment.author, "like", id, moment.content, username, time)
        }
    }

    /**
     * Adds a comment; one with a sensitive word waits for review and is not listed. A published
     * comment on a moment tells the moment's author, or for a reply the author of the comment.
     */
    fun addComment(author: String, type: String, targetId: String, content: String, parentId: String?, time: Long = now(), id: String = nextId("c")): Comment {
        val comment = Comment(id, type, targetId, parentId, author, content, time, sensitiveWords.any { it in content })
        comments[id] = comment
        val recipient = parentId?.let { comments[it]?.author } ?: ownerOf(type, targetId)
        if (!comment.pending && type == "moments" && recipient != null && recipient != author) {
            messages += Message(nextId("msg"), recipient, "comment", targetId, content, author, time)
        }
        return comment
    }

    fun file(idOrName: String): StoredFile? = files[idOrName] ?: files.values.lastOrNull { it.name == idOrName }

    fun requireFiles(ids: List<String>) = ids.forEach { if (it !in files) fail(400, "附件不存在: $it") }

    /** Newest first, pinned articles (docOrderPri > 0) ahead. */
    fun List<Article>.ordered() = sortedWith(compareByDescending<Article> { it.priority }.thenByDescending { it.pubTime })

    // ---------------------------------------------------------------- JSON views

    fun userJson(u: User, viewer: User?): JsonObject {
        val name = u.username
        val self = viewer?.username == name
        return obj(
            "username" to name, "userType" to u.type, "accountId" to u.accountId,
            "mobile" to if (self) u.mobile else "",
            "inviteCode" to "XK" + u.accountId,
            "countNumber" to obj(
                "concernCount" to follows.count { it.first == name },
                "fansCount" to follows.count { it.second == name },
                "priseCount" to likes.count { it.username == name },
                "hadPriseCount" to likes.count { ownerOf(it.type, it.targetId) == name },
                "momentCount" to moments.values.count { it.author == name && !it.deleted },
                "contentCount" to articles.values.count { it.author == name }
            ),
            "newFastUser" to if (u.orgName.isEmpty()) null
            else obj("username" to name, "organizationName" to u.orgName, "operatorInformation" to u.orgInfo),
            "haveAttention" to if (viewer != null && (viewer.username to name) in follows) 0 else 1,
            "imageUrl" to u.avatar, "fullname" to u.fullname, "gender" to u.gender, "birthDate" to u.birthDate,
            "personalProfile" to u.profile,
            "identificationNumber" to if (self) certifications[name]?.get("idNo")?.asString.orEmpty() else ""
        )
    }

    /** The author of a moment or comment; a cancelled account keeps only its name. */
    fun authorJson(username: String, viewer: User?) = users[username]?.let { userJson(it, viewer) }
        ?: obj("username" to username, "fullname" to "已注销用户", "haveAttention" to 1)

    fun columnJson(c: Column) = obj(
        "id" to c.id, "title" to c.title, "status" to c.status, "defaultPosition" to c.defaultPosition,
        "lockPosition" to c.locked, "logo" to c.logo, "hasSubscribe" to false
    )

    fun draftJson(a: Article, viewer: User?) = obj(
        "id" to a.id, "docType" to a.docType, "title" to a.title, "docPubTime" to formatTime(a.pubTime),
        "crDate" to formatTime(a.pubTime), "metaInfo" to metaJson(a), "docOrderPri" to a.priority, "chnlId" to a.chnlId,
        "status" to a.status, "commentEnabled" to a.commentEnabled, "original" to a.original,
        // the app strips this host and fetches the body from the API server (NewsViewModel.getDetail)
        "plainContentUrl" to "https://app.portal.example/xkbapp/fundapi/article/api/articles/${a.id}/content",
        "hadPrise" to liked(viewer, "article", a.id), "priseCount" to likeCount("article", a.id),
        "hadFavorites" to collected(viewer, a.id), "favoriteCount" to favorites.count { it.targetId == a.id },
        "commentCount" to commentCount("article", a.id), "readCount" to a.reads, "shareCount" to a.shares
    )

    /** metaInfo as seeded; a topic's groups list docIds, which become the docList of those articles. */
    private fun metaJson(a: Article): JsonObject {
        val meta = a.meta.deepCopy()
        meta.getAsJsonObject("specialDoc")?.getAsJsonArray("groups")?.forEach { element ->
            val group = element.asJsonObject
            val ids = group.remove("docIds")?.asJsonArray?.map { it.asString } ?: return@forEach
            group.add("docList", js(ids.mapNotNull { articles[it] }.map { d ->
                obj(
                    "docId" to d.id, "docType" to d.docType, "listTitle" to d.title, "docPubTime" to formatTime(d.pubTime),
                    "linkDoc" to d.meta.get("linkDoc"), "listStyle" to d.meta.get("listStyle"),
                    "thumbnails" to d.meta.get("thumbnails"), "picDoc" to d.meta.get("picDoc")
                )
            }))
        }
        return meta
    }

    fun momentJson(m: Moment, viewer: User?) = obj(
        "id" to m.id, "user" to authorJson(m.author, viewer), "modDate" to formatTime(m.time),
        "topicid" to m.topicId, "topicname" to topics[m.topicId]?.name.orEmpty(), "content" to m.content,
        "momentPhoto" to m.photos.map { obj("url" to it) }, "momentPhoto_s" to m.photos.map { obj("url" to it) },
        "video" to m.videos, "coverimg" to m.cover, "commentcount" to commentCount("moments", m.id),
        "hadPrise" to liked(viewer, "moments", m.id), "prisecount" to likeCount("moments", m.id)
    )

    fun commentJson(c: Comment, viewer: User?) = obj(
        "id" to c.id, "modDate" to formatTime(c.time), "content" to c.content, "parentId" to c.parentId,
        "liked" to likeCount("comment", c.id), "islike" to liked(viewer, "comment", c.id),
        "inetUser" to authorJson(c.author, viewer)
    )

    fun topicJson(t: Topic, viewer: User?) = obj(
        "id" to t.id, "photo" to t.photo, "topicname" to t.name, "interduce" to t.intro,
        "hadFocus" to (viewer != null && viewer.username in t.followers), "focuscount" to t.followers.size
    )

    fun clueJson(c: Clue) = obj(
        "id" to c.id, "crDate" to formatTime(c.time), "status" to c.status, "title" to c.title,
        "content" to c.content, "phone" to c.mobile, "isAnonymous" to c.anonymous
    )

    fun messageJson(m: Message) = obj(
        "id" to m.id, "type" to m.type, "content" to m.content, "crDate" to formatTime(m.time),
        "targetId" to m.targetId, "user" to authorJson(m.from, null), "read" to m.read
    )
}

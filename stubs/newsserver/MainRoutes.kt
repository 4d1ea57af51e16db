package newsserver

import com.google.gson.JsonObject

/** MainApi and MessageApi: ads, skin, gray mode, versions, hot words, reports, feedback, files, messages. */
internal fun Router.mainRoutes() {
    val base = "/xkbapp/fundapi"

    get("$base/ad/api/ads") {
        ok(store.ads.map { ad -> ad.deepCopy().apply { addProperty("clickCount", store.adClicks[ad.get("id").asString] ?: 0) } })
    }

    // 广告点击 {id, linkUrl}
    post("$base/ad/api/ads/click") {
        val id = str("id")
        if (store.ads.none { it.get("id").asString == id }) fail(404, "广告不存在")
        ok(obj("id" to id, "clickCount" to store.adClicks.merge(id, 1, Int::plus)))
    }

    get("$base/article/api/skins") { ok(store.skins) }

    get("$base/article/api/gray") { ok(store.gray) }

    // 版本列表, oldest first: the app takes the last as the latest
    get("$base/app/api/versions") { ok(store.apps.sortedBy { it.get("versionNumber").asInt }) }

    // 蒲公英-style check of the latest version; success is code 0 there
    get("/apiv2/app/check", site = false) {
        val app = store.apps.maxByOrNull { it.get("versionNumber").asInt } ?: fail(404, "没有版本")
        ok(obj(
            "buildVersionNo" to app.get("versionNumber"), "buildVersion" to app.get("versionName"),
            "buildUpdateDescription" to app.get("upContent"), "downloadURL" to app.get("apkUrl")
        ), 0, "ok")
    }

    // 热搜词: seeded counts plus the searches made (ColumnApi.search)
    get("$base/article/api/hotSearch") {
        ok(store.hotWords.entries.sortedByDescending { it.value }.take(10).map { obj("title" to it.key, "hotNum" to it.value) })
    }

    // 举报 {type: 0 article, 1 moment, 2 user, 3 comment, targetId, reason, content}
    post("$base/uc/api/reports", auth = Auth.ANY) {
        val id = str("targetId")
        val exists = when (str("type")) {
            "0" -> id in store.articles
            "1" -> store.exists("moments", id)
            "2" -> id in store.users
            "3" -> store.exists("comment", id)
            else -> fail(400, "举报类型错误")
        }
        if (!exists) fail(404, "举报对象不存在")
        if (str("reason").isEmpty() && str("content").isEmpty()) fail(400, "请选择或填写举报原因")
        val report = json.deepCopy().apply { addProperty("id", store.nextId("r")); addProperty("username", session!!.username) }
        store.reports += report
        ok(obj("id" to report.get("id")))
    }

    // 意见反馈 {type, content, annexList: [file ids]}
    post("$base/uc/api/suggestions", auth = Auth.ANY) {
        if (str("content").isEmpty()) fail(400, "请填写问题描述")
        store.requireFiles(strings("annexList"))
        val suggestion = json.deepCopy().apply { addProperty("id", store.nextId("s")); addProperty("username", session!!.username) }
        store.suggestions += suggestion
        ok(obj("id" to suggestion.get("id")))
    }

    // 上传 (multipart "file") → {binaryId}
    post("$base/uc/api/files", auth = Auth.ANY) { ok(obj("binaryId" to storeUpload().id)) }

    // stored files by id or by uploaded file name, under the paths the app builds file URLs with
    listOf("$base/uc/api/files/{id}", "/newsapp/fundapi/uc/api/files/{id}", "/fundapi/uc/api/files/{id}").forEach { path ->
        get(path, site = false) {
            val file = store.file(p("id")) ?: fail(404, "文件不存在")
            Reply(200, file.bytes, file.type)
        }
    }

    // ---------------------------------------------------------------- messages

    get("$base/message/unread", auth = Auth.ANY) {
        val mine = store.messages.filter { it.owner == viewer?.username && !it.read }
        ok(obj("countOfLike" to mine.count { it.type == "like" }, "countOfComment" to mine.count { it.type == "comment" }))
    }

    // type comment | like (the caller's, newest first) or push (to everyone)
    get("$base/message/list", auth = Auth.ANY) {
        val list = when (val type = q("type")) {
            "push" -> store.pushes.sortedByDescending { parseTime(it.get("crDate").asString) }.map { it.deepCopy().apply { addProperty("type", "push") } }
            "comment", "like" -> store.messages.filter { it.owner == viewer?.username && it.type == type }.reversed().map { store.messageJson(it) }
            else -> fail(400, "消息类型错误")
        }
        ok(page(list))
    }

    post("$base/message/read/{id}", auth = Auth.USER) {
        val message = store.messages.firstOrNull { it.id == p("id") && it.owner == me.username } ?: fail(404, "消息不存在")
        message.read = true
        ok(JsonObject())
    }

    post("$base/message/readAll", auth = Auth.USER) {
        store.messages.filter { it.owner == me.username }.forEach { it.read = true }
        ok(JsonObject())
    }
}

/*
 * Serves topics, moments, their comments and tip-offs from the in-memory store, and storeUpload
 * saves a multipart file for these and other routes. Moments are marked deleted rather than
 * removed: lists skip them, while findMoments still answers one with code 201. Comment lists hide
 * pending comments. Topic lists and the moment list page with pagenum and pagesize, and the rest
 * with page and size, through Call.page. Photo ids must name stored files, and a moment keeps the
 * URLs that fileUrl builds from them.
 */
package newsserver

/** TopicApi, DynamicApi and ClueApi: topics and their followers, moments with comments, tip-offs. */
internal fun Router.communityRoutes() {
    val api = "/xkbapp/fundapi/article/api"

    // ---------------------------------------------------------------- topics

    // 话题列表, or one topic with topicid; most followed first
    get("$api/topic/find", auth = Auth.OPTIONAL) {
        val id = q("topicid")
        val list = store.topics.values.filter { id == null || it.id == id }.sortedByDescending { it.followers.size }
        ok(page(list, "pagenum", "pagesize").map { store.topicJson(it, viewer) })
    }

    post("$api/topic/focus/{id}", auth = Auth.USER) {
        val topic = store.topics[p("id")] ?: fail(404, "话题不存在")
        if (!topic.followers.add(me.username)) fail(400, "已关注该话题")
        ok("关注成功")
    }

    delete("$api/topic/delete/focus/{id}", auth = Auth.USER) {
        val topic = store.topics[p("id")] ?: fail(404, "话题不存在")
        if (!topic.followers.remove(me.username)) fail(400, "尚未关注该话题")
        ok("已取消关注")
    }

    get("$api/topic/find/personfoucs", auth = Auth.USER) {
        val list = store.topics.values.filter { me.username in it.followers }
        ok(page(list, "pagenum", "pagesize").map { store.topicJson(it, me) })
    }

    // ---------------------------------------------------------------- moments

    // 动态列表: keyword search, or the caller's own (isuser=true) or everyone's, optionally in a
    // topic, "hot" (likes + comments) or newest first
    get("$api/moment/find", auth = Auth.OPTIONAL) {
        val keyword = q("keyword").orEmpty().trim()
        val topicId = q("topicid").orEmpty()
        var list = store.moments.values.filter { !it.deleted }
        list = when {
            keyword.isNotEmpty() -> list.filter { it.content.contains(keyword, true) || store.topics[it.topicId]?.name?.contains(keyword) == true }
            q("isuser") == "true" -> list.filter { it.author == session?.username }
            else -> list
        }
        if (topicId.isNotEmpty()) list = list.filter { it.topicId == topicId }
        list = list.sortedByDescending { it.time }
        if (q("type") == "hot") list = list.sortedByDescending { store.likeCount("moments", it.id) + store.commentCount("moments", it.id) }
        ok(page(list, "pagenum", "pagesize").map { store.momentJson(it, viewer) })
    }

    get("/xkbapp/fundapi/uc/api/inetusers/getPersonalMoments/{userId}", auth = Auth.OPTIONAL) {
        val list = store.moments.values.filter { it.author == p("userId") && !it.deleted }.sortedByDescending { it.time }
        ok(page(list).map { store.momentJson(it, viewer) })
    }

    // 动态详情; code 201 when it was deleted
    get("$api/findMoments/{id}", auth = Auth.OPTIONAL) {
        val moment = store.moments[p("id")] ?: fail(404, "动态不存在")
        if (moment.deleted) ok(null, 201, "该动态已被删除") else ok(store.momentJson(moment, viewer))
    }

    get("$api/moment/find/comments/{id}", auth = Auth.OPTIONAL) {
        val id = p("id")
        if (!store.exists("moments", id)) fail(404, "动态不存在")
        val list = store.comments.values.filter { it.targetType == "moments" && it.targetId == id && !it.pending }.sortedByDescending { it.time }
        ok(page(list).map { store.commentJson(it, viewer) })
    }

    // 发布动态 {content, photo: [file ids], topicid, video: [urls from /medium/vedio/upload]} → id
    post("$api/moment/upload", auth = Auth.USER) {
        val photos = strings("photo")
        val videos = strings("video").filter { it.isNotBlank() }
        val topicId = str("topicid")
        store.requireFiles(photos)
        if (str("content").isEmpty() && photos.isEmpty() && videos.isEmpty()) fail(400, "动态内容不能为空")
        if (topicId.isNotEmpty() && topicId !in store.topics) fail(404, "话题不存在")
        val moment = Moment(store.nextId("m"), me.username, now(), topicId, str("content"), photos.map { fileUrl(it) }, videos, "")
        store.moments[moment.id] = moment
        ok(moment.id)
    }

    // 上传视频 (multipart "file") → {mediaUrl}
    post("/medium/vedio/upload", auth = Auth.USER) {
        ok(obj("mediaUrl" to fileUrl(storeUpload().id)))
    }

    delete("$api/moment/delete/{id}", auth = Auth.USER) {
        val moment = store.moments[p("id")]?.takeIf { !it.deleted } ?: fail(404, "动态不存在")
        if (moment.author != me.username) fail(403, "只能删除自己的动态")
        moment.deleted = true
        ok("删除成功")
    }

    // ---------------------------------------------------------------- tip-offs

    // 爆料 {username, title, content, mobile, attachments: [ids], videoFiles: [ids], isAnonymous}
    post("/xkbapp/fundapi/uc/api/tipoffs", auth = Auth.ANY) {
        listOf("title", "content", "mobile").forEach { if (str(it).isEmpty()) fail(400, "缺少 $it") }
        store.requireFiles(strings("attachments") + strings("videoFiles"))
        val clue = Clue(
            store.nextId("tip"), session!!.username, str("title"), str("content"), str("mobile"),
            strings("attachments"), strings("videoFiles"), str("isAnonymous") == "1", now()
        )
        store.clues += clue
        ok(store.clueJson(clue))
    }

    get("/xkbapp/fundapi/uc/api/tipoffs/{username}", auth = Auth.ANY) {
        if (p("username") != session!!.username) fail(403, "只能查看自己的爆料")
        ok(page(store.clues.filter { it.username == session!!.username }.reversed()).map { store.clueJson(it) })
    }
}

/** Stores the multipart part "file" of the request. */
internal fun Call.storeUpload(): StoredFile {
    val part = parts()["file"] ?: fail(400, "缺少文件字段 file")
    if (part.bytes.isEmpty()) fail(400, "文件为空")
    val id = store.nextId("f")
    val file = StoredFile(id, part.fileName?.ifBlank { null } ?: id, part.type ?: "application/octet-stream", part.bytes)
    store.files[id] = file
    return file
}

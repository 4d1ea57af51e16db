/*
 * Serves columns, articles and the reader's marks on them (likes, favorites, comments, read
 * history) from the in-memory store. The local article helper turns an unknown id into a 404
 * before a handler uses it. Public lists go through store.published() and ordered(). The per-user
 * lists (history, favorites, likes) are kept in insertion order and reversed so the newest comes
 * first, and entries whose article is gone are dropped. A submitted article gets list style 2
 * without images, or 0 with its first img src as the thumbnail. Comments go through
 * store.addComment, and commentReply answers code 229 instead of 200 when the comment is left
 * pending.
 */
package newsserver

import com.google.gson.JsonPrimitive

/** ColumnApi and NewsApi: columns, article lists and details, likes, favorites, comments, counters, history. */
internal fun Router.newsRoutes() {
    val api = "/xkbapp/fundapi/article/api"
    fun Call.article(id: String) = store.articles[id] ?: fail(404, "稿件不存在")

    get("$api/channels/getChildId") {
        val parent = q("channelId") ?: "0"
        ok(store.columns.filter { it.parentId == parent }.take(qInt("size", 100)).map { store.columnJson(it) })
    }

    // 栏目列表 (chnlId) or search (keyword; page size as "limit"), published only
    get("$api/articles") {
        val column = q("chnlId")
        val keyword = q("keyword").orEmpty().trim()
        if (column == null && keyword.isNotEmpty()) store.hotWords.merge(keyword, 1, Int::plus)
        val list = with(store) {
            published().filter { column == null || it.chnlId == column }.filter { it.title.contains(keyword, true) }.ordered()
        }
        ok(page(list, sizeName = if (q("limit") != null) "limit" else "size").map { store.draftJson(it, null) })
    }

    get("$api/articles/getRotationArticles") {
        val column = q("chnlId") ?: fail(400, "缺少 chnlId")
        ok(with(store) { published().filter { it.chnlId == column && it.banner }.ordered() }.map { store.draftJson(it, null) })
    }

    // 社区创作: articles written by users, by status (10 published)
    get("$api/articles/getMediaArticleList", auth = Auth.OPTIONAL) {
        val status = qInt("status", 10)
        val list = store.articles.values.filter { it.author != null && it.status == status }.sortedByDescending { it.pubTime }
        ok(page(list).map { store.draftJson(it, viewer) })
    }

    get("$api/articleVos/{id}", site = false, auth = Auth.OPTIONAL) { ok(store.draftJson(article(p("id")), viewer)) }

    get("$api/getArticle/{id}", site = false) { ok(store.draftJson(article(p("id")), null)) }

    // plainContentUrl of every article; NewsApi.getContent reads a bare Content {docTitle, content}
    get("$api/articles/{id}/content", site = false) {
        val a = article(p("id"))
        Reply.json(obj("docTitle" to a.title, "content" to a.html))
    }

    // 阅读: counts the read and keeps it in the reader's history; NewsApi.read expects a bare string
    post("$api/articles/{id}/read", site = false, auth = Auth.ANY) {
        val a = article(p("id"))
        a.reads++
        store.history.removeAll { it.username == session!!.username && it.targetId == a.id }
        store.history += Mark(session!!.username, "article", a.id, now())
        Reply.json(JsonPrimitive(a.reads.toString()))
    }

    post("$api/articles/{id}/share", site = false, auth = Auth.ANY) {
        val a = article(p("id"))
        a.shares++
        ok(obj("shareCount" to a.shares))
    }

    // 投稿 {listTitle, htmlContent}
    post("$api/articles", auth = Auth.USER) {
        val title = str("listTitle")
        val html = str("htmlContent")
        if (title.isEmpty() || html.isEmpty()) fail(400, "标题和内容不能为空")
        val images = Regex("<img[^>]+src=\"([^\"]+)\"").findAll(html).map { it.groupValues[1] }.toList()
        val meta = obj(
            "listStyle" to if (images.isEmpty()) 2 else 0, "thumbnails" to images.take(1),
            "source" to (me.orgName.ifEmpty { me.fullname }), "digest" to html.replace(Regex("<[^>]*>"), "").take(60)
        )
        val id = store.nextId()
        store.articles[id] = Article(id, 1, title, now(), meta, 0, "", 10, true, 1, html, me.username, false)
        ok(obj("id" to id))
    }

    delete("$api/articleDelete/{id}", auth = Auth.USER) {
        val a = article(p("id"))
        if (a.author != me.username) fail(403, "只能删除自己的稿件")
        store.articles.remove(a.id)
        ok(obj("id" to a.id))
    }

    // 点赞 {targetId, targetType: article | moments | comment}
    post("/xkbapp/fundapi/prise/api/prises", site = false, auth = Auth.USER) {
        val type = str("targetType")
        val id = str("targetId")
        if (!store.exists(type, id)) fail(404, "点赞对象不存在")
        if (type == "article" && store.articles[id]?.meta?.get("thumb")?.asInt == 0) fail(403, "该稿件不可点赞")
        store.addLike(me.username, type, id)
        ok(obj("priseCount" to store.likeCount(type, id), "hadPrise" to true))
    }

    // 取消点赞: prises/article/{id} (NewsApi) and prises/moments/{id} (DynamicApi)
    delete("/xkbapp/fundapi/prise/api/prises/{type}/{id}", auth = Auth.USER) {
        val type = p("type")
        val id = p("id")
        if (!store.likes.removeAll { it.username == me.username && it.type == type && it.targetId == id }) fail(400, "尚未点赞")
        ok(obj("priseCount" to store.likeCount(type, id), "hadPrise" to false))
    }

    // 收藏 {targetId, targetType: article}
    post("/xkbapp/fundapi/uc/api/favorites", site = false, auth = Auth.USER) {
        val id = str("targetId")
        if (str("targetType") != "article" || id !in store.articles) fail(404, "收藏对象不存在")
        if (!store.collected(me, id)) store.favorites += Mark(me.username, "article", id, now())
        ok(obj("favoriteCount" to store.favorites.count { it.targetId == id }, "hadFavorites" to true))
    }

    post("/xkbapp/fundapi/uc/api/favorites/article/{id}", site = false, auth = Auth.USER) {
        val id = p("id")
        if (!store.favorites.removeAll { it.username == me.username && it.targetId == id }) fail(400, "尚未收藏")
        ok(obj("favoriteCount" to store.favorites.count { it.targetId == id }, "hadFavorites" to false))
    }

    // 评论 {targetId, content, targetType: article | moments}; code 229 when it waits for review
    post("/xkbapp/fundapi/comment/api/comments", auth = Auth.USER) {
        val type = str("targetType")
        val id = str("targetId")
        if (!store.exists(type, id)) fail(404, "评论对象不存在")
        if (type == "article" && !store.articles.getValue(id).commentEnabled) fail(403, "该稿件已关闭评论")
        commentReply(store.addComment(me.username, type, id, str("content").ifEmpty { fail(400, "评论内容不能为空") }, null))
    }

    // 回复评论 {id}: the reply goes to the same article or moment as the comment
    post("/xkbapp/fundapi/comment/api/comments/{id}/reply", auth = Auth.USER) {
        val parent = store.comments[p("id")]?.takeIf { !it.pending } ?: fail(404, "评论不存在")
        val content = str("content").ifEmpty { fail(400, "回复内容不能为空") }
        commentReply(store.addComment(me.username, parent.targetType, parent.targetId, content, parent.id))
    }

    // 浏览历史 (action 阅读稿件) of the caller, newest first
    get("/xkbapp/fundapi/uc/api/user/action/track", site = false, auth = Auth.ANY) {
        if (q("username") != session!!.username) fail(403, "只能查看自己的浏览记录")
        val list = if (q("action") != "阅读稿件") emptyList()
        else store.history.filter { it.username == session!!.username }.reversed().mapNotNull { store.articles[it.targetId] }
        ok(page(list).map { store.draftJson(it, viewer) })
    }

    get("/xkbapp/fundapi/uc/api/inetusers/{userName}/favorites", site = false, auth = Auth.USER) {
        if (p("userName") != me.username) fail(403, "只能查看自己的收藏")
        val list = store.favorites.filter { it.username == me.username }.reversed().mapNotNull { store.articles[it.targetId] }
        ok(page(list).map { store.draftJson(it, me) })
    }

    // 我的点赞: type 1 moments (DynamicApi), type 2 articles (NewsApi)
    get("/xkbapp/fundapi/uc/api/inetusers/getPriseCount", auth = Auth.USER) {
        val mine = store.likes.filter { it.username == me.username }.reversed()
        val list = when (qInt("type", 1)) {
            1 -> mine.filter { it.type == "moments" }.mapNotNull { l -> store.moments[l.targetId]?.takeIf { !it.deleted } }.map { store.momentJson(it, me) }
            2 -> mine.filter { it.type == "article" }.mapNotNull { store.articles[it.targetId] }.map { store.draftJson(it, me) }
            else -> fail(400, "type 错误")
        }
        ok(page(list, "pagenum", "pagesize"))
    }

    // 个人投稿: the author sees all of them, others the published ones
    get("/xkbapp/fundapi/uc/api/inetusers/getPersonalArticle/{userId}", auth = Auth.OPTIONAL) {
        val name = p("userId")
        val list = store.articles.values.filter { it.author == name && (it.status == 10 || viewer?.username == name) }
            .sortedByDescending { it.pubTime }
        ok(page(list).map { store.draftJson(it, viewer) })
    }
}

private fun Call.commentReply(comment: Comment) =
    if (comment.pending) ok(store.commentJson(comment, viewer), 229, "评论已提交，审核通过后显示")
    else ok(store.commentJson(comment, viewer))

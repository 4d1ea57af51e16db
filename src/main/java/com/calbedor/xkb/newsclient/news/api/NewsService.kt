/*
 * Turns plain arguments such as ids, text and flags into JSON request bodies with the inherited
 * toJsonBody, then passes them to the matching NewsApi call. The Authorization header is not set
 * here and is left to NewsApi's defaults.
 */
package com.calbedor.xkb.newsclient.news.api

import com.calbedor.xkb.newsclient.main.api.ApiClient
import com.calbedor.xkb.newsclient.main.api.BaseService
import com.calbedor.xkb.newsclient.news.data.NewsModel

/**
 * @Description: 文章的新闻服务
 */
object NewsService : BaseService() {
    /**
     * Created once, when the object is first accessed, and reused for every request.
     */
    val service: NewsApi = ApiClient.getService(NewsApi::class.java)

    /**
     * 发表新闻
     */
    suspend fun publish(model: NewsModel) =
        service.publish(toJsonBody(mapOf("listTitle" to model.title, "htmlContent" to model.content)))

    /**
     * isDynamic chooses the targetType. For example, like("12", true) sends {targetId: 12,
     * targetType: moments}, while the default false sends article.
     */
    suspend fun like(id: String, isDynamic: Boolean = false) =
        service.like(toJsonBody(mapOf("targetId" to id, "targetType" to if(isDynamic) "moments" else "article")))

    suspend fun collect(id: String) =
        service.collect(toJsonBody(mapOf("targetId" to id, "targetType" to "article")))

    /**
     * Uses the same isDynamic switch between moments and article as like.
     */
    suspend fun comment(id: String, content: String, isDynamic: Boolean = false) =
        service.comment(toJsonBody(mapOf("targetId" to id, "content" to content, "targetType" to if(isDynamic) "moments" else "article")))

    /**
     * The same id is used twice, as the path segment and as targetId, and targetType is always
     * article.
     */
    suspend fun reply(id: String, content: String) =
        service.reply(id, toJsonBody(mapOf("targetId" to id, "content" to content, "targetType" to "article")))
}

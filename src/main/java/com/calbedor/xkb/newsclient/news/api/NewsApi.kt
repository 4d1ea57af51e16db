/*
 * Declares the Retrofit endpoints for fetching articles and the user's reading history, favorites,
 * likes and submissions, and for acting on articles: publishing, liking, favoriting, commenting,
 * replying, reading, sharing and deleting. Every method is a suspend function, so it must be
 * called from a coroutine. Most methods default their Authorization header to
 * AppInfo.getAbsoluteToken(); Kotlin evaluates that default on each call, so each request picks up
 * the token current at that moment. getContent and requestDetailWithoutToken send no Authorization
 * header, and several methods add a fixed siteId header of 35. List queries return
 * Entity<List<Draft>>, and most actions return Entity<JsonObject>, leaving callers to read the
 * result fields themselves.
 */
package com.calbedor.xkb.newsclient.news.api

import com.google.gson.JsonObject
import com.calbedor.xkb.newsclient.main.data.Content
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.news.data.Draft
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * @Description: Api.
 */
interface NewsApi {

    /**
     * 请求访问的内容
     */
    @GET("{url}")
    suspend fun getContent(@Path("url") url: String): Content

    /**
     * 网络请求回去新闻的实体类
     */
    @GET("/xkbapp/fundapi/article/api/articleVos/{id}")
    suspend fun requestDetail(
        @Path("id") id: String,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<Draft>

    /**
     * Takes the same article id as requestDetail but uses the getArticle path and declares no
     * Authorization header, so the request carries no token.
     */
    @GET("/xkbapp/fundapi/article/api/getArticle/{id}")
    suspend fun requestDetailWithoutToken(@Path("id") id: String): Entity<Draft>
    /**
     * 请求历史记录
     */
    @GET("/xkbapp/fundapi/uc/api/user/action/track")
    suspend fun requestBrowsingHistory(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("username") userName: String = AppInfo.username,
        @Query("action") action: String = "阅读稿件",
        @Header("Authorization") authorization: String = AppInfo.getAbsoluteToken()
    ):Entity<List<Draft>>


    /**
     * 请求我的收藏
     */
    @GET("/xkbapp/fundapi/uc/api/inetusers/{userName}/favorites")
    suspend fun requestMyCollection(
        @Path("userName") userName: String = AppInfo.username,
        @Query("page") page: Int,
        @Query("size") size: Int = 20,

        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<List<Draft>>

    /**
     * 请求我的点赞
     */
    @GET("/xkbapp/fundapi/uc/api/inetusers/getPriseCount")
    @Headers("siteId: 35")
    suspend fun requestMyLikes(
        @Query("pagenum") page: Int,
        @Query("pagesize") size: Int = 20,
        @Query("type") type: Int = 2,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<List<Draft>>
    /**
     * 请求个人投稿
     */
    @GET("/xkbapp/fundapi/uc/api/inetusers/getPersonalArticle/{userId}")
    @Headers("siteId: 35")
    suspend fun requestPersonNews(
        @Path("userId") username: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<List<Draft>>

    /**
     * The body is a ready-made RequestBody; NewsService.publish builds it as JSON holding the
     * listTitle and htmlContent fields. The request also carries a siteId of 35.
     */
    @Headers("siteId: 35")
    @POST("/xkbapp/fundapi/article/api/articles")
    suspend fun publish(
        @Body body: RequestBody,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<JsonObject>

    /**
     * The body is expected to hold targetId and targetType, as built by NewsService.like. The
     * opposite action, unlike, instead takes the article id in the path and uses DELETE.
     */
    @POST("/xkbapp/fundapi/prise/api/prises")
    suspend fun like(
        @Body body: RequestBody,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<JsonObject>

    /**
     * The body names the target by targetId and targetType. uncollect removes the favorite by
     * putting the article id in the path instead of in a body.
     */
    @POST("/xkbapp/fundapi/uc/api/favorites")
    suspend fun collect(
        @Body body: RequestBody,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<JsonObject>

    /**
     * NewsService.comment builds the body with targetId, content and targetType. The request also
     * carries a siteId of 35.
     */
    @Headers("siteId: 35")
    @POST("/xkbapp/fundapi/comment/api/comments")
    suspend fun comment(
        @Body body: RequestBody,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<JsonObject>

    /**
     * The id goes into the path here, and NewsService.reply also repeats it as targetId inside the
     * JSON body.
     */
    @Headers("siteId: 35")
    @POST("/xkbapp/fundapi/comment/api/comments/{id}/reply")
    suspend fun reply(
        @Path("id") id: String,
        @Body body: RequestBody,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<JsonObject>
    /**
     * Sends no body; the article id in the path is the only input. The reply is returned as a
     * plain String rather than unwrapped into an Entity.
     */
    @POST("/xkbapp/fundapi/article/api/articles/{id}/read")
    suspend fun read(
        @Path("id") id: String,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): String

    /**
     * Sends no body; the request is identified only by the article id in the path.
     */
    @POST("/xkbapp/fundapi/article/api/articles/{id}/share")
    suspend fun share(
        @Path("id") id: String,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<JsonObject>

    /**
     * Uses DELETE keyed by the article id in the path, and the request carries a siteId of 35.
     */
    @DELETE("/xkbapp/fundapi/prise/api/prises/article/{id}")
    @Headers("siteId: 35")
    suspend fun unlike(
        @Path("id") id: String,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<JsonObject>

    /**
     * Uses POST with the article id in the path and sends no body.
     */
    @POST("/xkbapp/fundapi/uc/api/favorites/article/{id}")
    suspend fun uncollect(
        @Path("id") id: String,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<JsonObject>

    /**
     * Uses DELETE with the article id in the path and a siteId of 35.
     */
    @DELETE("/xkbapp/fundapi/article/api/articleDelete/{id}")
    @Headers("siteId: 35")
    suspend fun delete(
        @Path("id") id: String,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<JsonObject>
}

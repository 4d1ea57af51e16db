/*
 * Declares the Retrofit endpoints for dynamics: paged lists, detail, commentaries, publishing,
 * video upload, deletion, unliking, search and a user's own dynamics. Every call sends a fixed
 * siteId header. The Authorization default comes from AppInfo.getAbsoluteToken(), which runs on
 * each call, so the current token is used unless one is passed. All calls are suspend functions
 * returning an Entity wrapper.
 */
package com.calbedor.xkb.newsclient.dynamic.api

import com.google.gson.JsonObject
import com.calbedor.xkb.newsclient.dynamic.data.Commentary
import com.calbedor.xkb.newsclient.dynamic.data.Dynamic
import com.calbedor.xkb.newsclient.dynamic.data.UploadResult
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DynamicApi {
    /**
     * topicId and type default to empty strings, and these are still sent as empty query values,
     * for example topicid=&type=.
     */
    @Headers("siteId: 35")
    @GET("/xkbapp/fundapi/article/api/moment/find")
    suspend fun requestDynamics(
        @Query("pagenum") page: Int,
        @Query("isuser") isPersonal: Boolean = true,
        @Query("topicid") topicId: String = "",
        @Query("type") type: String = "",
        @Query("pagesize") size: Int = 20,
        @Query("status") status: Boolean = true,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken(),
    ): Entity<List<Dynamic>>

    /**
     * This list is paged with pagenum/pagesize, and type is fixed to 1 unless the caller overrides
     * it.
     */
    @Headers("siteId: 35")
    @GET("/xkbapp/fundapi/uc/api/inetusers/getPriseCount")
    suspend fun requestLikeDynamics(
        @Query("pagenum") page: Int,
        @Query("pagesize") size: Int = 20,
        @Query("type") type: Int = 1,
        @Query("status") status: Boolean = true,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken(),
    ): Entity<List<Dynamic>>

    @Headers("siteId: 35")
    @GET("/xkbapp/fundapi/article/api/findMoments/{id}")
    suspend fun requestDetail(
        @Path("id") id:String,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken(),
    ): Entity<Dynamic>

    /**
     * Unlike the list calls, this endpoint pages with page/size rather than pagenum/pagesize.
     */
    @Headers("siteId: 35")
    @GET("/xkbapp/fundapi/article/api/moment/find/comments/{id}")
    suspend fun requestCommentaries(@Path("id")id:String, @Query("page")page:Int, @Query("size")size:Int = 20, @Header("Authorization") token: String = AppInfo.getAbsoluteToken()): Entity<List<Commentary>>

    /**
     * The body is the JSON built by DynamicService.publish. The response carries only a String
     * payload.
     */
    @Headers("siteId: 35")
    @POST("/xkbapp/fundapi/article/api/moment/upload")
    suspend fun publish(@Body body: RequestBody, @Header("Authorization") token: String = AppInfo.getAbsoluteToken()): Entity<String>

    /**
     * This path has no /xkbapp prefix. It takes the multipart form built by
     * DynamicService.uploadVideo.
     */
    @Headers("siteId: 35")
    @POST("/medium/vedio/upload")
    suspend fun uploadVideo(
        @Body body: RequestBody,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken(),
    ): Entity<UploadResult>

    @Headers("siteId: 35")
    @DELETE("/xkbapp/fundapi/article/api/moment/delete/{id}")
    suspend fun delete(@Path("id") id: String, @Header("Authorization") token: String = AppInfo.getAbsoluteToken()): Entity<String>

    @Headers("siteId: 35")
    @DELETE("/xkbapp/fundapi/prise/api/prises/moments/{id}")
    suspend fun unlike(
        @Path("id") id: String,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken(),
    ): Entity<JsonObject>

    /**
     * Search uses the same path as requestDynamics, but it filters by keyword and sends no isuser,
     * topicid or type.
     */
    @Headers("siteId: 35")
    @GET("/xkbapp/fundapi/article/api/moment/find")
    suspend fun search(
        @Query("pagenum") page: Int,
        @Query("keyword") keyword: String,
        @Query("pagesize") size: Int = 20,
        @Query("status") status: Boolean = true,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken(),
    ): Entity<List<Dynamic>>

    /**
     * The userId path segment is filled from the username argument, and paging uses page/size.
     */
    @GET("/xkbapp/fundapi/uc/api/inetusers/getPersonalMoments/{userId}")
    @Headers("siteId: 35")
    suspend fun requestPersonDynamics(
        @Path("userId") username: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("status") status: Boolean = true,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<List<Dynamic>>
}

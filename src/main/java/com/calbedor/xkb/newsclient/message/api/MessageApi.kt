package com.calbedor.xkb.newsclient.message.api

import com.google.gson.JsonObject
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.message.data.Message
import com.calbedor.xkb.newsclient.message.data.Unread
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit declaration of the message endpoints of the signed-in user.
 */
interface MessageApi {

    /**
     * 未读消息数
     */
    @GET("/xkbapp/fundapi/message/unread")
    @Headers("siteId: 35")
    suspend fun requestUnread(
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<Unread>

    /**
     * 消息列表，type 为 comment、like 或 push
     */
    @GET("/xkbapp/fundapi/message/list")
    @Headers("siteId: 35")
    suspend fun requestMessages(
        @Query("type") type: String?,
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<List<Message>>

    /**
     * 标记已读
     */
    @POST("/xkbapp/fundapi/message/read/{id}")
    @Headers("siteId: 35")
    suspend fun read(
        @Path("id") id: String,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<JsonObject>

    /**
     * 全部标记已读
     */
    @POST("/xkbapp/fundapi/message/readAll")
    @Headers("siteId: 35")
    suspend fun readAll(
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<JsonObject>
}

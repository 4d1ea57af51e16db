package com.calbedor.xkb.newsclient.topic.api

import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.topic.data.Topic

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 专题 API
 */
interface TopicApi {

    /**
     * 获取专题列表
     *
     * @param page 页码
     * @param size 每页大小
     * @param token 认证令牌
     */
    @GET("/xkbapp/fundapi/article/api/topic/find")
    @Headers("siteId: 35")
    suspend fun requestTopics(
        @Query("pagenum") page: Int,
        @Query("pagesize") size: Int = 20,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken(),
    ): Entity<List<Topic>>

    /**
     * 获取专题详情
     *
     * @param id 专题ID
     * @param page 页码
     * @param size 每页大小
     * @param token 认证令牌
     */
    @GET("/xkbapp/fundapi/article/api/topic/find")
    @Headers("siteId: 35")
    suspend fun requestDetail(
        @Query("topicid") id: String,
        @Query("pagenum") page: Int = 0,
        @Query("pagesize") size: Int = 1,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken(),
    ): Entity<List<Topic>>

    /**
     * 订阅
     *
     * @param id 专题 ID
     * @param token 认证令牌
     */
    @POST("/xkbapp/fundapi/article/api/topic/focus/{id}")
    @Headers("siteId: 35")
    suspend fun subscribe(
        @Path("id") id: String,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken(),
    ): Entity<String>

    /**
     * 取消订阅
     *
     * @param id 专题 ID
     * @param token 认证令牌
     */
    @DELETE("/xkbapp/fundapi/article/api/topic/delete/focus/{id}")
    @Headers("siteId: 35")
    suspend fun unsubscribe(
        @Path("id") id: String,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken(),
    ): Entity<String>

    /**
     * 获取我关注的专题列表
     *
     * @param page 页码
     * @param size 每页大小
     * @param token 认证令牌
     */
    @GET("/xkbapp/fundapi/article/api/topic/find/personfoucs")
    @Headers("siteId: 35")
    suspend fun requestMyFocusTopics(
        @Query("pagenum") page: Int,
        @Query("pagesize") size: Int = 20,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken(),
    ): Entity<List<Topic>>
}

package com.calbedor.xkb.newsclient.news.api

import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.news.data.Column
import com.calbedor.xkb.newsclient.news.data.Draft
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Every request sends a siteId header of 35. search hits the same articles path as requestNewsList
 * but passes its page size as limit instead of size, and sends no channel id.
 */
interface ColumnApi {
    /**
     * 获取所有栏目
     * @param id 父栏目
     * @param size 条数
     */
    @GET("/xkbapp/fundapi/article/api/channels/getChildId")
    @Headers("siteId: 35")
    suspend fun requestColumns(
        @Query("channelId") id: String = "0",
        @Query("size") size: Int = 100
    ): Entity<List<Column>>

    /**
     * 获取当前栏目新闻列表
     * @param columnId 栏目
     * @param page 页码
     * @param size 条数
     * @param type 状态
     * @param keyword 关键字
     */
    @GET("/xkbapp/fundapi/article/api/articles")
    @Headers("siteId: 35")
    suspend fun requestNewsList(
        @Query("chnlId") columnId: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("visibility") type: Int = 2,
        @Query("keyword") keyword: String = "",
    ): Entity<List<Draft>>

    /**
     * 获取轮播图
     * @param columnId 栏目
     */
    @GET("/xkbapp/fundapi/article/api/articles/getRotationArticles")
    @Headers("siteId: 35")
    suspend fun requestBanners(@Query("chnlId") columnId: String): Entity<List<Draft>>

    /**
     * 获取社区新闻列表
     * @param page 页码
     * @param size 条数
     * @param state 状态
     * @param token token
     */
    @GET("/xkbapp/fundapi/article/api/articles/getMediaArticleList")
    @Headers("siteId: 35")
    suspend fun requestCommunityNewsList(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("status") state: Int = 10,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken(),
    ): Entity<List<Draft>>

    /**
     * 搜索
     * @param keyword 关键字
     * @param page 页码
     * @param size 条数
     * @param type 状态
     */
    @GET("/xkbapp/fundapi/article/api/articles")
    @Headers("siteId: 35")
    suspend fun search(
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("limit") size: Int = 20,
        @Query("visibility") type: Int = 2,
    ): Entity<List<Draft>>
}

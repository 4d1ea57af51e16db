package com.calbedor.xkb.newsclient.main.api

import com.google.gson.JsonObject
import com.calbedor.xkb.newsclient.main.data.Ad
import com.calbedor.xkb.newsclient.main.data.App
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.data.Hot
import com.calbedor.xkb.newsclient.main.data.Result
import com.calbedor.xkb.newsclient.main.data.Skin
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit declaration of the app-wide endpoints: splash ads, skin, gray mode, updates, hot search
 * words, report, suggestion and file upload.
 */
interface MainApi {

    /**
     * 启动页广告
     */
    @GET("/xkbapp/fundapi/ad/api/ads")
    @Headers("siteId: 35")
    suspend fun requestAds(): Entity<List<Ad>>

    /**
     * 广告点击统计
     */
    @POST("/xkbapp/fundapi/ad/api/ads/click")
    @Headers("siteId: 35")
    suspend fun countAd(@Body body: RequestBody): Entity<JsonObject>

    /**
     * 皮肤
     */
    @GET("/xkbapp/fundapi/article/api/skins")
    @Headers("siteId: 35")
    suspend fun querySkin(): Entity<List<Skin>>

    /**
     * 是否灰色模式
     */
    @GET("/xkbapp/fundapi/article/api/gray")
    @Headers("siteId: 35")
    suspend fun requestGray(): Entity<Boolean>

    /**
     * 应用版本列表
     */
    @GET("/xkbapp/fundapi/app/api/versions")
    @Headers("siteId: 35")
    suspend fun checkUpdate(): Entity<List<App>>

    /**
     * 蒲公英版本检测（成功 code 为 0），与其他接口同一服务器
     */
    @GET("/apiv2/app/check")
    suspend fun checkUpdatePgy(): Entity<App>

    /**
     * 热搜词
     */
    @GET("/xkbapp/fundapi/article/api/hotSearch")
    @Headers("siteId: 35")
    suspend fun requestHotSearchList(): Entity<List<Hot>>

    /**
     * 举报
     */
    @POST("/xkbapp/fundapi/uc/api/reports")
    @Headers("siteId: 35")
    suspend fun report(
        @Body body: RequestBody,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<JsonObject>

    /**
     * 意见反馈
     */
    @POST("/xkbapp/fundapi/uc/api/suggestions")
    @Headers("siteId: 35")
    suspend fun suggest(
        @Body body: RequestBody,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<JsonObject>

    /**
     * 上传文件（multipart，字段 file）
     */
    @POST("/xkbapp/fundapi/uc/api/files")
    @Headers("siteId: 35")
    suspend fun upload(
        @Body body: RequestBody,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<Result>
}

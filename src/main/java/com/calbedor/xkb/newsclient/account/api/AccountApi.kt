/*
 * Declares the Retrofit endpoints for account features: anonymous registration and login, SMS
 * login and wx/qq channel login, token refresh, verification codes, profile edits, account
 * cancellation, user lookup, follow lists, follow and unfollow, and certification. Every method is
 * a suspend function whose response is deserialized into Entity wrapping a JsonObject, String,
 * Account, User or list of User. Each endpoint carries the fixed header siteId: 35. AccountService
 * builds the request bodies from maps and calls these methods through a generated implementation
 * obtained from ApiClient.
 */
package com.calbedor.xkb.newsclient.account.api

import com.google.gson.JsonObject
import com.calbedor.xkb.newsclient.account.data.Account
import com.calbedor.xkb.newsclient.account.data.User
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Authorization defaults to AppInfo.getAbsoluteToken(), and Kotlin evaluates that default on each
 * call, so a token updated in AppInfo is used by the next request without rebuilding the service.
 * registerAnonymously and loginAnonymously send no Authorization header, and loginAnonymously adds
 * anonymous=true to the query. refreshToken instead passes AppInfo.token as the token query value,
 * and Retrofit omits a null query value. getUserInfo and requestPersonalInformation call the same
 * me path. Paged lists take page from the caller and default size to 20.
 */
interface AccountApi {
    // 用户账户接口

    /**
     * 匿名注册
     */
    @POST("/xkbapp/fundapi/reg")
    @Headers("siteId: 35")
    suspend fun registerAnonymously(
        @Body param: RequestBody
    ): Entity<JsonObject>

    /**
     * 匿名登录
     */
    @POST("/xkbapp/fundapi/auth")
    @Headers("siteId: 35")
    suspend fun loginAnonymously(
        @Body param: RequestBody,
        @Query("anonymous") anonymous: Boolean = true
    ): Entity<String>

    /**
     * 手机验证登录
     */
    @POST("/xkbapp/fundapi/uc/api/inetusers/smsAuth")
    @Headers("siteId: 35")
    suspend fun login(
        @Body param: RequestBody,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<String>

    /**
     * 微信或者QQ登录
     */
    @POST("/xkbapp/fundapi/auth/{channel}")
    @Headers("siteId: 35")
    suspend fun login(
        @Path("channel") channel: String,
        @Body param: RequestBody,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<Account>

    /**
     * 刷新token
     */
    @POST("/xkbapp/fundapi/token/refresh")
    @Headers("siteId: 35")
    suspend fun refreshToken(
        @Query("token") refreshToken: String? = AppInfo.token
    ): Entity<String>

    /**
     * 获取验证码
     */
    @POST("/xkbapp/fundapi/auth/sms/sendSMS")
    @Headers("siteId: 35")
    suspend fun getCode(
        @Body param: RequestBody,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<JsonObject>

    /**
     * 获取验证码
     */
    @POST("/xkbapp/fundapi/auth/sms/smsSend")
    @Headers("siteId: 35")
    suspend fun getLoginCode(
        @Body param: RequestBody,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<JsonObject>

    /**
     * 修改用户信息
     */
    @POST("/xkbapp/fundapi/uc/api/inetusers/updateMyAccount")
    @Headers("siteId: 35")
    suspend fun modifyUserInfo(
        @Body param: RequestBody,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<User>

    /**
     * 注销账户
     */
    @POST("/xkbapp/fundapi/uc/api/inetusers/cancelUser")
    @Headers("siteId: 35")
    suspend fun cancel(
        @Body param: RequestBody,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<JsonObject>

    // 个人

    /**
     * 获取我的个人信息
     */
    @GET("/xkbapp/fundapi/uc/api/inetusers/me")
    @Headers("siteId: 35")
    suspend fun getUserInfo(
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<User>

    /**
     * 根据用户ID查找
     */
    @GET("/xkbapp/fundapi/uc/api/inetusers/getUser/{userId}")
    @Headers("siteId: 35")
    suspend fun requestInfo(
        @Path("userId") userId: String,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<User>

    /**
     * 我的关注
     */
    @GET("/xkbapp/fundapi/uc/api/inetusers/getUserAttention")
    @Headers("siteId: 35")
    suspend fun requestMyAttention(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<List<User>>

    /**
     * 我的粉丝
     */
    @GET("/xkbapp/fundapi/uc/api/inetusers/getUserFans")
    @Headers("siteId: 35")
    suspend fun requestMyFans(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<List<User>>

    /**
     * 个人资料
     */
    @GET("/xkbapp/fundapi/uc/api/inetusers/me")
    @Headers("siteId: 35")
    suspend fun requestPersonalInformation(
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<User>

    /**
     * 搜索关注
     */
    @GET("/xkbapp/fundapi/uc/api/inetusers/getUser")
    @Headers("siteId: 35")
    suspend fun search(
        @Query("page") page: Int,
        @Query("keyword") keyword: String,
        @Query("size") size: Int = 20,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<List<User>>

    /**
     * 推荐关注
     */
    @GET("/xkbapp/fundapi/uc/api/inetusers/recommendFollow")
    @Headers("siteId: 35")
    suspend fun requestRecommendationAttention(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<List<User>>


    /**
     * 关注用户
     */
    @POST("/xkbapp/fundapi/uc/api/concern/addAttention")
    @Headers("siteId: 35")
    suspend fun subscribe(
        @Body body: RequestBody,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<String>

    /**
     * 取消关注用户
     */
    @POST("/xkbapp/fundapi/uc/api/concern/cancelAttention")
    @Headers("siteId: 35")
    suspend fun unsubscribe(
        @Body body: RequestBody,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<String>

    /**
     * 个人认证
     */
    @POST("/xkbapp/fundapi/uc/api/newfastusers/userAuthentication")
    @Headers("siteId: 35")
    suspend fun certify(
        @Body body: RequestBody,
        @Header("Authorization") token: String = AppInfo.getAbsoluteToken()
    ): Entity<JsonObject>

}

package com.calbedor.xkb.newsclient.clue.api

import com.google.gson.JsonObject
import com.calbedor.xkb.newsclient.clue.data.Clue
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
 * Retrofit interface for the tip-off endpoints. One POST submits a tip-off body, and one GET
 * returns the current user's tip-offs page by page. Both send the fixed siteId header. By default
 * they take the Authorization token, and for the GET also the username, from AppInfo.
 * requestMyClues asks for 20 items per page unless told otherwise.
 */
interface ClueApi {
    @Headers("siteId: 35")
    @POST("/xkbapp/fundapi/uc/api/tipoffs")
    suspend fun breakNews(@Body body: RequestBody,
                          @Header("Authorization") token: String = AppInfo.getAbsoluteToken()) : Entity<JsonObject>

    @Headers("siteId: 35")
    @GET("/xkbapp/fundapi/uc/api/tipoffs/{username}")
    suspend fun requestMyClues(@Path("username") username: String = AppInfo.username,
                               @Query("page")page: Int,
                               @Query("size")size: Int = 20,
                               @Header("Authorization") token: String = AppInfo.getAbsoluteToken())
    : Entity<List<Clue>>
}

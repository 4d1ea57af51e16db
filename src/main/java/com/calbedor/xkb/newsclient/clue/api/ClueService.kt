/*
 * Singleton that creates the ClueApi service once through ApiClient. It turns a Clue and its
 * uploaded image and video lists into the JSON body for submitting a tip-off. The request uses
 * ClueApi's default Authorization token.
 */
package com.calbedor.xkb.newsclient.clue.api

import com.google.gson.JsonObject
import com.calbedor.xkb.newsclient.clue.data.Clue
import com.calbedor.xkb.newsclient.main.api.ApiClient
import com.calbedor.xkb.newsclient.main.api.BaseService
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo

object ClueService : BaseService() {
    val service: ClueApi = ApiClient.getService(ClueApi::class.java)

    suspend fun breakNews(clue: Clue, images: List<String>, videos: List<String>): Entity<JsonObject> {
        // Images and videos are sent as separate arrays under "attachments" and "videoFiles", and
        // the clue's phone goes under "mobile".
        val body = mapOf(
            "username" to AppInfo.username,
            "title" to clue.title,
            "content" to clue.content,
            "mobile" to clue.phone,
            "attachments" to images,
            "videoFiles" to videos,
            "isAnonymous" to if (clue.isAnonymous) 1 else 0
        ).toJsonBody()
        return service.breakNews(body)
    }
}

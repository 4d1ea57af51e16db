package com.calbedor.xkb.newsclient.message.data

import com.google.gson.annotations.SerializedName
import com.calbedor.xkb.newsclient.account.data.User

/**
 * 消息
 *
 * A push message (type "push"; also the JPush n_extras) carries the article id in id, or a web
 * page in url. A like or comment message carries the moment in targetId and the sender in user.
 */
data class Message(
    val id: String? = null,
    val url: String? = null,
    val type: String? = null,
    val title: String? = null,
    val content: String? = null,
    @SerializedName("crDate") val time: String? = null,
    val targetId: String? = null,
    val user: User? = null,
    @SerializedName("read") var isRead: Boolean = false
) {
    /**
     * These match the type values sent to requestMessages. Push messages have no constant here.
     */
    companion object {
        const val TYPE_COMMENT = "comment"
        const val TYPE_LIKE = "like"
    }
}

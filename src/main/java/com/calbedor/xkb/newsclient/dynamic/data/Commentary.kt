package com.calbedor.xkb.newsclient.dynamic.data

import com.google.gson.annotations.SerializedName
import com.calbedor.xkb.newsclient.account.data.User

/**
 * <pre>
 * desc     : 评论信息类
 * </pre>
 *
 */
data class Commentary(
    val id: String? = null, // 评论id
    @SerializedName("modDate") val time: String? = null, // 更改日期
    val content: String? = null, // 评论内容
    @SerializedName("liked") val numberOfLike: Int = 0, // 点赞数
    @SerializedName("islike") val isLiked: Boolean = false, // 是否已点赞
    @SerializedName("inetUser") val user: User? = null, // 用户
)

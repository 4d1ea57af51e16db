/*
 * A Gson-mapped, parcelable ad record whose JSON keys stayTime and mediaType are renamed to
 * duration and type. Only the first entry of mediaList is used: name is taken from that entry's
 * url, and path builds on name. The nested Media holds a media URL and a link URL. TYPE_IMG and
 * TYPE_VDO are the expected values of type.
 */
package com.calbedor.xkb.newsclient.main.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.calbedor.xkb.newsclient.TheApplication
import kotlinx.parcelize.Parcelize

/**
 * 广告对象
 */
@Parcelize
data class Ad(val id: String = "",
              /**
               * 停留时间
               */
              @SerializedName("stayTime") val duration: Int = 0,
              /**
               * 媒体文件类型
               * @see TYPE_IMG
               * @see TYPE_VDO
               */
              @SerializedName("mediaType") val type: Int = 0,
              /**
               * 多媒体列表
               * 暂且只用列表第一项
               */
              val mediaList: List<Media>? = null,
) : Parcelable {

    /**
     * 多媒体文件名称
     * 暂且只用列表第一项
     */
    val name: String
        get() = try {
            // A null list, an empty list or an empty url all end as an empty name, which in turn
            // makes path empty.
            val url = mediaList?.firstOrNull()?.url
            if (url.isNullOrEmpty()) {
                ""
            } else {
                // This keeps the text after the last slash, so "a/b/c.jpg" gives "c.jpg". A url
                // with no slash gives lastIndexOf -1, plus 1 is 0, so the whole url is kept.
                url.substring(url.lastIndexOf("/") + 1)
            }
        } catch (throwable: Throwable) {
            ""
        }

    /**
     * 多媒体文件本地路径
     * 暂且只用列表第一项
     */
    val path: String get() = if (name.isEmpty()) "" else "${TheApplication.ctx.cacheDir.path}/Ad/$name"

    /**
     * Only url feeds name and path; srcUrl is carried along unused by this class.
     */
    @Parcelize
    data class Media(
            /**
             * 多媒体文件的地址
             */
            @SerializedName("mediaUrl") val url: String = "",
            /**
             * 广告跳转地址
             */
            @SerializedName("linkUrl") val srcUrl: String = ""
    ) : Parcelable

    /**
     * The default type of 0 matches neither constant, so callers must handle an unknown type.
     */
    companion object {
        /**
         * 图片类型
         */
        const val TYPE_IMG: Int = 1

        /**
         * 视频类型
         */
        const val TYPE_VDO: Int = 2
    }
}

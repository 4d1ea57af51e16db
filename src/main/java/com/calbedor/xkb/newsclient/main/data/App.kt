/*
 * A Gson-mapped, parcelable version-update record whose fields accept two JSON key sets through
 * alternate names. isUpdatable combines three derived checks: isNew compares versionCode with the
 * fixed value 81, isIgnored compares it with AppInfo.ignoreVersionCode, and isMandatory tests
 * mandatoryCode against 0. For example, versionCode 82 with mandatoryCode 1 and an ignored code of
 * 82 gives false. The same version with mandatoryCode 0 gives true, because a mandatory update
 * overrides the ignore choice. The companion also holds plain event-name strings unrelated to the
 * record's fields.
 */
package com.calbedor.xkb.newsclient.main.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import kotlinx.parcelize.Parcelize

/**
 * 版本更新对象
 */
@Parcelize
data class App(@SerializedName(alternate = ["buildVersionNo"], value = "versionNumber") val versionCode: Int = 0, //最新版本号(整数)
               @SerializedName(alternate = ["buildVersion"], value = "versionName") val versionName: String? = null, //最新版本名称(字符串)
               @SerializedName(alternate = ["buildUpdateDescription"], value = "upContent") val content: String? = null, //版本描述
               @SerializedName(value = "upCandatory") val mandatoryCode: Int = CODE_VOLUNTARY, //是否强制更新
               @SerializedName(alternate = ["downloadURL"], value = "apkUrl") val url: String? = null //最新版本下载路径

) : Parcelable {

    /**
     * The coding is inverted: 0 means mandatory and 1 means voluntary. mandatoryCode defaults to
     * CODE_VOLUNTARY, so an App built without it is not mandatory.
     */
    companion object {

        //强制更新
        private const val CODE_MANDATORY: Int = 0

        //非强制更新
        private const val CODE_VOLUNTARY: Int = 1

        /**
         * 刷新事件
         */
        const val EVENT_REFRESH = "app_event_refresh"

        /**
         * 字体变化事件
         */
        const val EVENT_TEXT_SIZE = "app_event_text_size"

        /**
         * 灰度事件
         */
        const val EVENT_GRAY = "app_event_gray"

        /**
         * 下载过程状态变化事件
         */
        const val EVENT_DOWNLOAD_PROGRESS = "app_event_download_progress"
        /**
         * Together with EVENT_DOWNLOAD_PROGRESS, these keys mark a download ending normally or
         * being cancelled. Each string must stay distinct for listeners to tell the events apart.
         */
        const val EVENT_DOWNLOAD_COMPLETE = "app_event_download_complete"
        const val EVENT_DOWNLOAD_CANCEL = "app_event_download_cancel"

        /**
         * 删除图片文件
         */
        const val EVENT_LOCAL_MEDIA_DELETE = "app_event_local_media_delete"

        /**
         * 删除视频文件
         */
        const val EVENT_LOCAL_MEDIA_DELETE_VIDEO = "app_event_local_media_delete_video"
    }

    /**
     * 判断新旧版本（与当前安装的版本号比较）
     */
    val isNew get() = versionCode > 81

    /**
     * 判断是否忽略
     */
    val isIgnored get() = versionCode == AppInfo.ignoreVersionCode

    /**
     * 判断是否强制
     */
    val isMandatory get() = mandatoryCode == CODE_MANDATORY

    /**
     * 可以更新
     */
    val isUpdatable get() = isNew && (isMandatory || !isIgnored)
}

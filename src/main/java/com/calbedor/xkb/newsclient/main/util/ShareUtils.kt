/*
 * Builds share requests for the Umeng social SDK from app content (a bitmap, a dynamic post, a
 * newspaper link, a draft or any URL) and sends them to the platform picked in the share menu.
 * Each public share method maps the menu entry to a SHARE_MEDIA with toMedia. It then hands
 * toCheckInstallState a lambda that builds and sends the ShareAction, and that lambda runs only
 * when the target app is installed. The caller's onDismiss ends every path: it is called directly
 * on null input or an unmapped menu entry, 500 ms later when the app is missing, and otherwise
 * through MyUMShareListener. The companion offers a separate install check that only shows a
 * toast.
 */
package com.calbedor.xkb.newsclient.main.util

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.dynamic.data.Dynamic
import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu
import com.calbedor.xkb.newsclient.news.data.Draft
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 *
 * 分享工具类
 */

class ShareUtils(private val activity: Activity) {

    /**
     * Query parameter name under which shareDraft appends the menu entry's channelH5 value to the
     * share URL.
     */
    private val KEY_CHANNEL = "channel"

    /**
     * 分享图片
     */
    fun shareImage(shareMenu: ShareMenu, bitmap: Bitmap, onDismiss: () -> Unit) {
        // There is no early exit here because bitmap is non-null; the same bitmap serves as both
        // the shared image and its thumbnail.
        toCheckInstallState(toMedia(shareMenu), onDismiss) { media ->
            val image = UMImage(activity, bitmap)
            image.setThumb(UMImage(activity, bitmap))
            ShareAction(activity)
                // 分享类型 umeng
                .setPlatform(media)
                // 分享内容 umeng
                .withMedia(image)
                .setCallback(MyUMShareListener(onDismiss))
                .share()
        }
    }

    /**
     * 分享动态
     *
     * */
    fun shareDynamic(dynamic: Dynamic?, shareMenu: ShareMenu, onDismiss: () -> Unit) {
        // A null dynamic skips the share entirely, but onDismiss still runs so the caller's flow
        // finishes.
        if (dynamic == null) {
            onDismiss()
            return
        }
        toCheckInstallState(toMedia(shareMenu), onDismiss) { media ->
            val web = UMWeb(dynamic.shareUrl)
            // The thumbnail is always the launcher icon. The description is formatted with the
            // author's finalName, which is null when dynamic.user is null.
            web.setThumb(UMImage(activity, R.mipmap.ic_launcher))
            web.setTitle(dynamic.content)
            web.setDescription(
                activity.getString(
                    R.string.dynamic_share_description,
                    dynamic.user?.finalName
                )
            )
            ShareAction(activity)
                .setPlatform(media)
                .withMedia(web)
                .setCallback(MyUMShareListener(onDismiss))
                .share()
        }
    }

    /*
     * 分享报纸
     * */
    fun shareNewspaper(title: String?, url: String?, shareMenu: ShareMenu, onDismiss: () -> Unit) {
        // A null or empty URL cannot form a UMWeb, so the share is dropped and onDismiss is
        // called; a null title is allowed and falls back below.
        if (url.isNullOrEmpty()) {
            onDismiss()
            return
        }
        toCheckInstallState(toMedia(shareMenu), onDismiss) { media ->
            val web = UMWeb(url)
            web.setTitle(title ?: activity.getString(R.string.title_newspaper))
            web.setDescription(
                if (shareMenu == ShareMenu.SINA) {
                    title ?: activity.getString(R.string.title_newspaper)
                }else {
                    activity.getString(R.string.toast_share_description)
                }
            )
            ShareAction(activity)
                .setPlatform(media)
                .withMedia(web)
                .setCallback(MyUMShareListener(onDismiss))
                .share()
        }
    }

    /**
     * 分享草稿
     * */
    fun shareDraft(draft: Draft?, shareMenu: ShareMenu, onDismiss: () -> Unit) {
        // A null draft ends the flow immediately through onDismiss, the same as the other share
        // methods.
        if (draft == null) {
            onDismiss()
            return
        }
        toCheckInstallState(toMedia(shareMenu), onDismiss) { media ->
            val shareUrl = if (draft.shareUrl.contains("?")) {
                draft.shareUrl + "&${KEY_CHANNEL}=" + shareMenu.channelH5
            } else {
                draft.shareUrl + "?${KEY_CHANNEL}=" + shareMenu.channelH5
            }
            val web = UMWeb(shareUrl)
            // The thumbnail is set only for a non-empty shareThumb; otherwise no thumbnail is
            // attached.
            if (draft.shareThumb.isNotEmpty()) {
                web.setThumb(UMImage(activity, draft.shareThumb))
            }
            web.setTitle(draft.shareTitle)
            web.setDescription(
                if (shareMenu == ShareMenu.SINA) {
                    draft.shareTitle
                } else {
                    // An empty shareDescription falls back to the generic description string.
                    draft.shareDescription.takeIf { it.isNotEmpty() }
                        ?: activity.getString(R.string.toast_share_description)
                }
            )
            ShareAction(activity)
                .setPlatform(media)
                .withMedia(web)
                .setCallback(MyUMShareListener(onDismiss))
                .share()
        }
    }


    /**
     * Shares an arbitrary link. A null title becomes the app name, a null or empty description
     * becomes the generic text, and the thumbnail is attached only when icon is non-empty.
     */
    fun shareUrl(
        title: String?,
        description: String?,
        icon: String?,
        url: String?,
        shareMenu: ShareMenu,
        onDismiss: () -> Unit
    ) {
        if (url.isNullOrEmpty()) {
            onDismiss()
            return
        }
        toCheckInstallState(toMedia(shareMenu), onDismiss) { media ->
            val web = UMWeb(url)
            web.setTitle(title ?: activity.getString(R.string.app_name))
            web.setDescription(
                if (shareMenu == ShareMenu.SINA) {
                    title ?: activity.getString(R.string.app_name)
                } else {
                    if (description.isNullOrEmpty()) {
                        activity.getString(R.string.toast_share_description)
                    } else {
                        description
                    }
                }
            )
            if (!icon.isNullOrEmpty()) {
                web.setThumb(UMImage(activity, icon))
            }
            ShareAction(activity)
                .setPlatform(media)
                .withMedia(web)
                .setCallback(MyUMShareListener(onDismiss))
                .share()
        }
    }

    /**
     * 将shareMenu转换为对应的SHARE_MEDIA
     *
     * @param shareMenu 分享的app
     * @return 不是支持的分享平台时返回null
     */
    private fun toMedia(shareMenu: ShareMenu?): SHARE_MEDIA? = when (shareMenu) {
        // Only these five entries map to a platform; every other entry, and null, yields null,
        // which toCheckInstallState treats as "dismiss without sharing".
        ShareMenu.WECHAT -> SHARE_MEDIA.WEIXIN
        ShareMenu.WECHAT_CIRCLE -> SHARE_MEDIA.WEIXIN_CIRCLE
        ShareMenu.QQ -> SHARE_MEDIA.QQ
        ShareMenu.QQ_ZONE -> SHARE_MEDIA.QZONE
        ShareMenu.SINA -> SHARE_MEDIA.SINA
        else -> null
    }

    /**
     * 检查是否安装
     *
     * @param shareMedia 想要分享的app
     * @param onInstalled 安装时回调
     */
    private fun toCheckInstallState(
        shareMedia: SHARE_MEDIA?, onDismiss: () -> Unit,
        onInstalled: (SHARE_MEDIA) -> Unit
    ) {
        // An unmapped menu entry dismisses at once, with no toast.
        if (shareMedia == null) {
            onDismiss()
        } else if (UMShareAPI.get(activity).isInstall(activity, shareMedia)) {
            onInstalled(shareMedia)
        } else {
            // Any platform other than WeChat or QQ, including Sina, is named with the Sina string
            // in the notice.
            val appName = when (shareMedia) {
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> activity.getString(R.string.toast_share_wechat)
                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE -> activity.getString(R.string.toast_share_qq)
                else -> activity.getString(R.string.toast_share_sina)
            }
            val notice = String.format(
                activity.getString(R.string.toast_share_not_installed), appName
            )
            ToastUtils.toToast(notice)
            // onDismiss is posted to the main looper, so it runs on the main thread 500 ms after
            // the toast is requested, whatever thread called this method.
            Handler(Looper.getMainLooper()).postDelayed({
                onDismiss()
            }, 500)
        }
    }

    /* UMShareListener 回调函数 */
    inner class MyUMShareListener(private val onDismiss: () -> Unit) : UMShareListener {
        /**
         * Result, error and cancel all end the same way by calling onDismiss, so the caller gets
         * one signal whatever the outcome; onStart does nothing.
         */
        override fun onResult(platform: SHARE_MEDIA?) {
            onDismiss()
        }

        override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
            onDismiss()
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            onDismiss()
        }

        override fun onStart(platform: SHARE_MEDIA?) {}
    }

    /**
     * Unlike toCheckInstallState, checkInstallState has no dismiss callback and no delay. A null
     * activity returns silently, and a null shareMedia is passed straight to isInstall rather than
     * handled here.
     */
    companion object {
        /**
         * 检查是否安装
         *
         * @param activity Activity
         * @param shareMedia 想要分享的app
         * @param onInstalled 安装时回调
         */
        fun checkInstallState(
            activity: FragmentActivity?,
            shareMedia: SHARE_MEDIA?,
            onInstalled: () -> Unit
        ) {
            if (activity == null) {
                return
            }
            if (UMShareAPI.get(activity).isInstall(activity, shareMedia)) {
                onInstalled()
            } else {
                val appName = when (shareMedia) {
                    SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> activity.getString(R.string.toast_share_wechat)
                    SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE -> activity.getString(R.string.toast_share_qq)
                    else -> activity.getString(R.string.toast_share_sina)
                }
                val notice = String.format(
                    activity.getString(R.string.toast_share_not_installed), appName
                )
                ToastUtils.toToast(notice)
            }
        }
    }
}

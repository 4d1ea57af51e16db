package com.calbedor.xkb.newsclient.main.data.enumration

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calbedor.xkb.newsclient.R

/**
 * 分享菜单类型枚举
 */
enum class ShareMenu(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val channelH5: String = ""
) {
    /**
     * 微信
     */
    WECHAT(R.string.wechat, R.mipmap.share_menu_ic_wechat, "weixin"),

    /**
     * 微信朋友圈
     */
    WECHAT_CIRCLE(
        R.string.wechat_circle, R.mipmap.share_menu_ic_wechat_circle, "weixinTimeline"
    ),

    /**
     * QQ
     */
    QQ(R.string.qq, R.mipmap.share_menu_ic_qq, "qq"),

    /**
     * QQ空间
     */
    QQ_ZONE(R.string.qq_zone, R.mipmap.share_menu_ic_qq_zone, "qzone"),

    /**
     * 新浪微博
     */
    SINA(R.string.sina, R.mipmap.share_menu_ic_sina, "weibo"),

    /**
     * 海报
     */
    POSTER(
        R.string.share_poster, R.drawable.share_ic_poster
    ),

    /**
     * 长图
     */
    LONG_IMAGE(R.string.share_long_image, R.drawable.share_ic_long_image),

    /**
     * 复制
     */
    COPY(
        R.string.copy, R.drawable.share_ic_link
    ),

    /**
     * 复制链接
     */
    COPY_URL(
        R.string.copy_url, R.drawable.share_ic_link
    ),

    /**
     * 举报
     */
    REPORT(
        R.string.report, R.drawable.share_ic_report
    ),

    /**
     * 字号设置
     */
    TEXT_SIZE(R.string.font_title, R.drawable.share_ic_text_size),

    /**
     * 下载
     */
    DOWNLOAD(
        R.string.download, R.drawable.share_ic_download
    ),

    /**
     * 刷新
     */
    REFRESH(
        R.string.refresh, R.drawable.share_ic_refresh
    ),

    /**
     * 切换地址
     */
    CHANGE_URL(
        R.string.change_url, R.drawable.share_ic_debug
    );
}

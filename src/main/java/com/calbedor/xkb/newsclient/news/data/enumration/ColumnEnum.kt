/*
 * Gives each column a production/test id and an offline/dev id. The public id getter always
 * returns the production/test id, whatever the environment. Several entries use the same value for
 * both ids.
 */
package com.calbedor.xkb.newsclient.news.data.enumration

/**
 * 栏目数据枚举
 */
enum class ColumnEnum(
    /**
     * 线上测试/正式栏目id.
     */
    private val idPro: String,

    /**
     * 线下/集成/开发id
     */
    private val idDev: String,
) {

    /**
     * 要闻消息栏目
     */
    NEWS("348", "614"),

    /**
     * 首页
     */
    HOME("350", "623"),

    /**
     * 推荐关注
     */
    RECOMMENDATION("351", "655"),

    /**
     * ACTIVITY uses "444" in both environments, and the entries from MY_COLLECTION to
     * COMMUNITY_MEDIA use matching small ids from "0" to "5".
     */
    ACTIVITY("444", "444"),

    /**
     * 号聚
     */
    MEDIA("382", "620"),

    /**
     * 直播栏目
     */
    LIVE("386", "635"),

    /**
     * 视频栏目
     */
    VIDEO("385", "636"),

    /**
     * 我的收藏
     */
    MY_COLLECTION("0", "0"),

    /**
     * 我的喜欢
     */
    MY_LIKES("1", "1"),

    /**
     * 我的浏览记录
     */
    BROWSING_HISTORY("2", "2"),

    /**
     * 用户的动态列
     */
    USER_DYNAMIC("3", "3"),

    /**
     * 用户个人资讯列表
     */
    PERSON_NEWS("4", "4"),

    /**
     * 社区创作
     */
    COMMUNITY_MEDIA("5", "5");

    /**
     * 获取栏目id
     */
    val id: String
        get() = idPro

}

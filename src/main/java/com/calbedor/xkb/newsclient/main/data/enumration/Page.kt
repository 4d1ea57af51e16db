package com.calbedor.xkb.newsclient.main.data.enumration

import androidx.annotation.StringRes
import com.calbedor.xkb.newsclient.R

/**
 * 页面
 */
enum class Page(
    @StringRes val titleId: Int? = null, val url: String = ""
) {

    /**
     * 隐私政策
     */
    PRIVACY_POLICY(R.string.privacy_policy, "https://app.news-portal.example/fundhtml/#/yszc"),

    /**
     * 用户协议
     */
    USER_AGREEMENT(R.string.user_agreement, "https://app.news-portal.example/fundhtml/#/fwxy"),

    /**
     * 第三方
     */
    THIRD_PARTY(R.string.tab_third_party, "https://app.news-portal.example/fundhtml/#/dsfxxgxqd"),

    /**
     * 新闻详情
     */
    NEWS_DETAIL(url = "https://app.news-portal.example/fundhtml/#/details"),

    /**
     * 新闻专题
     */
    NEWS_TOPIC(url = "https://app.news-portal.example/fundhtml/#/specialdoc"),

    /**
     * 草拟评论
     */
    DRAFT_COMMENTARY(url = "https://app.news-portal.example/fundhtml/#/comment"),

    /**
     * 积分商城
     */
    MALL(R.string.mall, "https://app.news-portal.example/fundhtml/#/scores"),

    /**
     * 积分规则
     */
    SCORES_RULES(R.string.scores_rules, "https://app.news-portal.example/fundhtml/#/scoresRules"),

    /**
     * 动态详情
     */
    DYNAMIC(url = "https://app.news-portal.example/fundhtml/#/momentdetail"),

    /**
     * 爆料列表
     */
    CLUE_LIST(url = "https://app.news-portal.example/fundhtml/#/details?id=280677"),

    /**
     * 爆料详情
     */
    CLUE_DETAIL(url = "https://app.news-portal.example/fundhtml/#/exposeDetail"),

    /**
     * 即时爆料
     */
    CLUE_BREAK(url = "/#/breakingNewsPage"),

    /**
     * 即时爆料二维码
     */
    CLUE_BREAK_QR(
        url = "https://app.news-portal.example/fundhtml/#/callApp?to=%7B%22param%22%3A%7B%22url%22%3A%22%22%7D%2C%22path%22%3A%22%2FbreakingNewsPage%22%7D"
    ),

    /**
     * 社交广场
     */
    COMMUNITY_SQUARE(url = "/#/communitySquarePage"),

    /**
     * 社交广场二维码
     */
    COMMUNITY_SQUARE_QR(
        url = "https://app.news-portal.example/fundhtml/#/callApp?to=%7B%22param%22%3A%7B%22url%22%3A%22%22%7D%2C%22path%22%3A%22%2FcommunitySquarePage%22%7D"
    ),

    /**
     * 报纸
     */
    NEWSPAPER(url = "https://paper.news-portal.example/"),

    /**
     * 详情链接
     */
    LINK(url = "/#/externallink"),

    /**
     * 活动
     */
    ACTIVITY(url = "/#/moreActivePage"),

    /**
     * 我的活动
     */
    ACTIVITY_MIME(url = "https://app.news-portal.example/fundhtml/#/myActivity?accountId="),

    /**
     * 活动二维码
     */
    ACTIVITY_QR(
        url = "https://app.news-portal.example/fundhtml/#/callApp?to=%7B%22param%22%3A%7B%22url%22%3A%22%22%7D%2C%22path%22%3A%22%2FmoreActivePage%22%7D"
    )
}

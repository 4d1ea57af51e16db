/*
 * Shares the activity's URL to the share target fixed at construction, with the title, description
 * and ic given at call time.
 */
package com.calbedor.xkb.newsclient.news.activity

import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu
import com.calbedor.xkb.newsclient.main.util.ShareUtils

/**
 * Activity中独立lambda表达式类
 *
 *
 */
internal class ShareUrlLambda(private val activity: NewsDetailLinkActivity, private val menu: ShareMenu) :
    (String, String, String) -> Unit {
    override fun invoke(title: String, desc: String, ic: String) {
        // activity.url is read when this runs, not at construction, so the URL used is the one
        // current at share time.
        ShareUtils(activity).shareUrl(title, desc, ic, activity.url, menu, ShareUrlDismissLambda(activity))
    }
}

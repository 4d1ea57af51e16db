/*
 * Dismiss callback that ShareUrlLambda hands to ShareUtils.shareUrl; running it closes the
 * activity's loading dialog.
 */
package com.calbedor.xkb.newsclient.news.activity

import com.calbedor.util.dialog.LoadingDialog

/**
 * Activity中独立lambda表达式类
 *
 *
 */
internal class ShareUrlDismissLambda(private val activity: NewsDetailLinkActivity) : () -> Unit {
    override fun invoke() {
        LoadingDialog.dismissLoading(activity)
    }
}

/*
 * Closes the loading dialog over the given news detail activity each time this no-argument
 * callback runs.
 */
package com.calbedor.xkb.newsclient.news.activity

import com.calbedor.util.dialog.LoadingDialog

/**
 * Activity中独立lambda表达式类
 *
 */
internal class ShareNewsDismissLambda(private val activity: NewsDetailLinkActivity) : () -> Unit {
    override fun invoke() {
        LoadingDialog.dismissLoading(activity)
    }
}

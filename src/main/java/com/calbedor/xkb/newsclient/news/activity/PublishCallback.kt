/*
 * Shows the submitting dialog for a publish; cancelling that dialog cancels the view model's work.
 */
package com.calbedor.xkb.newsclient.news.activity

import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.xkb.newsclient.R

internal class PublishCallback(private val activity: NewsPublishActivity):()->Unit {
    override fun invoke() {
        LoadingDialog.showLoading(activity, R.string.submitting) {
            activity.viewModel.cancel()
        }
    }
}

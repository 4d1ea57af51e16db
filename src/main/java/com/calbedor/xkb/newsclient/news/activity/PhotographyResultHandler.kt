/*
 * Receives the captured photo and, once the activity is resumed, shows a cancellable loading
 * dialog and uploads the media through the view model. When the upload finishes, it dismisses the
 * dialog and passes the result to onNext. A null photo does nothing.
 */
package com.calbedor.xkb.newsclient.news.activity

import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.data.Result

internal class PhotographyResultHandler(private val activity: NewsPublishActivity, private val onNext: (Result) -> Unit) : (LocalMedia?) -> Unit {
    override fun invoke(it: LocalMedia?) {
        activity.lifecycleScope.launchWhenResumed {
            when {
                it != null -> {
                    LoadingDialog.showLoading(activity, R.string.uploading) {
                        // Dismissing the dialog cancels the upload in progress.
                        activity.viewModel.cancel()
                    }
                    activity.viewModel.upload(listOf(it)) {
                        LoadingDialog.dismissLoading(activity)
                        onNext(it)
                    }
                }
                else -> {
                }
            }
        }
    }
}

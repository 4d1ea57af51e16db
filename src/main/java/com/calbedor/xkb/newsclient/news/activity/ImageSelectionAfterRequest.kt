/*
 * Uploads the whole picked media list through the activity's view model with a loading dialog
 * shown, then hands the callback's Result to onNext.
 */
package com.calbedor.xkb.newsclient.news.activity

import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.data.Result

internal class ImageSelectionAfterRequest(
    private val activity: NewsPublishActivity,
    private val onNext: (Result) -> Unit
) : (List<LocalMedia>) -> Unit {
    override fun invoke(media: List<LocalMedia>) {
        activity.lifecycleScope.launchWhenResumed {
            // Cancelling this dialog cancels the upload in the view model, so onNext depends on
            // what that cancel reports.
            LoadingDialog.showLoading(activity, R.string.uploading) {
                activity.viewModel.cancel()
            }
            activity.viewModel.upload(media) {
                LoadingDialog.dismissLoading(activity)
                onNext(it)
            }
        }
    }
}

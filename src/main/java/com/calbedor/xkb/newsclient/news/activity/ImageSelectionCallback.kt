/*
 * Uploads media chosen in a picker: once the activity is at least resumed, it shows an uploading
 * dialog, passes the list to the activity's view model, then dismisses the dialog and forwards the
 * Result to onNext.
 */
package com.calbedor.xkb.newsclient.news.activity

import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.data.Result

internal class ImageSelectionCallback(
    private val activity: NewsPublishActivity,
    private val onNext: (Result) -> Unit
):(List<LocalMedia>) -> Unit {
    override fun invoke(paths: List<LocalMedia>) {
        activity.lifecycleScope.launchWhenResumed {
            // If the user cancels the loading dialog, the view model's cancel is called so the
            // upload stops.
            LoadingDialog.showLoading(activity, R.string.uploading) {
                activity.viewModel.cancel()
            }
            activity.viewModel.upload(paths) { result ->
                LoadingDialog.dismissLoading(activity)
                onNext(result)
            }
        }
    }
}

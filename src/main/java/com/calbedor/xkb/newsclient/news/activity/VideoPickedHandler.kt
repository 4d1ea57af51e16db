/*
 * Uploads the picked media list unchanged through the activity's view model behind a loading
 * dialog, and hands the Result to onNext once the upload callback fires.
 */
package com.calbedor.xkb.newsclient.news.activity

import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.data.Result

internal class VideoPickedHandler(
    private val activity: NewsPublishActivity,
    private val onNext: (Result) -> Unit
) : (List<LocalMedia>) -> Unit {
    override fun invoke(media: List<LocalMedia>) {
        // Deferred until the activity is resumed, so a pick returning while it is paused starts
        // uploading only when it is in front.
        activity.lifecycleScope.launchWhenResumed {
            LoadingDialog.showLoading(activity, R.string.uploading) {
                activity.viewModel.cancel()
            }
            activity.viewModel.upload(
                media
            ) {
                // The dialog is dismissed before onNext, whatever the Result.
                LoadingDialog.dismissLoading(activity)
                onNext(it)
            }
        }
    }
}

/*
 * Runs after the media permission is allowed: it queries the permission, opens the video picker,
 * and uploads the chosen videos through the view model behind a cancellable loading dialog. The
 * Result goes to onNext.
 */
package com.calbedor.xkb.newsclient.news.activity

import androidx.lifecycle.lifecycleScope
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.util.PermissionUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.data.Result
import com.calbedor.xkb.newsclient.main.util.MediaUtils

internal class PermissionAllowedHandler(
    private val activity: NewsPublishActivity,
    private val onNext: (Result) -> Unit
): () ->Unit {
    override fun invoke() {
        PermissionUtils.queryMediaPermission(activity) {
            MediaUtils(activity).getVideos(1) {
                // The upload waits until the activity is resumed, since it may still be paused
                // after the picker returns.
                activity.lifecycleScope.launchWhenResumed {
                    LoadingDialog.showLoading(activity, R.string.uploading) {
                        activity.viewModel.cancel()
                    }
                    activity.viewModel.upload(it) { result ->
                        LoadingDialog.dismissLoading(activity)
                        onNext(result)
                    }
                }
            }
        }
    }
}

/*
 * Takes a photo once PermissionUtils reports camera permission. It then uploads the photo through
 * the activity's view model behind a loading dialog and passes the upload Result to onNext.
 */
package com.calbedor.xkb.newsclient.news.activity

import androidx.lifecycle.lifecycleScope
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.util.PermissionUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.data.Result
import com.calbedor.xkb.newsclient.main.util.MediaUtils

internal class CameraAllowAction(
    private val activity: NewsPublishActivity,
    private val onNext: (Result) -> Unit
) : () -> Unit {
    override fun invoke() {
        PermissionUtils.queryCameraPermission(activity) {
            MediaUtils(activity).photography {
                // Waits until the activity is resumed again, so the dialog and upload start only
                // after returning from the camera; a null capture ends here.
                activity.lifecycleScope.launchWhenResumed {
                    // Nothing was captured, so there is nothing to upload
                    val media = it ?: return@launchWhenResumed
                    LoadingDialog.showLoading(activity, R.string.uploading) {
                        activity.viewModel.cancel()
                    }
                    activity.viewModel.upload(listOf(media)) {
                        LoadingDialog.dismissLoading(activity)
                        onNext(it)
                    }
                }
            }
        }
    }
}

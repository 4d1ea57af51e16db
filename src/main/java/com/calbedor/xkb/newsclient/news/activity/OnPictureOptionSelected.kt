/*
 * Handles the choice from the add-picture options, where 0 means the camera and 1 means the
 * gallery; any other value does nothing. Each branch either opens the media tool right away when
 * permissions are already granted, or first shows a permission dialog whose buttons lead to the
 * same flow. Every path passes onNext on, so the upload Result ends up at the same caller.
 */
package com.calbedor.xkb.newsclient.news.activity

import android.Manifest
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.util.util.PermissionUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.data.Result
import com.calbedor.xkb.newsclient.main.util.MediaUtils

internal class OnPictureOptionSelected(private val activity: NewsPublishActivity, private val onNext: (Result) -> Unit): (Int) -> Unit {
    override fun invoke(which: Int) {
        when(which) {
            // take a photo with the camera
            0 -> {
                // The camera path needs camera access as well as storage read and write, because
                // the photo is saved and then read back.
                if(PermissionUtils.isPermissionsGranted(activity,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Permissions are already held, so capture starts at once and the result goes
                    // to PhotographyResultHandler.
                    MediaUtils(activity).photography(
                        PhotographyResultHandler(activity, onNext)
                    )
                } else {
                    // Shown under the "permission" tag; the allow button gets onNext so a granted
                    // request can still finish the flow.
                    AlertDialog.Builder(activity.supportFragmentManager)
                        .setTitle("权限申请")
                        .setMessage("示例资讯需要相机权限、访问相册和视频权限，以便为您提供拍照功能，从而完成添加图片操作")
                        .onNegative(R.string.deny, CameraDenyAction(activity))
                        .onPositive(R.string.allow, CameraAllowAction(activity, onNext))
                        .show("permission")
                }
            }
            // pick an image from the gallery
            1 -> {
                // The gallery path checks only the storage permissions, not the camera.
                if(PermissionUtils.isPermissionsGranted(activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    MediaUtils(activity).getImages(1,
                        ImageSelectionCallback(activity, onNext)
                    )
                } else {
                    AlertDialog.Builder(activity.supportFragmentManager)
                        .setTitle("权限申请")
                        .setMessage("示例资讯需要访问相册和视频权限，以便为您提供选择照片功能，从而完成添加图片操作")
                        .onNegative(R.string.deny, GalleryDenyAction(activity))
                        .onPositive(R.string.allow) {
                            // The picker is opened only inside the callback of
                            // queryMediaPermission, after the request has run.
                            PermissionUtils.queryMediaPermission(activity) {
                                // A different callback class is used here than in the
                                // already-granted path above.
                                MediaUtils(activity).getImages(1, ImageSelectionAfterRequest(activity, onNext))
                            }
                        }
                        .show("permission")
                }
            }
        }
    }
}

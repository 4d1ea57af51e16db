/*
 * Only shows a fixed message as a long toast; nothing is retried or requested again.
 */
package com.calbedor.xkb.newsclient.news.activity

import android.widget.Toast

internal class GalleryDenyAction(private val activity: NewsPublishActivity) : () -> Unit {
    override fun invoke() {
        Toast.makeText(activity, "您已拒绝授予访问相册和视频权限，部分功能将不可用", Toast.LENGTH_LONG)
            .show()
    }
}

/*
 * Shows a fixed message as a long toast and does nothing else; the caller decides when it runs.
 */
package com.calbedor.xkb.newsclient.news.activity

import android.widget.Toast

internal class CameraDenyAction(private val activity: NewsPublishActivity) : () -> Unit {
    override fun invoke() {
        Toast.makeText(
            activity,
            "您已拒绝授予相机，或访问相册和视频权限，部分功能将不可用",
            Toast.LENGTH_LONG
        ).show()
    }
}

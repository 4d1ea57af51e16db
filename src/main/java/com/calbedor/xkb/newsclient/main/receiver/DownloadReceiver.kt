/*
 * Handles the two broadcasts sent from the download notification: the cancel action stops
 * DownloadService, while the open action dismisses the notification and opens the downloaded file.
 * Both actions are prefixed with the package name. The file path and MIME type arrive under the
 * same extra keys that DownloadService writes.
 */
package com.calbedor.xkb.newsclient.main.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.calbedor.util.util.FileUtils
import com.calbedor.xkb.newsclient.main.data.enumration.Notification
import com.calbedor.xkb.newsclient.main.service.DownloadService
import java.io.File

class DownloadReceiver(): BroadcastReceiver() {

    override fun onReceive(context: Context?,intent: Intent?) {
        if (context == null) return
        val action = intent?.action

        if (action == context.packageName + ".action.cancel") {
            DownloadService.stop(context)
            return
        }

        if (action == context.packageName + ".action.open") {
            val manager = NotificationManagerCompat.from(context)
            manager.cancel(Notification.DOWNLOAD.notificationId)
            val path = intent?.getStringExtra(String::class.java.name)
            // The notification is already dismissed at this point, so a missing path just ends
            // with nothing opened.
            if (path.isNullOrEmpty()) return
            val apk = File(path)
            val mimetype = intent?.getStringExtra("Mimetype")
            FileUtils.open(apk,if (mimetype.isNullOrEmpty()) "*/*" else mimetype,context.packageName + ".fileProvider")
            return
        }
    }

}

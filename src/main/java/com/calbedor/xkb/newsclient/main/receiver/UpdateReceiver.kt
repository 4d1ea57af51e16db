/*
 * Reacts to any broadcast it receives, without checking the action, by showing an update-canceled
 * toast, removing UpdateService's notification, stopping that service and posting true on the
 * "app_event_download_cancel" event bus channel.
 */
package com.calbedor.xkb.newsclient.main.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.service.UpdateService

class UpdateReceiver: BroadcastReceiver() {

    override fun onReceive(ctx: Context?, intent: Intent?) {
        if (ctx == null) return
        ToastUtils.toast(R.string.update_canceled)
        NotificationManagerCompat.from(ctx).cancel(UpdateService.NOTIFICATION_ID)
        UpdateService.stop(ctx)
        LiveEventBus.get<Boolean>("app_event_download_cancel").post(true)
    }
}

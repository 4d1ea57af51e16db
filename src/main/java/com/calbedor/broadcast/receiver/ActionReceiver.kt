/*
 * Handles broadcast intents whose action is the app's package name plus a suffix. The play action
 * toggles playback on BroadcastService according to its isPlaying flag, and the close action stops
 * the service; any other action is ignored.
 */
package com.calbedor.broadcast.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calbedor.broadcast.service.BroadcastService

class ActionReceiver : BroadcastReceiver() {

    override fun onReceive(ctx: Context?, intent: Intent?) {
        val action = intent?.action
        if (action == ctx?.packageName + ".action.play") {
            if (BroadcastService.isPlaying) {
                BroadcastService.pausePlay()
            } else {
                BroadcastService.resumePlay(ctx)
            }
        } else if (action == ctx?.packageName + ".action.close") {
            BroadcastService.stop(ctx)
        }
    }
}

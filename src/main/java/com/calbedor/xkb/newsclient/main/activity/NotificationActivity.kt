/*
 * Shows whether system notifications are enabled for the app, and opens the system notification
 * settings when the tab button is tapped. Each time the screen resumes, including on return from
 * settings, it reads the setting again, starts or stops push delivery to match, and binds the
 * result for display.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.app.NotificationManagerCompat

import cn.jpush.android.api.JPushInterface

import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.util.PermissionUtils
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.MainActivityNotificationBinding

class NotificationActivity : BaseBindingActivity<MainActivityNotificationBinding>(
    R.layout.main_activity_notification, StatusBar.IMMERSIVE_DARK
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.onBack { onBackPressed() }
        ViewUtils.click(binding.tabButton) {
            PermissionUtils.goNotificationSetting(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // This check runs in onResume rather than onCreate, so a change made in the settings
        // screen is picked up when the user comes back.
        val enabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        // Keep push delivery in line with the system notification setting
        if (enabled) {
            JPushInterface.resumePush(this)
        } else {
            JPushInterface.stopPush(this)
        }
        binding.enabled = enabled
    }

    companion object {
        fun go(ctx: Context) {
            ctx.startActivity(Intent(ctx, NotificationActivity::class.java))
        }
    }
}

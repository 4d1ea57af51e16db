/*
 * Lets the user toggle news push notifications and see whether the system allows notifications at
 * all. The switch starts from the stored AccountInfo.isNotified, and each change writes that flag
 * and then resumes or stops JPush to match. The system state is read again in onResume, so coming
 * back from the system settings page opened by tvSystem refreshes it.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import cn.jpush.android.api.JPushInterface
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.util.PermissionUtils
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.databinding.MainSettingActivityNotificationBinding

class SettingNotificationActivity :
    BaseBindingActivity<MainSettingActivityNotificationBinding>(R.layout.main_setting_activity_notification, StatusBar.IMMERSIVE_DARK) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setOnNegativeListener { finish() }
        binding.tvSystem.click { PermissionUtils.goSystemSetting(this) }
        // This is set before the listener is attached, so the initial value causes no write and no
        // push call.
        binding.switchNews.isChecked = AccountInfo.isNotified
        binding.switchNews.setOnCheckedChangeListener { _, isChecked ->
            AccountInfo.isNotified = isChecked
            if (isChecked) JPushInterface.resumePush(this) else JPushInterface.stopPush(this)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.systemEnable = NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    companion object {
        fun go(ctx: Context) {
            ctx.startActivity(Intent(ctx, SettingNotificationActivity::class.java))
        }
    }

}

/*
 * Lets the user pick the text size. The picker starts at the stored AppInfo.textSize value. Each
 * change maps the picker index through Size.valueOf, saves the result to AppInfo and posts it on
 * the app_event_text_size LiveEventBus channel so that listening screens can update.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.MainSettingActivityTextSizeBinding
import com.calbedor.xkb.newsclient.main.data.enumration.Size
import com.calbedor.xkb.newsclient.main.data.info.AppInfo

class SettingTextSizeActivity : BaseBindingActivity<MainSettingActivityTextSizeBinding>(R.layout.main_setting_activity_text_size, StatusBar.IMMERSIVE_DARK) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setOnNegativeListener { finish() }
        binding.textSizeView.setSelected(AppInfo.textSize.value)
        // Saving comes before posting, so a receiver that reads AppInfo.textSize sees the new
        // value.
        binding.textSizeView.setOnSizeChangeListener { idx -> Size.valueOf(idx).apply { AppInfo.textSize = this; LiveEventBus.get<Size>("app_event_text_size").post(this) } }
    }

    companion object {
        fun go(ctx: Context) {
            ctx.startActivity(Intent(ctx, SettingTextSizeActivity::class.java))
        }
    }

}

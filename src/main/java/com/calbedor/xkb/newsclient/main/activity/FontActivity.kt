/*
 * Lets the user pick a text size. The font view starts at the stored AppInfo size, and each change
 * is saved to AppInfo.textSize and posted on the "app_event_text_size" LiveEventBus key so that
 * observers of that key receive the new Size.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.MainActivityFontBinding
import com.calbedor.xkb.newsclient.main.data.enumration.Size
import com.calbedor.xkb.newsclient.main.data.info.AppInfo

/**
 * 字号调节
 */
class FontActivity : BaseBindingActivity<MainActivityFontBinding>(R.layout.main_activity_font, StatusBar.IMMERSIVE_DARK) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.onBack { onBackPressed() }
        binding.fontView.setSelected(AppInfo.getTextSize().value)
            .onChanged { value: Int -> onChanged(value) }
    }

    private fun onChanged(value: Int) {
        // Saving before posting means any observer that reads AppInfo when the event arrives
        // already sees the new size.
        val size = Size.valueOf(value)
        AppInfo.textSize = size
        LiveEventBus.get<Size>("app_event_text_size").post(size)
    }

    companion object {
        fun go(ctx: Context) {
            ctx.startActivity(Intent(ctx, FontActivity::class.java))
        }
    }
}

/*
 * Shows the about screen: it binds the app info and a debug flag into the layout, and wires taps
 * to the update check, the suggestion page, the agreement and privacy pages and the ICP record
 * site. Tapping the version text seven times turns debug mode on, as long as each tap comes within
 * two seconds of the one before. Turning the switch off turns debug mode off again. A main-looper
 * handler resets the tap counter after two idle seconds, and onDestroy removes any reset still
 * pending.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.util.ToastUtils
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.TheApplication
import com.calbedor.xkb.newsclient.databinding.MainActivityAboutBinding
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.data.info.AppInfo

/**
 * 关于界面
 */
class AboutActivity : BaseBindingActivity<MainActivityAboutBinding>(R.layout.main_activity_about, StatusBar.IMMERSIVE_DARK) {

    private val MAX_COUNT = 7
    private var count = 0
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted 2000 ms after each version tap; if no further tap arrives, count returns to 0, so the
     * seven taps must come in one burst.
     */
    private val runnable = Runnable { this.count = 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.app = AppInfo.getApp()
        binding.debug = AppInfo.isDebug()

        binding.toolbar.setOnNegativeListener { finish() }
        ViewUtils.click(binding.tvUpdate) {
            // While an update is already running, only a toast is shown, so a second update dialog
            // is not opened.
            if (TheApplication.isUpdating()) {
                ToastUtils.toast(R.string.update_updating)
            } else {
                TheApplication.showUpdateDialog()
            }
        }
        ViewUtils.click(binding.tvSuggestion) { SuggestionActivity.go(this) }
        ViewUtils.click(binding.tvAgreement) { WebActivity.go(this, Page.USER_AGREEMENT) }
        ViewUtils.click(binding.tvPrivacy) { WebActivity.go(this, Page.PRIVACY_POLICY) }
        ViewUtils.click(binding.tvCase) {
            // 打开ICP备案信息查询链接
            val uri = Uri.parse("https://beian.miit.gov.cn")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        binding.tvVersion.setOnClickListener {
            if (AppInfo.isDebug()) {
                // Once debug is on, taps are ignored and the counter is left untouched.
                return@setOnClickListener
            }
            count++
            if (count == MAX_COUNT) {
                count = 0
                ToastUtils.toast("开发者模式已开启！")
                AppInfo.setDebug(true)
                binding.debug = true
            }
            // The previous reset is cancelled before a new one is posted, so the two-second window
            // restarts at every tap; taps at 0 s, 1.5 s and 3 s all count, but a 2.5 s gap sets
            // count back to 0.
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 2000L)
        }
        binding.switchDebug.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) return@setOnCheckedChangeListener
            AppInfo.setDebug(false)
            binding.debug = false
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending reset so it does not run after the activity is gone.
        handler.removeCallbacks(runnable)
    }

    companion object {
        fun go(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }
}

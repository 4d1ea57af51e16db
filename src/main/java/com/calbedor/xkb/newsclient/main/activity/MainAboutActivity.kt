/*
 * Shows the about screen: it binds the app info into the layout and wires each row to a
 * destination, namely the update check, the suggestion form, the two web pages for the user
 * agreement and privacy policy, and an external link. Other screens open it through go.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.util.ToastUtils
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.TheApplication
import com.calbedor.xkb.newsclient.databinding.MainActivityAboutBinding
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.data.info.AppInfo

/**
 * 关于
 */
class MainAboutActivity : BaseBindingActivity<MainActivityAboutBinding>(R.layout.main_activity_about, StatusBar.IMMERSIVE_DARK) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the app info to the layout's binding variable; it is read once, here in onCreate.
        binding.app = AppInfo.getApp()
        binding.toolbar.setOnNegativeListener { finish() }
        binding.tvUpdate.click { onUpdate() }
        binding.tvSuggestion.click { MainSuggestionActivity.go(this) }
        binding.tvAgreement.click { WebActivity.go(this, Page.USER_AGREEMENT) }
        binding.tvPrivacy.click { WebActivity.go(this, Page.PRIVACY_POLICY) }
        binding.tvCase.click { onCase() }
    }

    private fun onUpdate() {
        // While TheApplication reports an update in progress, a toast is shown instead of opening
        // the update dialog again.
        if (TheApplication.isUpdating()) ToastUtils.toast(R.string.updating)
        else TheApplication.showUpdateDialog()
    }

    private fun onCase() {
        // The URL is fixed, and the intent names no target class, so the system picks an app that
        // handles ACTION_VIEW for it.
        val uri = Uri.parse("https://beian.miit.gov.cn")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    companion object {
        fun go(context: Context) {
            context.startActivity(Intent(context, MainAboutActivity::class.java))
        }
    }

}

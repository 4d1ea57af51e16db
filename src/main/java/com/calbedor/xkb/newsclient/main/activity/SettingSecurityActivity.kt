/*
 * Security settings screen: the toolbar's back action closes it, and the tvCancel row opens
 * AccountCancelActivity. Other screens start it with go, which builds an explicit intent from the
 * given context.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.activity.AccountCancelActivity
import com.calbedor.xkb.newsclient.databinding.SettingActivitySecurityBinding

class SettingSecurityActivity : BaseBindingActivity<SettingActivitySecurityBinding>(R.layout.setting_activity_security, StatusBar.IMMERSIVE_DARK) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setOnNegativeListener { finish() }
        // No result is awaited, and this screen stays on the back stack beneath the cancellation
        // screen.
        binding.tvCancel.click { AccountCancelActivity.go(this) }
    }

    companion object {
        fun go(ctx: Context) {
            ctx.startActivity(Intent(ctx, SettingSecurityActivity::class.java))
        }
    }

}

/*
 * Security settings screen: the toolbar's back action goes through onBackPressed, and the tab
 * button opens AccountCancelActivity; go starts the screen from any Context.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.activity.AccountCancelActivity
import com.calbedor.xkb.newsclient.databinding.MainActivitySecurityBinding

class SecurityActivity : BaseBindingActivity<MainActivitySecurityBinding>(R.layout.main_activity_security, StatusBar.IMMERSIVE_DARK) {

    companion object {
        fun go(ctx: Context) {
            ctx.startActivity(Intent(ctx, SecurityActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.onBack {
            onBackPressed()
        }

        // Opens the cancellation screen on top without finishing this one, so going back returns
        // here.
        binding.tabButton.click {
            AccountCancelActivity.go(this@SecurityActivity)
        }
    }
}

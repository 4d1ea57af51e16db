/*
 * Shows the invitation details of the user held in AppInfo by binding that user into the layout.
 * Tapping the invitation code copies it to the clipboard, and the toolbar's negative action closes
 * the screen.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.MainActivityInvitationBinding
import com.calbedor.xkb.newsclient.main.data.info.AppInfo

class MainInvitationActivity : BaseBindingActivity<MainActivityInvitationBinding>(
    R.layout.main_activity_invitation,
    StatusBar.IMMERSIVE_DARK
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The user reference is read once here, so a different user set in AppInfo later is not
        // shown until the activity is recreated.
        binding.user = AppInfo.user
        binding.toolbar.setOnNegativeListener { finish() }

        ViewUtils.click(binding.tvInvitationCode) {
            // The code is read from the bound user, so the copied value matches the one on screen;
            // with no user the argument is null.
            AppUtils.copyToPasteboard(this, binding.user?.invitationCode)
        }
    }

    companion object {
        fun go(context: Context) {
            context.startActivity(Intent(context, MainInvitationActivity::class.java))
        }
    }

}

/*
 * Starts the app by checking for policy consent and then routing to the next screen. If consent is
 * already recorded, it goes straight on. Otherwise a PolicyDialog asks for it: declining closes
 * the activity, and accepting runs the same path. That path sets up third-party code, refreshes
 * the account token and fetches an ad decision, which picks AdActivity or MainActivity.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.TheApplication
import com.calbedor.xkb.newsclient.account.viewmodel.AccountViewModel
import com.calbedor.xkb.newsclient.databinding.MainActivityLauncherBinding
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.dialog.PolicyDialog
import com.calbedor.xkb.newsclient.main.viewmodel.AdViewModel

class LauncherActivity :
    BaseBindingActivity<MainActivityLauncherBinding>(
        R.layout.main_activity_launcher,
        StatusBar.FULL
    ) {

    private val accountViewModel by viewModels<AccountViewModel>()
    private val adViewModel by viewModels<AdViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onPolicyAgreed is reached only after consent, so third-party setup and network calls
        // never run before the user accepts.
        if (AppInfo.isPolicyAgreed()) {
            onPolicyAgreed()
        } else {
            PolicyDialog.Builder(supportFragmentManager)
                .setOnNegativeListener { this.finish() }
                .setOnPositiveListener { this.onPolicyAgreed() }
                .show()
        }
    }

    private fun onPolicyAgreed() {
        TheApplication.initThird()
        accountViewModel.refreshToken()
        // Only the success callback is handled here, so the launcher closes only after getAd
        // succeeds.
        adViewModel.getAd().onSuccessful {
            // Any result other than true, including null, goes to MainActivity.
            if (it == true) {
                AdActivity.go(this)
            } else {
                MainActivity.go(this)
            }
            // Finishing removes the launcher from the back stack, so back from the next screen
            // does not return here.
            finish()
        }
    }

}

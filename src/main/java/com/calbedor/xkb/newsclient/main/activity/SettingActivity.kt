/*
 * Settings screen that fills its data-binding variables from AppInfo preferences and from the
 * measured cache size, then sends each tab button to another screen or to a confirm dialog. The
 * Wi-Fi switch writes straight back to AppInfo. Elder mode, cache clearing and logout go through
 * dialogs before they take effect. Text-size changes made elsewhere arrive on the
 * "app_event_text_size" LiveEventBus channel and update the bound size while this activity's
 * lifecycle allows.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.util.util.FileUtils
import com.calbedor.util.util.FileUtils.toFormatSize
import com.calbedor.util.util.ToastUtils.toToast
import com.calbedor.util.util.ToastUtils.toast
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.viewmodel.AccountViewModel
import com.calbedor.xkb.newsclient.databinding.MainActivitySettingBinding
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.data.enumration.Size
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.util.KtxUtils

class SettingActivity : BaseBindingActivity<MainActivitySettingBinding>(R.layout.main_activity_setting, StatusBar.IMMERSIVE_DARK) {
    private val viewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.signedIn = AppInfo.isSignedIn
        binding.size = AppInfo.textSize
        binding.elder = AppInfo.isElder
        binding.wifiAuto = AppInfo.isWifiAuto
        // The cache label is measured once here and changes again only after a clear in onCache.
        binding.cache = getCacheSize().toFormatSize()
        binding.toolbar.onBack { onBackPressed() }
        binding.tabButtonSecurity.click { SecurityActivity.go(this) }
        binding.tabButtonNotification.click { NotificationActivity.go(this) }
        binding.tabButtonPrivacy.click { PrivacyActivity.go(this) }
        binding.tabButtonFont.click { FontActivity.go(this) }
        binding.tabButtonMode.click { SettingDarkModeActivity.go(this) }
        binding.tabButtonAbout.click { AboutActivity.go(this) }
        binding.tabButtonCache.click { onCache() }
        binding.tvLogout.click { onLogout() }
        binding.tabButtonThirdList.click { WebActivity.go(this, Page.THIRD_PARTY) }
        binding.tabButtonPersonalList.click { KtxUtils.checkLoginState(this) { PersonalListActivity.go(this) } }
        // The guard in changeElderState drops callbacks whose value already matches binding.elder,
        // such as the one caused by resetting the switch after a declined dialog.
        binding.switchElder.setOnCheckedChangeListener { _, isChecked -> changeElderState(isChecked) }
        binding.switchWifi.setOnCheckedChangeListener { _, isChecked ->
            AppInfo.isWifiAuto = isChecked
        }
        // Observing with this activity as lifecycle owner scopes updates to its lifecycle.
        LiveEventBus.get<Size>("app_event_text_size").observe(this) { binding.size = it }
    }

    private fun changeElderState(isChecked: Boolean) {
        // If binding.elder is false and onNegative sets it to false again, the switch unchecks,
        // this listener fires with false, and the call returns here without opening the dialog
        // again.
        if (isChecked == binding.elder) return
        if (isChecked) {
            // Turning elder mode on needs confirmation. The dialog can't be cancelled, so the user
            // must pick an answer. Declining restores the switch through binding.elder and leaves
            // AppInfo unchanged.
            AlertDialog.Builder(supportFragmentManager)
                    .setCancelable(false)
                    .setTitle(R.string.setting_tab_elder)
                    .setMessage(R.string.alert_elder)
                    .onNegative { binding.elder = false }
                    .onPositive {
                        AppInfo.isElder = true
                        MainActivity.go(this)
                    }
                    .show()
        } else {
            // Turning elder mode off skips confirmation and saves the flag before MainActivity.go.
            AppInfo.isElder = false
            MainActivity.go(this)
        }
    }

    /**
     * Sums FileUtils.toSize over the top-level entries of both cache dirs. A null externalCacheDir
     * or a null listFiles result adds nothing, so an absent directory counts as 0.
     */
    private fun getCacheSize(): Long {
        var size: Long = 0
        cacheDir.listFiles()?.forEach { size += FileUtils.toSize(it) }
        externalCacheDir?.listFiles()?.forEach { size += FileUtils.toSize(it) }
        return size
    }

    private fun onCache() {
        AlertDialog.Builder(supportFragmentManager)
                .setTitle(R.string.setting_tab_clear_cache)
                .setMessage(R.string.alert_cache)
                .onPositive {
                    FileUtils.doDelete(cacheDir)
                    FileUtils.doDelete(externalCacheDir)
                    // Re-measured rather than set to zero, so anything doDelete left behind still
                    // shows.
                    binding.cache = getCacheSize().toFormatSize()
                }
                .show()
    }

    private fun onLogout() {
        AlertDialog.Builder(supportFragmentManager)
                .setTitle(R.string.logout)
                .setMessage(R.string.alert_logout)
                .onPositive {
                    // Success closes the settings screen. A failure shows the message it returned,
                    // and an error shows a fixed string.
                    viewModel.logout()
                            .onSuccessful { finish() }
                            .onFailure { _, msg -> msg.toToast() }
                            .onError { toast(R.string.setting_logout_failure) }
                }
                .show()
    }

    companion object {
        fun go(ctx: Context) {
            ctx.startActivity(Intent(ctx, SettingActivity::class.java))
        }
    }
}

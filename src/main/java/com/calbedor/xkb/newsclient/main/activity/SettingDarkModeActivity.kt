/*
 * Lets the user pick light, dark or system-following night mode. The screen keeps a pending choice
 * in binding.darkMode (-1 light, 1 dark, 0 follow system), which the two mode labels and the
 * automatic switch update. The choice is committed only on the toolbar's positive action, which
 * stores it in AppInfo.mode, applies it through AppCompatDelegate and opens MainActivity.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.MainSettingActivityDarkModeBinding
import com.calbedor.xkb.newsclient.main.data.info.AppInfo

class SettingDarkModeActivity : BaseBindingActivity<MainSettingActivityDarkModeBinding>(
    R.layout.main_setting_activity_dark_mode,
    StatusBar.IMMERSIVE_DARK
) {

    companion object {
        fun go(ctx: Context) {
            ctx.startActivity(Intent(ctx, SettingDarkModeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts from the saved value so the layout shows the current choice.
        binding.darkMode = AppInfo.mode
        binding.toolbar.setOnNegativeListener { finish() }
        binding.toolbar.setOnPositiveClickListener { onPositive() }
        binding.switchAutomaticMode.setOnCheckedChangeListener { _, isChecked -> onChecked(isChecked) }
        binding.tvNormalMode.setOnClickListener { binding.darkMode = -1 }
        binding.tvDarkMode.setOnClickListener { binding.darkMode = 1 }
    }

    private fun onPositive() {
        AppInfo.mode = binding.darkMode
        AppCompatDelegate.setDefaultNightMode(
            when (binding.darkMode) {
                -1 -> AppCompatDelegate.MODE_NIGHT_NO
                1 -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
        MainActivity.go(this)
    }

    /**
     * Turning the switch off falls back to the night mode now in force: MODE_NIGHT_YES gives 1,
     * and anything else, including follow-system, gives -1.
     */
    private fun onChecked(isChecked: Boolean) {
        binding.darkMode = when {
            isChecked -> 0
            AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES -> 1
            else -> -1
        }
    }

}

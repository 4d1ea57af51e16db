/*
 * Shows whether location and storage permissions are granted and lets the user change them. Switch
 * states are not kept locally; onResume reads them from PermissionUtils each time the screen
 * returns, including after the system settings page. A tap on a row branches on the current
 * switch: when the permission is granted it opens the system settings, and otherwise it requests
 * the permission through the PermissionUtils extension.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.util.PermissionUtils
import com.calbedor.util.util.PermissionUtils.getLocationPermissions
import com.calbedor.util.util.PermissionUtils.getStoragePermissions
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.MainSettingActivityPrivacyBinding

class SettingPrivacyActivity : BaseBindingActivity<MainSettingActivityPrivacyBinding>(R.layout.main_setting_activity_privacy, StatusBar.IMMERSIVE_DARK) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setOnNegativeListener { finish() }
        binding.viewLocate.click { onChangeLocatePermissions() }
        binding.viewAlbums.click { onChangeAlbumsPermission() }
    }

    override fun onResume() {
        super.onResume()
        binding.switchLocate.isChecked = PermissionUtils.isLocationPermissionsGranted(this)
        binding.switchAlbums.isChecked = PermissionUtils.isStoragePermissionsGranted(this)
    }

    private fun onChangeLocatePermissions() {
        // The switch reflects the state read in the last onResume, not a fresh permission check
        // made at tap time.
        if (binding.switchLocate.isChecked) PermissionUtils.goSystemSetting(this)
        else getLocationPermissions()
    }

    private fun onChangeAlbumsPermission() {
        if (binding.switchAlbums.isChecked) PermissionUtils.goSystemSetting(this)
        else getStoragePermissions()
    }

    companion object {
        fun go(ctx: Context) {
            ctx.startActivity(Intent(ctx, SettingPrivacyActivity::class.java))
        }
    }

}

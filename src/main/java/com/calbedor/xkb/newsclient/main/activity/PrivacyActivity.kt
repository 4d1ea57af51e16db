/*
 * Shows whether location, storage and camera permissions are granted and lets the user act on each
 * one. onResume re-reads all three states into the binding flags, so the screen is refreshed after
 * the user comes back from a permission prompt or from system settings. Each row's click handler
 * reads the same flag: if the permission is granted it opens system settings, and otherwise it
 * requests the permission.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.util.PermissionUtils
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.MainActivityPrivacyBinding

class PrivacyActivity : BaseBindingActivity<MainActivityPrivacyBinding>(R.layout.main_activity_privacy, StatusBar.IMMERSIVE_DARK) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar's back action only closes this screen.
        binding.toolbar.onBack { finish() }

        ViewUtils.click(binding.viewLocate) {
            // The check is against true, so a null flag counts as not granted and leads to a
            // permission request.
            if (binding.locatable == true) {
                PermissionUtils.goSystemSetting(this)
            } else {
                PermissionUtils.getLocationPermissions(this)
            }
        }
        ViewUtils.click(binding.viewAlbums) {
            if (binding.storable == true) {
                PermissionUtils.goSystemSetting(this)
            } else {
                PermissionUtils.getStoragePermissions(this)
            }
        }
        ViewUtils.click(binding.viewCamera) {
            if (binding.photographable == true) {
                PermissionUtils.goSystemSetting(this)
            } else {
                PermissionUtils.getCameraPermissions(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // These are set in onResume rather than onCreate so that changes made outside the app are
        // picked up each time the screen returns to the foreground.
        binding.locatable = PermissionUtils.isLocationPermissionsGranted(this)
        binding.storable = PermissionUtils.isStoragePermissionsGranted(this)
        binding.photographable = PermissionUtils.isCameraPermissionsGranted(this)
    }

    companion object {

        fun go(ctx: Context) {
            ctx.startActivity(Intent(ctx, PrivacyActivity::class.java))
        }
    }
}

/*
 * Sets up the app process and keeps process-wide state in the companion. onCreate initialises the
 * libraries, applies the stored night mode and records screen metrics. It then registers lifecycle
 * callbacks that count started activities and track the front FragmentActivity. The count backs
 * isForeground, and the tracked activity is where showUpdateDialog shows its dialog. initThird
 * starts the push SDK only when called, and only the first time.
 */
package com.calbedor.xkb.newsclient

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import cn.jpush.android.api.JPushInterface
import com.calbedor.util.Util
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.dialog.UpdateDialog
import com.liulishuo.filedownloader.FileDownloader
import com.tencent.mmkv.MMKV

class TheApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first because the companion's methods, such as initThird, read ctx; calling them
        // before onCreate runs throws.
        ctx = applicationContext
        Util.init(this)
        MMKV.initialize(this)
        FileDownloader.setup(this)
        // Any stored mode other than the two constants follows the system setting.
        AppCompatDelegate.setDefaultNightMode(
            when (AppInfo.mode) {
                AppInfo.MODE_DISABLE -> AppCompatDelegate.MODE_NIGHT_NO
                AppInfo.MODE_ENABLE -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
        // Captured once at start; later rotation or resizing does not update these fields.
        resources.displayMetrics.let {
            dpi = it.densityDpi
            screenWidth = it.widthPixels
            screenHeight = it.heightPixels
        }
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                // When one activity opens another, the new one starts before the old one stops, so
                // the count stays above zero during the switch.
                startedCount++
                // the screen coming to the front: onStart's checks may answer before onResume
                currentActivity = activity as? FragmentActivity
            }

            override fun onActivityResumed(activity: Activity) {
                // as? stores null for activities that are not FragmentActivity, so no update
                // dialog is shown over them.
                currentActivity = activity as? FragmentActivity
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                startedCount--
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // Compares identity, so destroying a background activity keeps the reference to
                // the front one.
                if (currentActivity === activity) currentActivity = null
            }
        })
    }

    companion object {
        lateinit var ctx: Context
            private set

        /**
         * 屏幕的基准密度，长辈模式在此基础上放大
         */
        var dpi: Int = 0
            private set
        var screenWidth: Int = 0
            private set
        private var screenHeight: Int = 0

        private var currentActivity: FragmentActivity? = null
        private var startedCount = 0
        private var updating = false
        private var isThirdInitialized = false

        fun getScreenHeight(): Int = screenHeight

        fun isUpdating(): Boolean = updating

        fun setUpdating(updating: Boolean) {
            // Only stored here; the companion itself never reads it except in isUpdating.
            this.updating = updating
        }

        /**
         * 应用是否有界面在前台
         */
        fun isForeground(): Boolean = startedCount > 0

        /**
         * 初始化需要用户同意隐私政策后才能启动的第三方SDK
         */
        fun initThird() {
            // Later calls return early, so the SDK is initialised at most once per process.
            if (isThirdInitialized) return
            isThirdInitialized = true
            JPushInterface.init(ctx)
        }

        /**
         * 在当前界面上显示更新弹窗，放弃强制更新时退出应用
         */
        fun showUpdateDialog() {
            // Without a tracked activity, no dialog is shown.
            val activity = currentActivity ?: return
            UpdateDialog().apply {
                // Giving up finishes this activity and the activities below it in its task that
                // share its affinity.
                setOnGiveUpClickListener { activity.finishAffinity() }
            }.show(activity.supportFragmentManager, UpdateDialog::class.java.name)
        }
    }
}

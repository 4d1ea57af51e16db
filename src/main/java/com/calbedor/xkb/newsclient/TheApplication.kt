package com.calbedor.xkb.newsclient

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.calbedor.util.Util

class TheApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        ctx = applicationContext
        Util.init(this)
        resources.displayMetrics.let {
            dpi = it.densityDpi
            screenWidth = it.widthPixels
            screenHeight = it.heightPixels
        }
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                startedCount++
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity as? FragmentActivity
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                startedCount--
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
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

        fun getScreenHeight(): Int = screenHeight

        fun isUpdating(): Boolean = updating

        fun setUpdating(updating: Boolean) {
            this.updating = updating
        }

        /**
         * 应用是否有界面在前台
         */
        fun isForeground(): Boolean = startedCount > 0
    }
}

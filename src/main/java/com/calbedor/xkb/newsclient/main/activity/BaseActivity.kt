/*
 * Base for the app's activities. onCreate applies a StatusBar mode through ImmersionBar, then sets
 * the layout if one was given. Every resource lookup rescales font and density when
 * AppInfo.isElder is set. The isSubmitting flag links two methods: while the flag is set,
 * checkSubmitting shows a loading dialog instead of running the action, and toNext clears the
 * flag, closes that dialog and then either finishes or shows the response message. The message
 * helpers show an AlertDialog and skip null or empty text.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.annotation.StringRes
import com.google.gson.JsonObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.calbedor.broadcast.activity.BaseBroadcastActivity
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.util.AppUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.TheApplication
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo

/**
 * 基础Activity
 */
abstract class BaseActivity(private val layoutId: Int? = null, private val statusBar: StatusBar? = null) :
    BaseBroadcastActivity() {

    /**
     * Only toNext resets this flag, and this class never sets it to true, so callers must set it
     * themselves before a submit.
     */
    var isSubmitting = false

    /**
     * JvmName is needed because the property already produces a JVM setter named setSubmitting,
     * and the two would otherwise clash.
     */
    @JvmName("setSubmittingFn") fun setSubmitting(submitting: Boolean) { isSubmitting = submitting }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** 设置状态栏 */
        setStatusBar(statusBar)

        // A null layoutId leaves the content to the subclass, as BaseBindingActivity does.
        layoutId?.let { setContentView(it) }
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        // This runs on every resource lookup and rewrites the configuration each time. For
        // example, with TheApplication.dpi at 480, elder mode gives densityDpi (480 * 1.3).toInt()
        // = 624 and fontScale 1.3; otherwise both return to their base values.
        if (AppInfo.isElder) {
            configuration.fontScale = 1.3f
            configuration.densityDpi = (TheApplication.dpi * 1.3).toInt()
        } else {
            configuration.fontScale = 1f
            configuration.densityDpi = TheApplication.dpi
        }
        resources.updateConfiguration(configuration, resources.displayMetrics)

        return resources
    }

    /**
     * 设置状态栏
     *
     * @param statusBar
     */
    protected fun setStatusBar(statusBar: StatusBar?) {
        val dark = AppUtils.isDark
        // IMMERSIVE uses a dark font only when AppUtils.isDark is true, and IMMERSIVE_DARK only
        // when it is false. reset() drops any earlier ImmersionBar settings first. A null or any
        // other value changes nothing.
        when (statusBar) {
            StatusBar.IMMERSIVE -> {
                if (dark) {
                    ImmersionBar.with(this)
                        .reset()
                        .statusBarDarkFont(true)
                        .init()
                } else {
                    ImmersionBar.with(this)
                        .reset()
                        .init()
                }
            }
            StatusBar.IMMERSIVE_DARK -> {
                if (dark) {
                    ImmersionBar.with(this)
                        .reset()
                        .init()
                } else {
                    ImmersionBar.with(this)
                        .reset()
                        .statusBarDarkFont(true)
                        .init()
                }
            }
            StatusBar.FULL -> {
                ImmersionBar.with(this)
                    .reset()
                    .fullScreen(true)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .init()
            }
            else -> {
            }
        }
    }

    /**
     * 显示提醒
     *
     * @param reminderId 提醒消息id
     * @param onPositive
     */
    fun showReminder(@StringRes reminderId: Int, onPositive: (() -> Unit)? = null) {
        getString(reminderId).toReminder(onPositive)
    }

    /**
     * 显示提醒，接收者为提醒消息
     *
     * @param onPositive
     */
    protected fun String?.toReminder(onPositive: (() -> Unit)? = null) {
        // Null or empty text shows nothing, and onPositive never runs.
        if (isNullOrEmpty()) {
            return
        }
        AlertDialog.Builder(supportFragmentManager).setMessage(this)
            .onPositive { onPositive?.invoke() }
            .show()
    }

    /**
     * 显示结果
     *
     * @param messageId 结果提醒消息id
     */
    protected fun showResult(@StringRes messageId: Int) {
        showResult(getString(messageId))
    }

    /**
     * 显示结果
     *
     * @param message 结果提醒消息
     */
    fun showResult(message: String?) {
        if (message.isNullOrEmpty()) {
            return
        }
        AlertDialog.Builder(supportFragmentManager).setMessage(message)
            .show()
    }

    /**
     * 检测是否在提交
     */
    protected fun checkSubmitting(onNext: () -> Unit) {
        when {
            // While the flag is set, onNext is dropped rather than queued.
            isSubmitting -> {
                LoadingDialog.showLoading(this, R.string.submitting)
            }
            else -> {
                onNext.invoke()
            }
        }
    }

    /**
     * 跳转到下一个，接收者为当前数据实体
     *
     * @param extraAction 额外的操作
     */
    protected fun Entity<JsonObject>?.toNext(extraAction: (() -> Unit)? = null) {
        // This happens before the null check, so even a null response unlocks checkSubmitting.
        LoadingDialog.dismissLoading(this@BaseActivity)
        isSubmitting = false
        if (this == null) {
            return
        }
        // On success, extraAction runs before finish(). Otherwise the activity stays open and the
        // entity's message is shown, unless it is empty.
        if (isSuccessful) {
            extraAction?.invoke()
            finish()
        } else {
            showResult(message)
        }
    }

    /**
     * JvmName is needed because the extension above compiles to a JVM method with the same
     * signature.
     */
    @JvmName("toNextOf") protected fun toNext(entity: Entity<JsonObject>?, extraAction: (() -> Unit)? = null) = entity.toNext(extraAction)
}

/*
 * Groups Android UI helpers as extension members of one object: dp/px conversion, status-bar
 * height and margin, dark-mode detection, the soft keyboard, screen size, the clipboard and
 * ImmersionBar status-bar modes. The conversions, the status-bar height and dark mode read
 * resources or services through Util.context. Helpers with nullable receivers return early, do
 * nothing or give 0 when the receiver is null. The @JvmName wrappers at the end let Java call some
 * of them statically, passing the receiver as the first argument.
 */
package com.calbedor.util.util

import android.app.UiModeManager
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.calbedor.util.R
import com.calbedor.util.Util
import com.calbedor.util.data.enumration.StatusBar
import kotlin.math.ceil

//**************************************************************************************************
//** App 相关
//**************************************************************************************************
object AppUtils {

    /**界面类*/
    //**转 px，小于等于 0 时返回 0
    fun Float.toPx(): Int {
        return if (this <= 0f) {
            0
        } else {
            // The result is rounded up, so 10f at density 2.75 gives 27.5, which becomes 28 px.
            ceil(this * Util.context.resources.displayMetrics.density).toInt()
        }
    }

    //**转 dp，小于等于 0 时返回 0f
    fun Int.toDp(): Float {
        return if (this <= 0) {
            0f
        } else {
            // This also rounds up, so it does not exactly undo toPx: 28 px at density 2.75 is
            // 10.18, which becomes 11f, not 10f.
            ceil(this.toFloat() / Util.context.resources.displayMetrics.density)
        }
    }

    //**获取状态栏高度，返回值会大于等于 0
    val statusBarHeight: Int
        get() {
            // getIdentifier returns 0 when the platform defines no such dimen, and that case falls
            // to the else branch below.
            val resourceId = Util
                .context
                .resources
                .getIdentifier("status_bar_height", "dimen", "android")
            return when {
                resourceId > 0 -> {
                    Util
                        .context
                        .resources
                        .getDimensionPixelSize(resourceId)
                }
                else -> 0
            }
        }

    //**view 增加状态栏高度的 margin 值
    fun View?.marginStatusBar(offset: Int = 0) {
        // The top margin is replaced, not increased, and a view whose params are not
        // MarginLayoutParams is left unchanged.
        this ?: return
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = statusBarHeight + offset
            // Assigning the params back is what makes the view apply the changed margin.
            layoutParams = it
        }
    }

    //**返回是否是黑暗模式
    val isDark: Boolean
        get() {
            val uiModeManager = Util
                .context
                .getSystemService(UiModeManager::class.java)
            // The result is true when the app forces night mode, or when it follows the system and
            // the system reports night. Every other default mode, such as MODE_NIGHT_NO, gives
            // false whatever the system setting is.
            return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM && uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES ||
                AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
        }

    /**
     * The JVM name is changed because the getter of the isDark property already compiles to
     * isDark().
     */
    @JvmName("darkFn") fun isDark() = isDark

    /**软键盘*/
    //**弹出软键盘
    fun FragmentActivity?.showSoftInput(view: View) {
        // The flags are 0, and the call does nothing when the activity or the service is null.
        this?.getSystemService(InputMethodManager::class.java)?.showSoftInput(view, 0)
    }

    //**隐藏软键盘，如果 view=null 使用当前的 window 对象
    fun FragmentActivity?.hideSoftInput(view: View? = null) {
        (this?.getSystemService(InputMethodManager::class.java) ?: return).hideSoftInputFromWindow((view?.windowToken ?: this?.window?.decorView?.windowToken ?: return), 0)
    }

    /**屏幕*/
    //**获取屏幕真实布局宽度
    fun FragmentActivity?.getScreenActualWidth(): Int {
        return when (this) {
            null -> 0
            else -> {
                // On API 30 and above this is the window's current bounds. Below that it is the
                // display's real size, including system decorations, taken from the default
                // display.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    this.window.windowManager.currentWindowMetrics.bounds.width()
                } else {
                    DisplayMetrics().apply {
                        @Suppress("DEPRECATION")
                        this@getScreenActualWidth.window.windowManager.defaultDisplay.getRealMetrics(this)
                    }.widthPixels
                }
            }
        }
    }

    //**获取屏幕真实布局高度
    fun FragmentActivity?.getScreenActualHeight(): Int {
        return when (this) {
            null -> 0
            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    this.window.windowManager.currentWindowMetrics.bounds.height()
                } else {
                    DisplayMetrics().apply {
                        @Suppress("DEPRECATION")
                        this@getScreenActualHeight.window.windowManager.defaultDisplay.getRealMetrics(this)
                    }.heightPixels
                }
            }
        }
    }

    /**剪贴板*/
    //**复制到剪贴板
    fun FragmentActivity?.copyToPasteboard(text: String?) {
        this ?: return
        when {
            // Null or empty text leaves the clipboard untouched and shows no toast.
            text.isNullOrEmpty() -> 0    /*无需操作*/
            else -> {
                this
                    .getSystemService(ClipboardManager::class.java)
                    ?.apply {
                        this.setPrimaryClip(ClipData.newPlainText("", text))
                        // The success toast is shown only if the clipboard reports a primary clip
                        // after the set.
                        if (this.hasPrimaryClip()) {
                            ToastUtils.toast(R.string.copy_successful)
                        }
                    }
            }
        }
    }

    //**复制到剪贴板
    fun Fragment?.copyToPasteboard(text: String?) {
        (this?.requireActivity() ?: return).copyToPasteboard(text)
    }

    //**设置状态栏
    fun FragmentActivity?.setStatusBar(statusBar: StatusBar?) {
        this ?: return
        // Each mode calls reset() before it configures, so options from a mode used earlier, such
        // as dark font or hidden bars, are not kept. A null or unlisted mode leaves the bars as
        // they are.
        when(statusBar) {
            StatusBar.IMMERSIVE -> {
                ImmersionBar.with(this).reset().init()
            }
            StatusBar.IMMERSIVE_DARK -> {
                ImmersionBar.with(this).reset().statusBarDarkFont(true).init()
            }
            StatusBar.FULL -> {
                // FULL hides both the status and navigation bars and lays the content out full
                // screen.
                ImmersionBar.with(this).reset().fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init()
            }
            else -> 0/*donothing*/
        }
    }

    //**设置状态栏
    fun Fragment?.setStatusBar(statusBar: StatusBar?) {
        this ?: return
        // This is the same mode mapping as the activity version, but ImmersionBar is bound to the
        // fragment.
        when(statusBar) {
            StatusBar.IMMERSIVE -> {
                ImmersionBar.with(this).reset().init()
            }
            StatusBar.IMMERSIVE_DARK -> {
                ImmersionBar.with(this).reset().statusBarDarkFont(true).init()
            }
            StatusBar.FULL -> {
                ImmersionBar.with(this).reset().fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init()
            }
            else -> 0/*donothing*/
        }
    }

    // 静态调用形式：接收者作为第一个参数
    @JvmName("toPxOf") fun toPx(value: Float) = value.toPx()
    /**
     * Each wrapper forwards to the extension of the same name. The two copyToPasteboardOf wrappers
     * can share one JVM name because their parameter types differ.
     */
    @JvmName("toDpOf") fun toDp(value: Int) = value.toDp()
    @JvmName("marginStatusBarOf") fun marginStatusBar(view: View?, offset: Int = 0) = view.marginStatusBar(offset)
    @JvmName("showSoftInputOf") fun showSoftInput(activity: FragmentActivity?, view: View) = activity.showSoftInput(view)
    @JvmName("copyToPasteboardOf") fun copyToPasteboard(activity: FragmentActivity?, text: String?) = activity.copyToPasteboard(text)
    @JvmName("copyToPasteboardOf") fun copyToPasteboard(fragment: Fragment?, text: String?) = fragment.copyToPasteboard(text)
    @JvmName("setStatusBarOf") fun setStatusBar(fragment: Fragment?, statusBar: StatusBar?) = fragment.setStatusBar(statusBar)
}

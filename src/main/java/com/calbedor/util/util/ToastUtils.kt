/*
 * Shows toasts on the application context from Util, so no activity is needed; null or empty
 * messages are dropped, and text can fall back to a string resource.
 */
package com.calbedor.util.util

import android.widget.Toast
import androidx.annotation.StringRes
import com.calbedor.util.Util

object ToastUtils {
    fun String?.toToast(@StringRes resId: Int, isLong: Boolean = true) {
        // A null or empty string falls back to the resource text.
        if (this.isNullOrEmpty()) {
            toast(resId, isLong)
        } else {
            toast(this, isLong)
        }
    }

    fun String?.toToast(isLong: Boolean = true) {
        toast(this, isLong)
    }

    fun toast(@StringRes resId: Int?, isLong: Boolean = true) {
        val context = Util.context
        // A null resId is dropped before lookup, although Util.context is read first.
        resId?: return
        toast(context.getString(resId), isLong)
    }

    fun toast(message: String?, isLong: Boolean = true) {
        message ?: return
        if (message.isEmpty()) {
            return
        }
        Toast.makeText(Util.context, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    // 静态调用形式：接收者作为第一个参数
    @JvmName("toToastOf") fun toToast(text: String?, isLong: Boolean = true) = text.toToast(isLong)
}

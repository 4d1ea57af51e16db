/*
 * Turns a string-array resource into an option list. The builder collects the array id and the
 * callback; show() reads the strings, wraps each in an Option and passes them with the callback to
 * OptionDialog2's builder.
 */
package com.calbedor.util.dialog

import androidx.annotation.ArrayRes
import androidx.fragment.app.FragmentManager
import com.calbedor.util.Util
import com.calbedor.util.data.Option

/**
 * 选项弹窗：选项取自字符串数组资源，选中后回调其下标
 */
object OptionDialog {

    class Builder(private val fragmentManager: FragmentManager? = null) {
        @ArrayRes
        private var arrayResId: Int? = null
        private var _onWitch: ((Int) -> Unit)? = null

        fun setData(@ArrayRes resId: Int): Builder {
            this.arrayResId = resId
            return this
        }

        fun onWitch(action: (Int) -> Unit): Builder {
            this._onWitch = action
            return this
        }

        fun show(tag: String? = null) {
            // Without a fragment manager, show() does nothing.
            val fragmentManager = fragmentManager ?: return
            // If no array was set, options stays null and null is passed on.
            val options = arrayResId?.let { Util.context.resources.getStringArray(it) }
            OptionDialog2.Builder(fragmentManager)
                .setData(options?.map { Option(it) })
                .onWitch { _onWitch?.invoke(it) }
                .show(tag)
        }
    }
}

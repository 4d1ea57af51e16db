/*
 * Shows and hides a non-dimmed loading dialog with optional text. The companion keeps one shared
 * LoadingDialog. Each showLoading call reuses it, updates its text and cancel listener, and adds
 * it to the activity's or fragment's manager only if it is not already added. dismissLoading
 * closes that same instance. Text set before the view exists is kept in fields and applied by
 * initText from onViewCreated. Builder instead makes a new dialog on each call, and the
 * companion's dismissLoading does not reach it.
 */
package com.calbedor.util.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.calbedor.util.R
import com.calbedor.util.databinding.UtilDialogLoadingBinding

class LoadingDialog(): BaseDialog<UtilDialogLoadingBinding>(R.layout.util_dialog_loading) {

    /**
     * In initText, non-empty text takes precedence over resId. Both are kept in fields so they are
     * still there when the view is created.
     */
    private var text: String? = null
    private var resId: Int? = null
    /**
     * Read when the dialog is cancelled, not when it is installed, so replacing it later still
     * takes effect.
     */
    private var onCancelListener: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the framework restored after a configuration change takes the place of the
        // shared one, so dismissLoading closes it.
        if (savedInstanceState != null) Companion.dialog = this
        // Zero dim leaves the screen behind the dialog undarkened.
        dialog?.window?.setDimAmount(0f)
        dialog?.setOnCancelListener { onCancelListener?.invoke() }

        initText()
    }

    fun setText(text: String?) {
        // The field is assigned before initText runs. If initText throws here, runCatching
        // swallows the error, and onViewCreated applies the stored text later.
        runCatching {
            this.text = text
            initText()
        }
    }

    fun setText(resId: Int?) {
        runCatching {
            this.resId = resId
            initText()
        }
    }

    fun setOnCancelListener(onCancelListener: () -> Unit) {
        this.onCancelListener = onCancelListener
    }

    private fun initText() {
        // Hidden only when there is neither non-empty text nor a resource id. For example, null
        // text with a resource id still shows the resource string.
        binding.textView.isGone = text.isNullOrEmpty() && resId == null
        if (!text.isNullOrEmpty())
            binding.textView.text = text
        else {
            resId?.let {
                binding.textView.setText(it)
            }
        }
    }

    companion object {

        /**
         * A single instance shared by every showLoading and dismissLoading overload across all
         * hosts. It is null until the first show and is not cleared on dismiss, so later shows
         * reuse it.
         */
        private var dialog: LoadingDialog? = null

        /**
         * 显示等待框
         */
        fun FragmentActivity?.showLoading(
            message: String? = null,
            onCancelListener: (() -> Unit)? = null
        ) {
            if (this == null) return
            if (dialog == null) dialog = LoadingDialog()
            // A null message clears the text from an earlier call, so the label hides unless a
            // resource id was set.
            dialog?.setText(message)
            // When no new listener is passed, the one from an earlier call stays attached to the
            // shared dialog.
            onCancelListener?.let {
                dialog?.setOnCancelListener { it() }
            }
            // isAdded, not isVisible: a dialog is visible only once its window is drawn, and a
            // second call before that would add it twice. showNow adds it at once, so a call
            // before a posted commit ran (upload progress) does not add it again.
            if (dialog?.isAdded == false) {
                dialog?.showNow(this.supportFragmentManager, null)
            }
        }

        /**
         * 显示等待框
         */
        fun FragmentActivity?.showLoading(
            resId: Int,
            onCancelListener: (() -> Unit)? = null
        ) {
            if (this == null) return
            // The resource is resolved to a string so the shared dialog goes through the same text
            // path as a plain message.
            showLoading(
                getString(resId),
                onCancelListener
            )
        }

        /**
         * 显示等待框
         */
        fun Fragment?.showLoading(
            message: String? = null,
            onCancelListener: (() -> Unit)? = null
        ) {
            if (this == null) return
            // Same flow as the activity variant, except the dialog is added to this fragment's
            // child manager.
            if (dialog == null) dialog = LoadingDialog()
            dialog?.setText(message)
            onCancelListener?.let {
                dialog?.setOnCancelListener { it() }
            }
            if (dialog?.isAdded == false) {
                dialog?.showNow(this.childFragmentManager, null)
            }
        }

        /**
         * 显示等待框
         */
        fun Fragment?.showLoading(
            resId: Int,
            onCancelListener: (() -> Unit)? = null
        ) {
            if (this == null) return
            showLoading(
                getString(resId),
                onCancelListener
            )
        }


        /**
         * 结束等待框
         */
        fun FragmentActivity?.dismissLoading() {
            // Both dismiss variants ignore the receiver and close the shared dialog whichever host
            // showed it. isAdded, not isVisible, as in showLoading: a dismiss before the window is
            // drawn must still close it.
            if (dialog?.isAdded == true)
                // dismissAllowingStateLoss lets the close go through even after the host has saved
                // its state.
                dialog?.dismissAllowingStateLoss()
        }

        /**
         * 结束等待框
         */
        fun Fragment?.dismissLoading() {
            if (dialog?.isAdded == true)
                dialog?.dismissAllowingStateLoss()
        }

        // 静态调用形式：接收者作为第一个参数
        @JvmName("showLoadingOf") fun showLoading(activity: FragmentActivity?, message: String? = null, onCancelListener: (() -> Unit)? = null) = activity.showLoading(message, onCancelListener)
        @JvmName("showLoadingOf") fun showLoading(activity: FragmentActivity?, resId: Int, onCancelListener: (() -> Unit)? = null) = activity.showLoading(resId, onCancelListener)
        @JvmName("showLoadingOf") fun showLoading(fragment: Fragment?, message: String? = null, onCancelListener: (() -> Unit)? = null) = fragment.showLoading(message, onCancelListener)
        @JvmName("showLoadingOf") fun showLoading(fragment: Fragment?, resId: Int, onCancelListener: (() -> Unit)? = null) = fragment.showLoading(resId, onCancelListener)
        @JvmName("dismissLoadingOf") fun dismissLoading(activity: FragmentActivity?) = activity.dismissLoading()
        @JvmName("dismissLoadingOf") fun dismissLoading(fragment: Fragment?) = fragment.dismissLoading()
    }

    class Builder(
        private val fragmentManager: FragmentManager? = null
    ) {

        private var text: String? = null
        private var resId: Int? = null
        private var _onCancel: (() -> Unit)? = null

        fun setText(text: String?): Builder {
            this.text = text
            return this
        }

        fun setText(resId: Int?): Builder {
            this.resId = resId
            return this
        }

        fun onCancel(action: () -> Unit): Builder {
            this._onCancel = action
            return this
        }

        /**
         * Creates a new dialog on every call, separate from the companion's shared one. It is
         * shown only if a manager was given, and returned either way so the caller can show or
         * dismiss it.
         */
        fun show(tag: String? = null): LoadingDialog {
            val dialog = LoadingDialog()
            if (!text.isNullOrEmpty()) {
                dialog.setText(text)
            } else {
                resId?.let { dialog.setText(it) }
            }
            // The wrapper reads _onCancel at cancel time, so an onCancel call on this builder
            // after show still reaches the dialog.
            dialog.setOnCancelListener { this._onCancel?.invoke() }
            fragmentManager?.let {
                dialog.show(it, tag)
            }
            return dialog
        }

        /**
         * Same setup as show, but the dialog is never shown; the caller must show it.
         */
        fun build(): LoadingDialog {
            val dialog = LoadingDialog()
            if (!text.isNullOrEmpty()) {
                dialog.setText(text)
            } else {
                resId?.let { dialog.setText(it) }
            }
            dialog.setOnCancelListener { this._onCancel?.invoke() }
            return dialog
        }

    }

}

/*
 * Shows a two-button alert dialog fragment with a title and a message. Each setter first tries to
 * write straight into the binding. If that throws, as it does before the view exists, the value is
 * kept in a field, and onViewCreated replays it once the views are ready. Builder collects the
 * same settings, applies them to a fresh dialog through those setters, and then shows it. Both
 * buttons run their listener and then dismiss the dialog.
 */
package com.calbedor.util.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.calbedor.util.databinding.UtilDialogAlertBinding
import com.calbedor.util.util.ViewUtils.click

class AlertDialog : BaseDialog<UtilDialogAlertBinding>(com.calbedor.util.R.layout.util_dialog_alert) {
    /**
     * These pending values are filled only when a setter's binding access failed. When both forms
     * are pending, the resource id wins over the string.
     */
    private var titleResId: Int? = null
    private var title: String? = null
    private var msgResId: Int? = null
    private var msg: String? = null

    private var onNegativeListener: (() -> Unit)? = null
    private var onPositiveListener: (() -> Unit)? = null

    private var negativeResId: Int? = null
    private var positiveResId: Int? = null

    // 视图尚未创建时先保存，在 onViewCreated 中再应用
    fun setTitle(resId: Int) {
        kotlin.runCatching {
            binding.utilTvTitle.setText(resId)
        }.onFailure {
            titleResId = resId
        }
    }

    fun setTitle(title: String?) {
        kotlin.runCatching {
            // A null or empty title hides the title view. For example, when no title was ever set,
            // onViewCreated calls setTitle(null) and the title collapses.
            binding.utilTvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.utilTvTitle.text = title
        }.onFailure {
            this.title = title
        }
    }

    fun setMessage(resId: Int) {
        kotlin.runCatching {
            binding.utilTvMessage.setText(resId)
        }.onFailure {
            msgResId = resId
        }
    }

    fun setMessage(msg: String?) {
        kotlin.runCatching {
            // The binding is touched only for a non-empty message. A null or empty message
            // therefore never fails, and it leaves both the layout text and any stored msg
            // unchanged.
            if (!msg.isNullOrEmpty()) {
                binding.utilTvMessage.text = msg
            }
        }.onFailure {
            this.msg = msg
        }
    }

    fun setOnNegativeListener(resId: Int? = null, listener: () -> Unit) {
        // The listener is stored at once whatever the view state, and only the label needs
        // deferring. A null resId keeps the layout's own label.
        onNegativeListener = listener
        kotlin.runCatching {
            resId?.let {
                binding.utilTvNegative.setText(it)
            }
        }.onFailure {
            negativeResId = resId
        }
    }

    fun setOnPositiveListener(resId: Int? = null, listener: () -> Unit) {
        // This follows the same scheme as the negative button: the listener is kept immediately,
        // and the label is deferred if the view is missing.
        onPositiveListener = listener
        kotlin.runCatching {
            resId?.let {
                binding.utilTvPositive.setText(it)
            }
        }.onFailure {
            positiveResId = resId
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Deferred values are replayed here. With the view now created, these calls write to the
        // views instead of storing again.
        if (titleResId == null) {
            setTitle(title)
        } else {
            setTitle(titleResId!!)
        }

        if (msgResId == null) {
            setMessage(msg)
        } else {
            setMessage(msgResId!!)
        }

        // The labels are applied directly here, because the setters already stored the listeners.
        negativeResId?.let {
            binding.utilTvNegative.setText(it)
        }

        positiveResId?.let {
            binding.utilTvPositive.setText(it)
        }

        // Tapping the root container closes the dialog only while isCancelable is true.
        binding.utilClParent.setOnClickListener {
            if (isCancelable) this.dismissAllowingStateLoss()
        }

        // Each button runs its listener before dismissing. Allowing state loss lets the dismiss go
        // through even after the host has saved its state.
        binding.utilTvNegative.click {
            onNegativeListener?.invoke()
            this.dismissAllowingStateLoss()
        }

        binding.utilTvPositive.click {
            onPositiveListener?.invoke()
            this.dismissAllowingStateLoss()
        }
    }

    /**
     * 构建并显示 AlertDialog
     */
    class Builder constructor(private val fragmentManager: FragmentManager? = null) {
        /**
         * These fields mirror the dialog's settings and are held until show builds the dialog.
         */
        private var titleResId: Int? = null
        private var title: String? = null
        private var msgResId: Int? = null
        private var msg: String? = null

        private var _onNegative: (() -> Unit)? = null
        private var _onPositive: (() -> Unit)? = null

        private var negativeResId: Int? = null
        private var positiveResId: Int? = null

        /**
         * The default is true, so the dialog is cancelable unless setCancelable(false) is called.
         */
        private var isCancelable = true

        fun setCancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable
            return this
        }

        fun setTitle(resId: Int): Builder {
            this.titleResId = resId
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setMessage(resId: Int): Builder {
            this.msgResId = resId
            return this
        }

        fun setMessage(msg: String?): Builder {
            this.msg = msg
            return this
        }

        /**
         * A non-null resId replaces the negative button's label, and action runs on tap before the
         * dialog closes.
         */
        fun onNegative(resId: Int? = null, action: () -> Unit): Builder {
            negativeResId = resId
            _onNegative = action
            return this
        }

        fun onPositive(resId: Int? = null, action: () -> Unit): Builder {
            positiveResId = resId
            _onPositive = action
            return this
        }

        fun show(tag: String? = null) {
            // Without a FragmentManager, nothing is built and show returns silently.
            fragmentManager ?: return
            val dialog = AlertDialog()
            dialog.isCancelable = isCancelable

            // Resource ids take precedence here, as in onViewCreated. For example, setTitle(resId)
            // followed by setTitle("Hi") still shows the resource.
            if (titleResId == null) {
                dialog.setTitle(title)
            } else {
                dialog.setTitle(titleResId!!)
            }

            if (msgResId == null) {
                dialog.setMessage(msg)
            } else {
                dialog.setMessage(msgResId!!)
            }

            // The wrapper reads _onNegative only when the button is tapped. If no action was
            // given, the button just dismisses.
            dialog.setOnNegativeListener(negativeResId) {
                _onNegative?.invoke()
            }

            dialog.setOnPositiveListener(positiveResId) {
                _onPositive?.invoke()
            }

            dialog.show(fragmentManager, tag)
        }
    }
}

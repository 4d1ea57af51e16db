/*
 * Shows a text-entry dialog with a title, a hint and editable content, through the FragmentManager
 * given at construction. The setters chain and, like AlertDialog's, store their values when the
 * binding can't be reached yet. onViewCreated creates the content holder and applies the stored
 * values that are non-empty. The positive button hands the current text to its callback, and both
 * buttons then dismiss the dialog.
 */
package com.calbedor.util.dialog

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import com.calbedor.util.databinding.UtilDialogEnterBinding
import com.calbedor.util.util.ViewUtils.click

class EnterDialog(private val fragmentManager: FragmentManager? = null) :
    BaseDialog<UtilDialogEnterBinding>(com.calbedor.util.R.layout.util_dialog_enter) {
    /**
     * Empty means unset, because onViewCreated applies only non-empty stored values.
     */
    private var title = ""
    private var content = ""
    private var hint = ""

    private var _onNegative: (() -> Unit)? = null
    private var _onPositive: ((content: String) -> Unit)? = null

    // 视图尚未创建时先保存，在 onViewCreated 中再应用
    fun setTitle(title: String): EnterDialog {
        kotlin.runCatching {
            binding.title = title
        }.onFailure {
            this.title = title
        }
        return this
    }

    fun setContent(content: String): EnterDialog {
        kotlin.runCatching {
            binding.content?.set(content)
        }.onFailure {
            this.content = content
        }
        return this
    }

    fun setHint(hint: String): EnterDialog {
        kotlin.runCatching {
            binding.hint = hint
        }.onFailure {
            this.hint = hint
        }
        return this
    }

    fun onNegative(onNext: () -> Unit): EnterDialog {
        this._onNegative = onNext
        return this
    }

    fun onPositive(onNext: (content: String) -> Unit): EnterDialog {
        this._onPositive = onNext
        return this
    }

    fun show(tag: String? = null) {
        // Without a FragmentManager, show does nothing.
        fragmentManager?.let { super.show(it, tag) }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The content holder is created here, so binding.content is null before this point. The
        // positive button reads the entered text back from this field.
        binding.content = ObservableField<String>()
        if (title.isNotEmpty()) {
            binding.title = title
        }
        if (content.isNotEmpty()) {
            binding.content?.set(content)
        }
        if (hint.isNotEmpty()) {
            binding.hint = hint
        }

        binding.utilTvNegative.click {
            _onNegative?.invoke()
            this.dismissAllowingStateLoss()
        }

        binding.utilTvPositive.click {
            // This falls back to an empty string when the field holds null, so the callback always
            // receives a non-null String.
            _onPositive?.invoke(binding.content?.get() ?: "")
            this.dismissAllowingStateLoss()
        }
    }
}

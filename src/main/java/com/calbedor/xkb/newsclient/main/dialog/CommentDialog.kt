/*
 * A dialog fragment that takes typed text and, depending on the action code, sends it as an
 * article comment, a reply to a comment, or a comment on a dynamic post, then handles the result.
 * The positive button reads the text and calls the matching view model method. The callback's
 * nullable Boolean chooses what happens: true notifies the success listener and closes the dialog,
 * false shows the message and leaves the dialog open, and null shows the message and closes the
 * dialog once it is confirmed. Half a second after the view is created, the input field takes
 * focus and the soft keyboard opens.
 */
package com.calbedor.xkb.newsclient.main.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.util.dialog.BaseDialog
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.ToastUtils
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.DialogCommentBinding
import com.calbedor.xkb.newsclient.dynamic.viewmodel.DynamicViewModel
import com.calbedor.xkb.newsclient.news.viewmodel.NewsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 文章/动态评论对话框
 */
class CommentDialog(private val action: Int = ACTION_COMMENT, private val id: String = "", private val tips: String = "") :
    BaseDialog<DialogCommentBinding>(
        R.layout.dialog_comment
    ) {
    /**
     * Codes for the constructor's action parameter; any other value makes the positive button do
     * nothing.
     */
    companion object {
        const val ACTION_COMMENT = 0
        const val ACTION_REPLY_COMMENTARY = 1
        const val ACTION_DYNAMIC = 2
    }

    /**
     * Both view models are scoped to this dialog fragment, so they do not outlive it.
     */
    private val viewModel by viewModels<NewsViewModel>()
    private val dynamicViewModel by viewModels<DynamicViewModel>()

    /**
     * Null until setOnSuccessfulListener is called; the safe calls below then just skip notifying.
     */
    private var onSuccessfulListener: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the clParent view or the negative button closes the dialog without sending
        // anything.
        binding.clParent.setOnClickListener { dismiss() }
        binding.tvNegative.setOnClickListener { dismiss() }
        ViewUtils.click(binding.tvPositive) {
            val text = binding.etContent.text.toString()
            // Empty input sends no request, but whitespace-only text is not empty and is still
            // sent.
            if (text.isEmpty()) return@click
            when (action) {
                ACTION_COMMENT -> {
                    // The success flag has three states, and each has its own branch below.
                    viewModel.comment(id, text) { success, msg ->
                        when (success) {
                            true -> {
                                ToastUtils.toast(R.string.toast_comment_successful)
                                onSuccessfulListener?.invoke()
                                dismiss()
                            }
                            false -> {
                                AlertDialog.Builder(childFragmentManager)
                                    .setMessage(msg)
                                    .show()
                            }
                            // A null result shows the message first, and the listener and
                            // dismissal run only when the alert's positive action is pressed;
                            // dismissAllowingStateLoss lets the dialog close even if its state has
                            // already been saved by then.
                            null -> {
                                AlertDialog.Builder(childFragmentManager)
                                    .setMessage(msg)
                                    .onPositive {
                                        onSuccessfulListener?.invoke()
                                        dismissAllowingStateLoss()
                                    }
                                    .show()
                            }
                        }
                    }
                }
                ACTION_REPLY_COMMENTARY -> {
                    viewModel.reply(id, text) { success, msg ->
                        when (success) {
                            // Unlike the other two actions, a successful reply shows no toast.
                            true -> {
                                onSuccessfulListener?.invoke()
                                dismiss()
                            }
                            false -> {
                                AlertDialog.Builder(childFragmentManager)
                                    .setMessage(msg)
                                    .show()
                            }
                            null -> {
                                AlertDialog.Builder(childFragmentManager)
                                    .setMessage(msg)
                                    .onPositive {
                                        onSuccessfulListener?.invoke()
                                        dismissAllowingStateLoss()
                                    }
                                    .show()
                            }
                        }
                    }
                }
                ACTION_DYNAMIC -> {
                    dynamicViewModel.comment(id, text) { success, msg ->
                        when (success) {
                            true -> {
                                ToastUtils.toast(R.string.toast_comment_successful)
                                onSuccessfulListener?.invoke()
                                dismiss()
                            }
                            false -> {
                                AlertDialog.Builder(childFragmentManager)
                                    .setMessage(msg)
                                    .show()
                            }
                            null -> {
                                AlertDialog.Builder(childFragmentManager)
                                    .setMessage(msg)
                                    .onPositive {
                                        onSuccessfulListener?.invoke()
                                        dismissAllowingStateLoss()
                                    }
                                    .show()
                            }
                        }
                    }
                }
            }
        }

        // The tips text passed to the constructor appears in the tvHint view.
        binding.tvHint.setText(tips)

        //延迟500毫秒后聚焦输入框（随视图销毁而取消）
        viewLifecycleOwner.lifecycleScope.launch {
            // Because the coroutine runs in the view lifecycle scope, it is cancelled if the view
            // is destroyed before the 500 ms delay ends, so it never touches the binding after
            // that.
            delay(500)
            binding.etContent.apply {
                setFocusable(true)
                requestFocus()
            }
            //弹出软键盘
            AppUtils.showSoftInput(requireActivity(), binding.etContent)
        }
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    fun setOnSuccessfulListener(listener: () -> Unit) {
        this.onSuccessfulListener = listener
    }
}

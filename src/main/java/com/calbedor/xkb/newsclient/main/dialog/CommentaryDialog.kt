/*
 * Shows the draft commentary web page inside a dimmed, cancelable dialog and relays the page's
 * events. Menu taps from the page go to an optional listener. Reply requests open a CommentDialog
 * when the user is signed in, or send them to login otherwise. The web view is configured, given a
 * finish callback and then loaded, and its pause, resume and destroy follow this dialog's
 * lifecycle.
 */
package com.calbedor.xkb.newsclient.main.dialog

import android.os.Bundle
import android.view.View

import com.calbedor.util.dialog.BaseDialog
import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.activity.AccountLoginActivity
import com.calbedor.xkb.newsclient.databinding.DialogCommentaryBinding
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.data.info.AppInfo

/**
 * 稿件评论
 */
class CommentaryDialog(private val id: String = "") :
    BaseDialog<DialogCommentaryBinding>(R.layout.dialog_commentary) {

    /**
     * Stays null until setOnMenuClickListener is called, and while null, menu events from the page
     * are dropped.
     */
    private var onMenuClickListener: ((String) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setDimAmount(.3f)
        isCancelable = true

        binding.progressWebView
            .onCommentMenu {
                onMenuClickListener?.invoke(it)
            }
            .onReplyComment { id, name ->
                if (AppInfo.isSignedIn) {
                    val reply = getString(R.string.reply, name)
                    // Here id is the lambda's comment id, not the constructor's id, which it
                    // shadows; reply is R.string.reply formatted with the commenter's name.
                    CommentDialog(CommentDialog.ACTION_REPLY_COMMENTARY, id, reply)
                        .apply {
                            setOnSuccessfulListener {
                                // The comment area is reloaded only after the reply succeeds, so
                                // the new reply shows up.
                                this@CommentaryDialog.binding.progressWebView.refreshCommentArea()
                            }
                            // Using childFragmentManager ties the reply dialog to this dialog's
                            // fragment scope.
                            show(this@CommentaryDialog.childFragmentManager, null)
                        }
                } else {
                    ToastUtils.toast(R.string.toast_sign_in)
                    AccountLoginActivity.go(requireContext())
                }
            }
        // 设置字体大小（长辈模式下默认140，否则使用用户设置的）
        binding.progressWebView
            .setTextZoom(if (AppInfo.isElder) 140 else AppInfo.textSize.value)
        // This is registered before loadUrl so it is in place when the page finishes; only then
        // does the page receive the draft id.
        binding.progressWebView
            .onFinished { _, _ ->
                binding.progressWebView.setDraftDetailParams(id)
            }
        binding.progressWebView
            .loadUrl(Page.DRAFT_COMMENTARY.url)


        // Tapping the outer container closes the dialog.
        binding.clParent.setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.progressWebView.resume()
    }

    override fun onStop() {
        super.onStop()
        // The web view is paused in onStop, not onPause, so it keeps running while merely partly
        // covered.
        binding.progressWebView.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The web view is destroyed along with the view, and the binding is not used afterwards.
        binding.progressWebView.destroy()
    }

    fun setOnMenuClickListener(listener: (String) -> Unit) {
        onMenuClickListener = listener
    }
}

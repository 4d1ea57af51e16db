/*
 * Shows a policy dialog that cannot be cancelled, in which fixed character ranges of the policy
 * text become links to the user agreement or privacy policy pages. Callers create it through
 * Builder, which passes its stored callbacks to a new dialog and shows it on the given
 * FragmentManager. The positive button sets AppInfo.policyVersion to 1, then runs its callback.
 * Either button runs its callback and then dismisses the dialog.
 */
package com.calbedor.xkb.newsclient.main.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.fragment.app.FragmentManager

import com.calbedor.util.dialog.BaseDialog
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.DialogPolicyBinding
import com.calbedor.xkb.newsclient.main.custom.PageClickableSpan
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.data.info.AppInfo

class PolicyDialog : BaseDialog<DialogPolicyBinding>(R.layout.dialog_policy) {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setDimAmount(0.3f)
        // Back presses and outside taps do not close the dialog, so only the two buttons can
        // dismiss it.
        this.setCancelable(false)
        // Spaces are stripped before the spans are placed, so the link offsets below count
        // characters in the text without spaces. Any edit to the string resource shifts these
        // ranges.
        val content = getString(R.string.policy_content)
            .replace(" ", "")
        val spannableString = SpannableString(content)
        val userAgreementSpan = PageClickableSpan(requireContext(), Page.USER_AGREEMENT)
        val privacyPolicySpan1 = PageClickableSpan(requireContext(), Page.PRIVACY_POLICY)
        // A separate span object is needed for each range, because calling setSpan again with the
        // same object only moves the existing span.
        val privacyPolicySpan2 = PageClickableSpan(requireContext(), Page.PRIVACY_POLICY)
        // Fixed character ranges of the agreement and policy links inside the policy text
        spannableString.setSpan(userAgreementSpan, 18, 18 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacyPolicySpan1, 25, 25 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacyPolicySpan2, 268, 268 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps a tapped link from showing a coloured background.
        binding.tvContent.highlightColor = Color.TRANSPARENT
        binding.tvContent.text = spannableString
        binding.btnNegative.click {
            onNegativeListener?.invoke()
            dismiss()
        }
        binding.btnPositive.click(){
            AppInfo.policyVersion = 1
            onPositiveListener?.invoke()
            dismiss()
        }
    }

    private var onNegativeListener: (() -> Unit)? = null
    private var onPositiveListener: (() -> Unit)? = null
    fun setOnNegativeListener(listener: () -> Unit) {
        onNegativeListener = listener
    }

    fun setOnPositiveListener(listener: () -> Unit) {
        onPositiveListener = listener
    }

    class Builder(private val fragmentManager: FragmentManager? = null) {
        private var onNegativeListener: (() -> Unit)? = null
        private var onPositiveListener: (() -> Unit)? = null
        fun setOnNegativeListener(listener: () -> Unit) = apply { onNegativeListener = listener }
        fun setOnPositiveListener(listener: () -> Unit) = apply { onPositiveListener = listener }
        fun show(tag: String? = null) {
            // With a null FragmentManager, show does nothing.
            fragmentManager?.let {
                PolicyDialog().apply {
                    // These lambdas read the Builder's fields when a button is clicked, so they
                    // use whatever callback is set at that moment.
                    setOnNegativeListener {
                        this@Builder.onNegativeListener?.invoke()
                    }
                    setOnPositiveListener {
                        this@Builder.onPositiveListener?.invoke()
                    }
                }.show(it, tag)
            }
        }
    }
}

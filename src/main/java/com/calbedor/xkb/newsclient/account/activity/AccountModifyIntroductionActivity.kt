/*
 * Lets the user edit an introduction text and submit it. The layout binding is given the view
 * model's introduction, the toolbar's negative action closes the screen, and the positive action
 * submits through the view model. Each phase of the submit call has its own callback: start shows
 * a loading dialog, finish dismisses it, and success, failure or error each show a toast.
 */
package com.calbedor.xkb.newsclient.account.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.viewmodel.AccountModifyIntroductionViewModel
import com.calbedor.xkb.newsclient.databinding.AccountActivityModifyIntroductionBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity

class AccountModifyIntroductionActivity :
    BaseBindingActivity<AccountActivityModifyIntroductionBinding>(
        R.layout.account_activity_modify_introduction,
        StatusBar.IMMERSIVE_DARK
    ) {

    /**
     * The viewModels() delegate keeps this view model across configuration changes, so an edit in
     * progress is not lost on rotation.
     */
    private val viewModel: AccountModifyIntroductionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.introduction = viewModel.introduction

        binding.toolbar.setOnNegativeListener {
            finish()
        }

        binding.toolbar.setOnPositiveClickListener {
            onPositive()
        }
    }

    private fun onPositive() {
        viewModel.submit()
            .onPrepare {
                ToastUtils.toast(it)
            }.onStart {
                // Cancelling the loading dialog calls viewModel.cancel(), so the user can abandon
                // an in-flight save.
                LoadingDialog.showLoading(this, R.string.saving) {
                    viewModel.cancel()
                }
            }.onFinish {
                LoadingDialog.dismissLoading(this)
            }.onSuccessful {
                onSuccessful()
            }.onFailure { _, message ->
                // Shows the server message, falling back to the generic failure text
                with(ToastUtils) {
                    message.toToast(R.string.toast_modify_failure)
                }
            }.onError {
                // Errors carry no server message, so only the generic failure text is shown.
                ToastUtils.toast(R.string.toast_modify_failure)
            }
    }

    private fun onSuccessful() {
        ToastUtils.toast(R.string.toast_modify_successful)
        finish()
    }

    companion object {
        /**
         * The intent carries no extras.
         */
        fun go(context: Context) {
            val intent = Intent(context, AccountModifyIntroductionActivity::class.java)
            context.startActivity(intent)
        }
    }
}

/*
 * Shows a screen for editing the account name: the view model's name is handed to the layout
 * binding, and the toolbar's positive action submits it. The submit call returns a chain of
 * callbacks that toast prepare messages, show a loading dialog while the save runs and close the
 * screen after success.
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
import com.calbedor.xkb.newsclient.account.viewmodel.AccountModifyNameViewModel
import com.calbedor.xkb.newsclient.databinding.AccountActivityModifyNameBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity

class AccountModifyNameActivity : BaseBindingActivity<AccountActivityModifyNameBinding>(
    R.layout.account_activity_modify_name, StatusBar.IMMERSIVE_DARK) {

    companion object {

        /**
         * Passes no extras, so the screen relies only on its view model for the name.
         */
        fun go(context: Context) {
            val intent = Intent(context, AccountModifyNameActivity::class.java)
            context.startActivity(intent)
        }

    }

    private val viewModel: AccountModifyNameViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.name = viewModel.name
        binding.toolbar.setOnNegativeListener { finish() }
        binding.toolbar.setOnPositiveClickListener { onPositive() }
    }

    private fun onPositive() {
        viewModel.submit()
            .onPrepare { msg ->
                ToastUtils.toast(msg)
            }
            .onStart {
                // The trailing lambda lets the dialog stop the submission through
                // viewModel.cancel().
                LoadingDialog.showLoading(this, R.string.saving) {
                    viewModel.cancel()
                }
            }
            .onFinish {
                // Hides the dialog opened in onStart.
                LoadingDialog.dismissLoading(this)
            }
            .onSuccessful {
                onSuccessful()
            }
            .onFailure { _, msg ->
                with(ToastUtils) { msg.toToast(R.string.toast_modify_failure) }
            }
            .onError {
                // Uses only the fixed failure string, unlike onFailure, which passes its own
                // message along with it.
                ToastUtils.toast(R.string.toast_modify_failure)
            }
    }

    private fun onSuccessful() {
        ToastUtils.toast(R.string.toast_modify_successful)
        // The screen closes only after a successful save, so the user can retry after a failure.
        finish()
    }
}

package com.calbedor.xkb.newsclient.account.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.viewmodel.AccountViewModel
import com.calbedor.xkb.newsclient.databinding.AccountActivityCancelCodeBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.activity.MainActivity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import kotlin.math.ceil

/**
 * Requests a verification code for AppInfo.phone on creation and runs a 60-second resend
 * countdown. Once six characters are entered, it asks for confirmation and submits the code
 * through viewModel.cancel. The observed result then either opens MainActivity or shows the
 * returned message.
 */
class AccountCancelCodeActivity :
    BaseBindingActivity<AccountActivityCancelCodeBinding>(R.layout.account_activity_cancel_code, StatusBar.IMMERSIVE_DARK) {

    companion object {
        fun go(ctx: Context) {
            ctx.startActivity(Intent(ctx, AccountCancelCodeActivity::class.java))
        }
    }

    private val viewModel: AccountViewModel by viewModels()

    /**
     * Counts down 60 s in 1 s ticks. While it runs, the label shows seconds, so the click handler
     * below ignores taps until onFinish restores the reacquire text.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounds up, so 59400 ms remaining shows "60s" and any positive remainder shows at
            // least "1s".
            binding.tvVerificationCode.text = "${ceil(millisUntilFinished / 1000f).toInt()}s"
        }

        override fun onFinish() {
            binding.tvVerificationCode.setText(R.string.reacquire)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val phone = AppInfo.phone
        // Mask the middle digits of the phone number; fall back to a generic label
        val suitable = kotlin.runCatching { phone.replace(phone.substring(3..6), "****") }.getOrElse {
            getString(R.string.your_phone)
        }
        binding.phone = suitable

        viewModel.result.observe(this) { entity ->
            LoadingDialog.dismissLoading(this)
            isSubmitting = false
            if (entity == null) return@observe
            if (entity.isSuccessful()) {
                MainActivity.go(this)
            } else {
                showResult(entity.message)
            }
        }
        // Starting the timer with the first request puts the label into its seconds state, which
        // blocks a duplicate request from the click handler.
        countDownTimer.start()
        viewModel.getCode(4, phone) {
            showResult(it)
        }
        binding.toolbar.setOnNegativeListener { finish() }
        with(ViewUtils) {
            binding.tvVerificationCode.click {
                val text = binding.tvVerificationCode.text.toString()
                // Only the two idle labels allow a new request; a seconds value means a countdown
                // is still running.
                if (text.equals(getString(R.string.get_verification_code)) || text.equals(getString(R.string.reacquire))) {
                    countDownTimer.start()
                    viewModel.getCode(4, phone) {
                        showResult(it)
                    }
                }
            }
        }
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Fires each time the text reaches exactly six characters, so deleting and
                // retyping back to six asks again.
                if (s != null && s.length == 6) {
                    showReminder(R.string.alert_cancel) {
                        // Read when the user confirms, so it reflects the field content at that
                        // moment rather than when the reminder opened.
                        val code = s.toString()
                        LoadingDialog.showLoading(
                            this@AccountCancelCodeActivity,
                            R.string.submitting
                        )
                        if (isSubmitting) return@showReminder
                        isSubmitting = true
                        viewModel.cancel(code)
                    }
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so they do not write to the binding after the activity is destroyed.
        countDownTimer.cancel()
    }
}

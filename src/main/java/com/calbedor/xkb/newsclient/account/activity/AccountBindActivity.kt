/*
 * Lets a user who signs in through a third-party platform bind a phone number with an SMS code.
 * go() packs the platform, access token and openId into the Intent, and the lazy properties read
 * them back on first use. Submitting calls bind(), which shows a loading dialog, sets isSubmitting
 * and passes the credentials and the bound Account to the view model. Results observed on
 * viewModel.result go to toNext, and a login event posted on the bus closes the page.
 */
package com.calbedor.xkb.newsclient.account.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.data.Account
import com.calbedor.xkb.newsclient.account.viewmodel.AccountViewModel
import com.calbedor.xkb.newsclient.databinding.AccountActivityBindBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.custom.PageClickableSpan
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 第三方平台登录时绑定手机号码
 */
class AccountBindActivity :
    BaseBindingActivity<AccountActivityBindBinding>(R.layout.account_activity_bind, StatusBar.IMMERSIVE_DARK) {

    private val viewModel: AccountViewModel by viewModels()
    /**
     * Read under the enum's class name as key; the safe cast gives null when the extra is missing
     * or has another type.
     */
    private val shareMedia: SHARE_MEDIA? by lazy { intent.getSerializableExtra(SHARE_MEDIA::class.java.name) as? SHARE_MEDIA }
    /**
     * A missing extra becomes an empty string, so the property is never null.
     */
    private val accessToken: String by lazy { intent.getStringExtra(INTENT_ACCESS_TOKEN) ?: "" }
    private val openId: String by lazy { intent.getStringExtra(INTENT_OPEN_ID) ?: "" }

    companion object {

        private const val INTENT_ACCESS_TOKEN = "AccessToken"
        private const val INTENT_OPEN_ID = "OpenId"

        /**
         * 启动绑定手机号码页面
         * @param context 跳转上下文
         * @param media 第三方平台类型
         * @param accessToken 第三方平台授权token
         * @param openId 第三方平台openId
         */
        fun go(context: Context, media: SHARE_MEDIA?, accessToken: String, openId: String) =
            context.run {
                // The extra keys here must match the ones the lazy properties read.
                startActivity(Intent(this, AccountBindActivity::class.java).apply {
                    putExtra(SHARE_MEDIA::class.java.name, media)
                    putExtra(INTENT_ACCESS_TOKEN, accessToken)
                    putExtra(INTENT_OPEN_ID, openId)
                })
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            // The phone field starts with the number held in AppInfo.
            account = Account().apply { phone = AppInfo.phone }
            verificationCodeEditText.setOnVerificationCodeClickListener {
                // Takes the phone from the bound account at tap time, so edits made before tapping
                // are used.
                viewModel.getCode(3, account?.phone) { showResult(it) }
            }
        }

        viewModel.result.observe(this) { toNext(it) }

        binding.run {
            toolbar.setOnNegativeListener { finish() }

            ViewUtils.run {
                tvPositive.click {
                    // Nothing happens unless the account reports isAvailable; if the agreement box
                    // is unchecked, a reminder is shown and bind runs as its callback.
                    checkSubmitting {
                        if (binding.account?.isAvailable == true) {
                            if (binding.account?.isAgreed == true) {
                                bind()
                            } else {
                                showReminder(R.string.alert_agree_agreement) { bind() }
                            }
                        }
                    }
                }
            }

            // 查看可点击协议
            val protocol = getString(R.string.account_sign_in_hint_protocol)
            val spannableString = SpannableString(protocol)
            val us = PageClickableSpan(this@AccountBindActivity, Page.USER_AGREEMENT)
            val pp = PageClickableSpan(this@AccountBindActivity, Page.PRIVACY_POLICY)
            // The two spans cover the fixed character ranges 0–6 and 7–13 of the protocol text;
            // setSpan throws IndexOutOfBoundsException if the string is shorter than 13 chars.
            spannableString.setSpan(us, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(pp, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the ClickableSpans get no touch events.
            tvProtocol.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight stops the tapped link from showing a colored background.
            tvProtocol.highlightColor = 0
            tvProtocol.text = spannableString

            // Observed with this activity as owner, so the page finishes once a login event is
            // posted.
            LiveEventBus.get<Boolean>("account_event_login").observe(this@AccountBindActivity) {
                finish()
            }
        }
    }

    private fun bind() {
        LoadingDialog.showLoading(this@AccountBindActivity, R.string.submitting)
        // Set before the request is sent; the tap handler above runs inside checkSubmitting.
        isSubmitting = true
        viewModel.bind(shareMedia, accessToken, openId, binding.account)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The code field's own onDestroy runs after the activity's.
        binding.verificationCodeEditText.onDestroy()
    }
}

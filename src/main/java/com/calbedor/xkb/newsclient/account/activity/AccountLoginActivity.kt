/*
 * Login screen offering phone plus verification-code login and WeChat or QQ login through the
 * UMeng SDK. onCreate binds an Account preset with the saved phone to the code field, agreement
 * toggle and buttons. Phone login goes through login() to the view model, and its result LiveData
 * drives the next step. Third-party login requires agreement, then onLogin lazily builds the
 * UMShareAPI and toLogin polls getPlatformInfo until a token and openid arrive. Any event on the
 * "account_event_login" bus closes the screen.
 */
package com.calbedor.xkb.newsclient.account.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.dialog.LoadingDialog.Companion.showLoading
import com.calbedor.util.util.AppUtils.hideSoftInput
import com.calbedor.util.util.ToastUtils
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.data.Account
import com.calbedor.xkb.newsclient.account.viewmodel.AccountViewModel
import com.calbedor.xkb.newsclient.databinding.AccountActivityLoginBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.custom.PageClickableSpan
import com.calbedor.xkb.newsclient.main.custom.SimpleUMAuthListener
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.util.ShareUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 *  登录页
 */
class AccountLoginActivity :
    BaseBindingActivity<AccountActivityLoginBinding>(R.layout.account_activity_login, StatusBar.IMMERSIVE_DARK) {

    companion object {
        /**
         * Retry ceiling for toLogin. Because times starts at 1 and is checked before it is
         * incremented, up to 31 getPlatformInfo calls run, about 15 seconds at 500 ms spacing.
         */
        private const val MAX_TIMES = 30

        fun go(context: Context) {
            context.startActivity(Intent(context, AccountLoginActivity::class.java))
        }
    }

    private val viewModel: AccountViewModel by viewModels()

    /**
     * Retry counter shared by both toLogin callbacks. It is reset to 1 on each third-party attempt
     * that passes the install check.
     */
    private var times = 0


    /**
     * Created on the first third-party login, so the auth-on-get-user-info config is set only
     * once.
     */
    private var umShareAPI: UMShareAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 验证码相关
        binding.account = Account().apply { phone = AppInfo.phone }
        // Requests a code for whatever phone is in the bound account at click time, which may be
        // null.
        binding.verificationCodeEditText.setOnVerificationCodeClickListener {
            viewModel.getLoginCode(binding.account?.phone) {
                showResult(it)
            }
        }

        viewModel.result.observe(this) { it.toNext() }

        // 协议
        binding.tvProtocol.click {
            // Guards the non-null assertion on the next line.
            binding.account ?: return@click
            binding.account?.isAgreed = !binding.account!!.isAgreed
        }

        binding.toolbar.setOnNegativeListener { finish() }

        binding.tvWechat.click { onLogin(SHARE_MEDIA.WEIXIN) }
        binding.tvQq.click { onLogin(SHARE_MEDIA.QQ) }

        binding.tvPositive.click {
            checkSubmitting {
                // An unavailable account is silently ignored. Confirming the reminder calls
                // login() without setting isAgreed, unlike the third-party path.
                if (binding.account?.isAvailable != true) return@checkSubmitting
                if (binding.account?.isAgreed != true) showReminder(R.string.alert_agree_agreement) { login() }
                else login()
            }
        }

        // 开始设置样式
        val source = getString(R.string.account_sign_in_hint_protocol)
        val spannable = SpannableString(source)

        val agreementSpan = PageClickableSpan(this, Page.USER_AGREEMENT)
        val policySpan = PageClickableSpan(this, Page.PRIVACY_POLICY)

        // Fixed end-exclusive character ranges, 6 to 12 and 13 to 19. They must match the link
        // words' positions in the string resource, or the links land on the wrong text.
        spannable.setSpan(agreementSpan, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(policySpan, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Spans only receive taps with LinkMovementMethod. The transparent highlight hides the
        // pressed background.
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocol.highlightColor = Color.TRANSPARENT
        binding.tvProtocol.text = spannable


        // Finishes on any posted Boolean, whatever its value.
        LiveEventBus.get<Boolean>("account_event_login").observe(this) { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the verification-code view release whatever it holds, such as a countdown.
        binding.verificationCodeEditText.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // UMeng needs these results to complete the authorization that getPlatformInfo starts.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    fun login() {
        // The third-party path clears the loading dialog and submitting flag in its own callback.
        showLoading(R.string.submitting)
        setSubmitting(true)
        viewModel.login(binding.account)
    }

    /**
     *  第三方登录入口
     */
    private fun onLogin(media: SHARE_MEDIA) {
        if (binding.account?.isAgreed != true) {
            showReminder(R.string.alert_agree_agreement) {
                // Accepting the reminder records agreement, so the recursive call takes the else
                // branch.
                binding.account?.isAgreed = true
                onLogin(media)
            }
        } else {
            hideSoftInput()

            if (umShareAPI == null) {
                umShareAPI = UMShareAPI.get(this)
                umShareAPI?.setShareConfig(UMShareConfig().isNeedAuthOnGetUserInfo(true))
            }

            // toLogin runs only after the install check calls back.
            ShareUtils.checkInstallState(this, media) {
                times = 1
                toLogin(media)
            }
        }

    }

    /**
     *  获取第三方平台信息，未取到时延时重试，最多 MAX_TIMES 次
     */
    private fun toLogin(shareMedia: SHARE_MEDIA) {
        umShareAPI?.getPlatformInfo(this, shareMedia, object : SimpleUMAuthListener() {
            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                // The limit is checked before the data is read, so a response arriving after the
                // ceiling is discarded.
                if (times > MAX_TIMES) {
                    ToastUtils.toast(R.string.toast_sign_in_failure)
                    return
                }

                val accessToken = data?.get("accessToken")
                val openid = data?.get("openid")

                // Both values are required. If either is missing, a retry is scheduled on the main
                // looper after 500 ms.
                if (!accessToken.isNullOrEmpty() && !openid.isNullOrEmpty()) {
                    viewModel.login(shareMedia, accessToken, openid) {
                        LoadingDialog.dismissLoading(this@AccountLoginActivity)
                        setSubmitting(false)
                        AccountBindActivity.go(
                            this@AccountLoginActivity,
                            shareMedia,
                            accessToken,
                            openid
                        )
                    }
                } else Handler(Looper.getMainLooper()).postDelayed({
                    times++
                    toLogin(shareMedia)
                }, 500)
            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                // Errors retry exactly like empty data and share the same counter.
                if (times > MAX_TIMES) ToastUtils.toast(R.string.toast_sign_in_failure) else Handler(Looper.getMainLooper()).postDelayed(
                    {
                        times++
                        toLogin(shareMedia)
                    },
                    500
                )
            }
        })
    }

}

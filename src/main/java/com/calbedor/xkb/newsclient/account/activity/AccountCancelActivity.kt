/*
 * Shows the account-cancellation request page. The toolbar back arrow acts like system back, and
 * the positive button opens AccountCancelCodeActivity as the next step. Other screens start this
 * page through go().
 */
package com.calbedor.xkb.newsclient.account.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.AccountActivityCancelBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity

/**
 * 申请注销.
 */
class AccountCancelActivity :
    BaseBindingActivity<AccountActivityCancelBinding>(R.layout.account_activity_cancel, StatusBar.IMMERSIVE_DARK) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            // Routes the toolbar arrow through onBackPressed, so it behaves the same as system
            // back.
            toolbar.onBack { onBackPressed() }

            ViewUtils.run {
                btnPositive.click { AccountCancelCodeActivity.go(this@AccountCancelActivity) }
            }
        }
    }

    companion object {

        /**
         * 启动注销页面
         * @param ctx 场景上下文
         */
        fun go(ctx: Context) {
            // Only the target class is set, with no extras or flags.
            ctx.startActivity(Intent(ctx, AccountCancelActivity::class.java))
        }
    }
}

/*
 * Signs in with an account, fetches the user profile using the returned token and records the
 * session. Each failure posts either an Entity carrying the server code and message, or null, to
 * the view model's result. Success only shows a toast, stores the session and increments
 * PersonalInfo.login, without posting anything to result.
 */
package com.calbedor.xkb.newsclient.account.viewmodel

import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.account.data.Account
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.data.info.PersonalInfo

internal suspend fun AccountViewModel.loginWithAccount(account: Account?) {
    try {
        //  账体为空，登录错误，默认提示用户
        if (account == null) {
            // A null account posts null, the same signal the catch block sends for errors that
            // cannot be turned into an entity.
            ToastUtils.toast(R.string.toast_sign_in_failure)
            result.postValue(null)
            return
        }

        //  登录，并发送网络请求
        val entity = AccountService.login(account)
        val token = entity.data

        //  登录成功，获取用户信息
        if (entity.isSuccessful && !token.isNullOrEmpty()) {
            // Only the profile request uses the converted token; AppInfo.signIn below receives the
            // raw token.
            val absoluteToken = AppInfo.getAbsoluteToken(token)
            val resp = AccountService.service.getUserInfo(absoluteToken)
            val user = resp.data

            //  获取用户信息失败，显示错误提示
            if (!resp.isSuccessful || user == null) {
                result.postValue(Entity(resp.code, resp.message))
                return
            }

            //  获取用户信息成功
            ToastUtils.toast(R.string.toast_sign_in_successful)
            AppInfo.signIn(token, account.phone, user)
            // The success path ends here without posting to result.
            PersonalInfo.login++
        } else {
            result.postValue(Entity(entity.code, entity.message))
            return
        }
    } catch (tr: Throwable) {
        // A throwable that toEntity can convert posts that entity; any other throwable falls
        // through to the toast and null.
        tr.toEntity()?.run {
            result.postValue(this)
        } ?: run {
            ToastUtils.toast(R.string.toast_sign_in_failure)
            result.postValue(null)
        }
    }
}

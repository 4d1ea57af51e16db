/*
 * Signs in with a token from a third-party channel by exchanging it through AccountService for a
 * backend token. It then fetches the user profile with that backend token and stores the session.
 * Failures post an Entity or null to result, much as in the account login. The exception is a
 * caught error whose entity code is 503, which calls onUnbound instead of posting anything.
 */
package com.calbedor.xkb.newsclient.account.viewmodel

import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.data.info.PersonalInfo
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 使用三方登录方式获取到的令牌登录
 */
internal suspend fun AccountViewModel.loginWithToken(
    channel: SHARE_MEDIA, token: String, openId: String, onUnbound: suspend () -> Unit
) {
    try {
        //  获取三方平台token后，使用token到官方后台通过认证，获取官方后台登陆token
        val entity = AccountService.login(channel, token, openId)
        val tsToken = entity.data
        if (entity.isSuccessful && tsToken != null) {
            // The backend token is the token field of the exchange result, not the data itself.
            val trsAbsoluteToken = AppInfo.getAbsoluteToken(tsToken.token)
            val resp = AccountService.service.getUserInfo(trsAbsoluteToken)
            val user = resp.data

            //  获取用户信息失败，显示错误提示
            if (!resp.isSuccessful || user == null) {
                result.postValue(Entity(resp.code, resp.message))
                return
            }

            //  获取用户信息成功
            ToastUtils.toast(R.string.toast_sign_in_successful)
            // The phone number comes from the fetched profile, because this sign-in has no account
            // object to take it from.
            AppInfo.signIn(tsToken.token, user.phoneNumber, user)
            PersonalInfo.login++
        } else {
            result.postValue(Entity(entity.code, entity.message))
        }
    } catch (e: Throwable) {
        // Every caught throwable is printed, including the ones that later become entities or
        // trigger onUnbound.
        e.printStackTrace()
        e.toEntity()?.run {
            //  503 表示账号未绑定
            if (this.code != 503) {
                result.postValue(this)
            } else {
                // onUnbound runs inside the catch block, so an exception it throws leaves this
                // function uncaught.
                onUnbound()
            }
        } ?: run {
            ToastUtils.toast(R.string.toast_sign_in_failure)
            result.postValue(null)
        }
    }
}

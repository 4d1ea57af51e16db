/*
 * Binds a third-party platform login to the account, then fetches and saves the user info.
 * Failures are reported through model.result, either as null after a failure toast or as an Entity
 * holding the server's code and message. Errors thrown by either request are caught and mapped
 * with model.toEntity.
 */
package com.calbedor.xkb.newsclient.account.viewmodel

import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.account.data.Account
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.data.info.PersonalInfo
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 绑定第三方账号，成功后获取并保存用户信息
 */
internal suspend fun bindAccount(
    account: Account?,
    model: AccountViewModel,
    platform: SHARE_MEDIA?,
    openId: String,
    accessToken: String
) {
    try {
        if (account == null) {
            ToastUtils.toast(R.string.toast_sign_in_failure)
            model.result.postValue(null)
        } else {
            //请求
            val nativeResult = AccountService.bind(
                platform, accessToken, openId, account
            )

            val bindAccountAndToken = nativeResult.data
            if (nativeResult.isSuccessful && bindAccountAndToken != null) {
                //绑定成功，获取并保存用户信息
                val trstoken: String = bindAccountAndToken.token
                // The raw token is kept for AppInfo.signIn below; the converted token is used only
                // to authorise the user info request.
                val token = AppInfo.getAbsoluteToken(trstoken)

                val userInfoResult = AccountService.service.getUserInfo(token)
                val userInfo = userInfoResult.data
                if (userInfoResult.isSuccessful && userInfo != null) {
                    ToastUtils.toast(R.string.toast_sign_in_successful)
                    AppInfo.signIn(trstoken, account.phone, userInfo)
                    // Success posts nothing to model.result; the sign-in is recorded only in
                    // AppInfo and by adding one to the PersonalInfo.login count.
                    PersonalInfo.login = PersonalInfo.login + 1
                } else {
                    model.apply { result.postValue(Entity(userInfoResult.code, userInfoResult.message)) }
                }
            } else {
                //绑定失败
                model.apply { result.postValue(Entity(nativeResult.code, nativeResult.message)) }
            }
        }
    } catch (throwable: Throwable) {
        throwable.printStackTrace()

        val result = model.toEntity(throwable)
        // When toEntity cannot map the error, the failure toast and a null result are the same as
        // in the no-account case.
        if (result == null) {
            ToastUtils.toast(R.string.toast_sign_in_failure)
            model.result.postValue(null)
        } else {
            model.result.postValue(result)
        }
    }
}

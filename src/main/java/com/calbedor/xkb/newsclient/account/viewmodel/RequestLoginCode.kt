/*
 * Works like requestCode, but calls the getCode overload that takes only the phone, which gets the
 * login code. An empty phone means no request is made, and thrown errors become an Entity.
 */
package com.calbedor.xkb.newsclient.account.viewmodel

import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.main.data.Entity

/**
 * 获取登录验证码
 */
internal suspend fun requestLoginCode(
    phone: String?,
    model: AccountViewModel,
    failure: ((String) -> Unit)?
) {

    //判断手机号非空性
    if (phone.isNullOrEmpty()) return

    val result = try {
        AccountService.getCode(phone)
    } catch (exception: Throwable) {
        model.toEntity(exception)?.let { Entity<Nothing>(it.code, it.message) }
            ?: Entity<Nothing>(throwable = exception)
    }

    //存在错误
    result.apply {
        // An unsuccessful result with a null code is dropped silently; otherwise failure receives
        // the message, or an empty string if the message is null.
        code?.let {
            if (!isSuccessful) {
                val message = result.message.orEmpty()
                //通用错误提示
                failure?.invoke(message)
            }
        }
    }
}

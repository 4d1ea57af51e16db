/*
 * Requests a verification code of type captchaType for phone. A null or empty phone returns before
 * any request is made. A thrown error is turned into an Entity, so it goes through the same check.
 */
package com.calbedor.xkb.newsclient.account.viewmodel

import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.main.data.Entity

/**
 * 获取验证码，[captchaType] 为验证码类型
 */
internal suspend fun requestCode(
    phone: String?,
    model: AccountViewModel,
    captchaType: Int,
    failure: ((String) -> Unit)?
) {
    //判断手机号非空性
    if (phone.isNullOrEmpty()) return

    val result = try {
        AccountService.getCode(captchaType, phone)
    } catch (exception: Throwable) {
        model.toEntity(exception)?.let { Entity<Nothing>(it.code, it.message) }
            ?: Entity<Nothing>(throwable = exception)
    }

    //存在错误
    result.apply {
        // failure is called only when code is non-null and the result is not successful; a null
        // code skips the callback.
        code?.let {
            if (!isSuccessful) {
                val message = result.message.orEmpty()
                //通用错误提示
                failure?.invoke(message)
            }
        }
    }
}

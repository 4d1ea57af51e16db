/*
 * Performs an anonymous login and saves the returned token in AppInfo.token. A thrown error is
 * turned into an Entity, so the success check below skips it; nothing is shown or posted.
 */
package com.calbedor.xkb.newsclient.account.viewmodel

import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo

/**
 * 匿名登录，成功后保存返回的token
 */
internal suspend fun cancelLoginAnonymously(model: AccountViewModel) {
    val result = try {
        AccountService.loginAnonymously()
    } catch (exception: Throwable) {
        model.toEntity(exception)?.let { Entity<Nothing>(it.code, it.message) }
            ?: Entity<Nothing>(throwable = exception)
    }

    if (result.isSuccessful) {
        val token = result.data
        // A null or empty token leaves the saved token unchanged.
        if (!token.isNullOrEmpty()) {
            AppInfo.token = token
        }
    }
}

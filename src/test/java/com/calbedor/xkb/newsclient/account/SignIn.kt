package com.calbedor.xkb.newsclient.account

import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.account.data.Account
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import kotlinx.coroutines.runBlocking
import newsserver.NewsServer

/**
 * A signed-in state as the app makes it: the device registered anonymously at first start, then an
 * SMS login with the code from the server's outbox and AppInfo.signIn.
 */
internal fun NewsServer.signIn(phone: String) = runBlocking {
    // Device registration comes before any login, as on a first start.
    AppInfo.deviceId = "device-1"
    AccountService.registerAnonymously("device-1")
    AppInfo.token = AccountService.loginAnonymously().data!!
    AccountService.getCode(phone)
    // The server's outbox keeps every code sent to the phone, and the last one is the code from
    // the getCode call just above.
    val token = AccountService.login(Account().apply { this.phone = phone; code = outbox(phone).last() }).data!!
    // User info is fetched with the absolute form of the token, not with the raw login token.
    AppInfo.signIn(token, phone, AccountService.service.getUserInfo(AppInfo.getAbsoluteToken(token)).data!!)
}

/*
 * Calls the app's account, news, dynamic and message Retrofit services directly, without any
 * screen, against the server from ServerTestBase. smsLogin requests a code, reads it back from the
 * server's outbox, logs in and returns the token. Each test stores a token in AppInfo.token before
 * its authenticated calls, and replacing that token is how a test changes which user is acting.
 * The tests cover an anonymous login followed by an SMS login, a comment that shows up both among
 * the moment's comments and in its author's messages, and a wrong code being refused.
 */
package com.calbedor.xkb.newsclient.main.api

import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.account.data.Account
import com.calbedor.xkb.newsclient.dynamic.api.DynamicService
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.message.api.MessageService
import com.calbedor.xkb.newsclient.message.data.Message
import com.calbedor.xkb.newsclient.news.api.NewsService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's own Retrofit services against the stubs/ server.
 */
@RunWith(RobolectricTestRunner::class)
class ServerServicesTest : ServerTestBase() {

    /**
     * Fails the test if sending the code or logging in is unsuccessful, and returns the token held
     * in entity.data. last() takes the newest code when several were sent to the same phone.
     */
    private fun smsLogin(phone: String): String = runBlocking {
        assertTrue(AccountService.getCode(phone).isSuccessful)
        val account = Account().apply {
            this.phone = phone
            code = server.outbox(phone).last()
        }
        val entity = AccountService.login(account)
        assertTrue(entity.message, entity.isSuccessful)
        entity.data!!
    }

    @Test
    fun anonymousSignInThenSmsLoginWithTheCodeFromTheOutbox() = runBlocking {
        // The device id is set to the same value that is registered anonymously just below.
        AppInfo.deviceId = "device-1"
        assertTrue(AccountService.registerAnonymously("device-1").isSuccessful)
        val anonymous = AccountService.loginAnonymously()
        assertTrue(anonymous.isSuccessful)
        AppInfo.token = anonymous.data!!

        // Replaces the anonymous token with the SMS login token, so getUserInfo answers for that
        // phone's user.
        AppInfo.token = smsLogin("13800000001")
        val me = AccountService.service.getUserInfo()
        assertEquals("13800000001", me.data?.phoneNumber)
    }

    @Test
    fun commentShowsInTheCommentsAndAsAMessageToTheAuthor() = runBlocking {
        AppInfo.token = smsLogin("13800000001")
        // isDynamic = true sends the comment to moment m2 rather than to an article.
        assertTrue(NewsService.comment("m2", "看着就好吃", isDynamic = true).isSuccessful)
        val comments = DynamicService.service.requestCommentaries("m2", 0).data.orEmpty()
        assertTrue(comments.any { it.content == "看着就好吃" })

        // m2 belongs to user02
        AppInfo.token = smsLogin("13800000002")
        // With the author's token, the new comment has to appear as an unread comment message
        // whose target is m2.
        val messages = MessageService.service.requestMessages(Message.TYPE_COMMENT, 0).data.orEmpty()
        val message = messages.first { it.content == "看着就好吃" }
        assertEquals("m2", message.targetId)
        assertFalse(message.isRead)
        // Only checks that the count is above zero; the exact count is not asserted.
        assertTrue(MessageService.service.requestUnread().data!!.countOfComment > 0)
    }

    @Test
    fun aWrongSmsCodeIsRefused() = runBlocking {
        AccountService.getCode("13800000001")
        val account = Account().apply {
            phone = "13800000001"
            // Picks a code that surely differs from the one sent: "000000", or "111111" when
            // "000000" is the real code.
            code = "000000".takeIf { it != server.outbox("13800000001").last() } ?: "111111"
        }
        // Counts as refused whether login reports failure or throws, because runCatching turns a
        // thrown error into false.
        assertFalse(runCatching { AccountService.login(account).isSuccessful }.getOrDefault(false))
    }
}

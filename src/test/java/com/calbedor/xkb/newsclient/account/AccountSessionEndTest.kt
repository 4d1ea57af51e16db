/*
 * Drives account cancellation and sign-out for a user signed in as 13800000001; both must leave
 * the app holding an anonymous token. The cancellation flow goes from the security screen, through
 * a notice, to the code screen. Each of those screens is built from the intent the one before it
 * started. Success is checked in the app state held by AppInfo and by asking the server itself
 * through anonymous().
 */
package com.calbedor.xkb.newsclient.account

import androidx.fragment.app.FragmentActivity
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.account.activity.AccountCancelActivity
import com.calbedor.xkb.newsclient.account.activity.AccountCancelCodeActivity
import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.main.activity.MainActivity
import com.calbedor.xkb.newsclient.main.activity.SecurityActivity
import com.calbedor.xkb.newsclient.main.activity.SettingActivity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Cancelling the account and signing out, both of which end in an anonymous session. */
@RunWith(RobolectricTestRunner::class)
class AccountSessionEndTest : ServerTestBase() {

    private fun idle() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

    /**
     * Idles so a freshly shown dialog is attached, then returns the newest AlertDialog.
     */
    private fun alert(activity: FragmentActivity): AlertDialog {
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().last()
    }

    /** The token the app holds is an anonymous session of the server. */
    private fun anonymous(): Boolean = runBlocking {
        // A server that refreshes the token but refuses user info sees no signed-in user;
        // runCatching turns the refused call into a failure result instead of an exception.
        AccountService.service.refreshToken().isSuccessful &&
            runCatching { AccountService.service.getUserInfo() }.isFailure
    }

    /**
     * Security screen, then cancel notice, then code screen: each is built from the intent that
     * the previous screen's button started.
     */
    private fun codeScreen(): AccountCancelCodeActivity {
        val security = Robolectric.buildActivity(SecurityActivity::class.java).setup().get()
        security.binding.tabButton.performClick()
        val notice = Robolectric.buildActivity(AccountCancelActivity::class.java, shadowOf(security).nextStartedActivity).setup().get()
        notice.binding.btnPositive.performClick()
        return Robolectric.buildActivity(AccountCancelCodeActivity::class.java, shadowOf(notice).nextStartedActivity).setup().get()
    }

    @Before
    fun signIn() {
        server.signIn("13800000001")
    }

    @Test
    fun cancellingWithTheSmsCodeRemovesTheAccountAndGoesBackAnonymous() {
        val screen = codeScreen()
        // the code is sent on opening and the button counts down
        waitUntil { server.outbox("13800000001").size == 2 }
        idle()
        assertEquals("60s", screen.binding.tvVerificationCode.text.toString())
        // The phone is shown with its middle four digits masked, 13800000001 becoming 138****0001;
        // endsWith allows text before it.
        assertTrue(screen.binding.tvPhoneNumber.text.endsWith("138****0001"))

        screen.binding.etCode.setText(server.outbox("13800000001").last())
        // Entering the code brings up the confirm dialog without a further tap.
        val confirm = alert(screen)
        assertEquals(screen.getString(R.string.alert_cancel), confirm.binding.utilTvMessage.text.toString())
        confirm.binding.utilTvPositive.performClick()

        // peek waits without consuming, so the next line still reads the intent.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertEquals(screen.getString(R.string.toast_cancel_successful), ShadowToast.getTextOfLatestToast())
        assertFalse(AppInfo.isSignedIn)
        assertNull(AppInfo.user)
        // A new anonymous token arrives asynchronously after cancellation.
        waitUntil { AppInfo.token.isNotEmpty() }
        assertTrue(anonymous())
        // the phone is free again: its next login makes a new account
        assertTrue(runBlocking { runCatching { AccountService.service.requestInfo("user01") }.isFailure })
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndKeepsTheAccount() {
        val screen = codeScreen()
        waitUntil { server.outbox("13800000001").size == 2 }
        // Enters a code that cannot match: if the sent code is 000000 the test types 111111,
        // otherwise it types 000000.
        screen.binding.etCode.setText(if (server.outbox("13800000001").last() == "000000") "111111" else "000000")
        alert(screen).binding.utilTvPositive.performClick()
        waitUntil {
            screen.supportFragmentManager.fragments.filterIsInstance<AlertDialog>()
                .any { it.binding.utilTvMessage.text.toString() == "验证码错误或已过期" }
        }
        // After a rejected code, both the session and the server account remain.
        assertTrue(AppInfo.isSignedIn)
        assertEquals("user01", runBlocking { AccountService.service.requestInfo("user01").data?.username })
    }

    @Test
    fun signingOutFromTheSettingsGoesBackAnonymous() {
        // Kept to show that sign-out replaced the token rather than keeping it.
        val signedIn = AppInfo.token
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.tvLogout.performClick()
        val confirm = alert(settings)
        assertEquals(settings.getString(R.string.alert_logout), confirm.binding.utilTvMessage.text.toString())
        confirm.binding.utilTvPositive.performClick()

        waitUntil { settings.isFinishing }
        assertFalse(AppInfo.isSignedIn)
        assertNull(AppInfo.user)
        assertNotEquals(signedIn, AppInfo.token)
        assertTrue(anonymous())
    }
}

/*
 * Exercises the login screens end to end under Robolectric against the server that ServerTestBase
 * provides. It covers SMS login from the me tab, a WeChat login that must bind a phone, the login
 * gate of a personal page, the form checks and a rejected code. Each screen is built from the
 * intent the previous one started, so the chain follows the app's own navigation. Verification
 * codes are read from the server's outbox for the phone. Requests finish asynchronously, so the
 * tests wait on a condition and advance the main looper with idle before reading views.
 */
package com.calbedor.xkb.newsclient.account

import android.widget.TextView
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.account.activity.AccountBindActivity
import com.calbedor.xkb.newsclient.account.activity.AccountLoginActivity
import com.calbedor.xkb.newsclient.account.activity.AccountPersonalActivity
import com.calbedor.xkb.newsclient.main.activity.MainActivity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.fragment.IFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountLoginTest : ServerTestBase() {

    /**
     * Runs the main-looper tasks that fall due within the next 100 ms, so posted work such as
     * dialogs, toasts and countdown ticks has happened before a view is read.
     */
    private fun idle() = ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)

    /**
     * The send-code button and the code field belong to a shared verification-code widget, so both
     * are found by view id rather than through the activity binding.
     */
    private fun AccountLoginActivity.codeButton() = findViewById<TextView>(R.id.verification_code_edit_text_tv)

    private fun AccountLoginActivity.codeField() = findViewById<TextView>(R.id.verification_code_edit_text_et)

    private fun alert(activity: androidx.fragment.app.FragmentActivity): AlertDialog {
        idle()
        // Idling first lets a just-shown dialog attach; the last AlertDialog is the most recently
        // added one, and last() throws if none is showing.
        return activity.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().last()
    }

    @Test
    fun smsLoginFromTheMeTabShowsTheUserAndStatistics() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tvTabI.performClick()
        idle()
        val me = main.supportFragmentManager.fragments.filterIsInstance<IFragment>().single()
        me.binding.tvSignIn.performClick()
        // Consumes the intent that the sign-in tap started, so the login screen gets the same
        // extras the app would pass.
        val login = Robolectric.buildActivity(AccountLoginActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()

        login.binding.etPhoneNumber.setText("13800000001")
        idle()
        login.codeButton().performClick()
        // The code is sent asynchronously; an entry in the outbox for this phone shows that the
        // server has issued it.
        waitUntil { server.outbox("13800000001").isNotEmpty() }
        idle()
        // Right after a successful send, the button shows the start of its 60-second countdown.
        assertEquals("60s", login.codeButton().text.toString())
        // last() takes the newest code issued to this phone.
        login.codeField().text = server.outbox("13800000001").last()
        login.binding.cbProtocol.performClick()
        login.binding.tvPositive.performClick()

        waitUntil { login.isFinishing }
        assertTrue(AppInfo.isSignedIn)
        assertEquals("13800000001", AppInfo.phone)
        // The me tab refreshes after the login screen finishes, so its name and counts are read
        // only once the expected name has arrived.
        waitUntil { me.binding.tvName.text.toString() == "小明" }
        // user01 follows media01 and is followed by user02
        assertEquals("1", me.binding.tvAttention.text.toString())
        assertEquals("1", me.binding.tvFan.text.toString())
        assertEquals(login.getString(R.string.toast_sign_in_successful), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun weChatLoginOfAnUnboundAccountBindsAPhoneWithACode() {
        val login = Robolectric.buildActivity(AccountLoginActivity::class.java).setup().get()
        login.binding.tvWechat.performClick()
        // without the agreement ticked the code asks first, and agreeing goes on
        alert(login).binding.utilTvPositive.performClick()

        // peek leaves the intent in place, so the next line can still consume it.
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(AccountBindActivity::class.java.name, intent.component?.className)
        // An unbound WeChat account is not signed in until a phone is bound.
        assertFalse(AppInfo.isSignedIn)

        val bind = Robolectric.buildActivity(AccountBindActivity::class.java, intent).setup().get()
        bind.binding.etPhoneNumber.setText("13800000002")
        idle()
        bind.findViewById<TextView>(R.id.verification_code_edit_text_tv).performClick()
        waitUntil { server.outbox("13800000002").isNotEmpty() }
        bind.findViewById<TextView>(R.id.verification_code_edit_text_et).text = server.outbox("13800000002").last()
        bind.binding.cbProtocol.performClick()
        bind.binding.tvPositive.performClick()

        // Binding finishes both the bind screen and the login screen beneath it.
        waitUntil { bind.isFinishing && login.isFinishing }
        assertTrue(AppInfo.isSignedIn)
        assertEquals("user02", AppInfo.user?.username)
    }

    @Test
    fun anActionThatNeedsALoginOpensTheLoginScreen() {
        // A bare activity only hosts go(); the intent it starts then builds the personal page.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AccountPersonalActivity.go(host, "user02")
        val page = Robolectric.buildActivity(AccountPersonalActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitUntil { page.binding.user != null }
        page.binding.tvSubscribe.performClick()
        // No one is signed in here, so following shows the sign-in toast and starts the login
        // screen.
        assertEquals(page.getString(R.string.toast_sign_in), ShadowToast.getTextOfLatestToast())
        assertEquals(AccountLoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    @Test
    fun theFormIsCheckedBeforeAnythingIsSent() {
        val login = Robolectric.buildActivity(AccountLoginActivity::class.java).setup().get()
        login.binding.tvPositive.performClick()
        // With an empty phone, the submit tap stops at the phone hint toast.
        assertEquals(login.getString(R.string.account_sign_in_hint_phone_number), ShadowToast.getTextOfLatestToast())

        // the code button needs an 11-digit phone
        login.binding.etPhoneNumber.setText("1380000")
        idle()
        login.codeButton().performClick()
        assertEquals(login.getString(R.string.toast_correct_phone_number), ShadowToast.getTextOfLatestToast())
        // The seven-digit number fails the 11-digit check, so nothing reaches the server's outbox.
        assertTrue(server.outbox("1380000").isEmpty())
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndKeepsTheScreen() {
        val login = Robolectric.buildActivity(AccountLoginActivity::class.java).setup().get()
        login.binding.etPhoneNumber.setText("13800000001")
        // 000000 is entered as a code the server did not issue for this phone.
        login.codeField().text = "000000"
        login.binding.tvPositive.performClick()
        // the agreement is asked for first
        val reminder = alert(login)
        assertEquals(login.getString(R.string.alert_agree_agreement), reminder.binding.utilTvMessage.text.toString())
        reminder.binding.utilTvPositive.performClick()

        // The error dialog carries the server's message text, so the test waits for a dialog
        // showing exactly that text.
        waitUntil {
            login.supportFragmentManager.fragments.filterIsInstance<AlertDialog>()
                .any { it.binding.utilTvMessage.text.toString() == "验证码错误或已过期" }
        }
        assertFalse(login.isFinishing)
        assertFalse(AppInfo.isSignedIn)
    }
}

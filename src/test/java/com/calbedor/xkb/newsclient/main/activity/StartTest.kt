/*
 * Drives start-up from LauncherActivity as a user would: the consent dialog, anonymous sign-in,
 * the ad and its countdown, and gray mode. It also covers deep links from an Intent or a WeChat
 * message, and the main screen's tabs. Robolectric only records started activities, so each step
 * takes the Intent its screen started and builds the next activity with next, which also checks
 * the target class. Tests that skip consent set AppInfo.policyVersion to 1 first, and then the
 * launcher goes on without waiting for the dialog.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.dialog.PolicyDialog
import com.calbedor.xkb.newsclient.main.fragment.CommunityFragment
import com.calbedor.xkb.newsclient.main.fragment.IFragment
import com.calbedor.xkb.newsclient.main.fragment.SquareFragment
import com.calbedor.xkb.newsclient.news.activity.NewsDetailActivity
import com.calbedor.xkb.newsclient.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The program's start as its users start it: LauncherActivity, the manifest's launcher.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest : ServerTestBase() {

    /**
     * The dialog is added through a fragment transaction, so the looper is idled first. single()
     * fails if none is shown, or more than one.
     */
    private fun policyDialog(activity: FragmentActivity): PolicyDialog {
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.filterIsInstance<PolicyDialog>().single()
    }

    /** Starts the activity that [from] started last. */
    private fun <T : android.app.Activity> next(from: android.app.Activity, cls: Class<T>): T {
        // nextStartedActivity removes the Intent it returns, so the same start cannot be taken
        // twice from one activity.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun firstStartWithConsentSignsInAnonymouslyAndShowsTheColumns() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        policyDialog(launcher).binding.btnPositive.performClick()
        // Both the next screen's start and the token arrive later, so the test waits for both.
        // Peeking leaves the Intent in place for next.
        waitUntil { shadowOf(launcher).peekNextStartedActivity() != null && AppInfo.token.isNotEmpty() }
        assertTrue(AppInfo.isPolicyAgreed)
        assertTrue(AppInfo.deviceId.isNotEmpty())
        // The token is anonymous, so isSignedIn stays false.
        assertFalse(AppInfo.isSignedIn)
        assertTrue(launcher.isFinishing)

        // the seed has an ad: skipping it opens the main screen
        val ad = next(launcher, AdActivity::class.java)
        ad.findViewById<android.view.View>(com.calbedor.xkb.newsclient.R.id.tv_pass).performClick()
        val main = next(ad, MainActivity::class.java)
        // The column titles come from the server, so the test waits until both appear among the
        // shown texts.
        waitUntil { shownTexts(main.window.decorView).containsAll(listOf("要闻", "直播")) }
    }

    @Test
    fun declinedConsentClosesTheLauncherWithoutSigningIn() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        policyDialog(launcher).binding.btnNegative.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(launcher.isFinishing)
        assertFalse(AppInfo.isPolicyAgreed)
        assertTrue(AppInfo.token.isEmpty())
        // Declining starts no screen and fetches no token.
        assertTrue(shadowOf(launcher).nextStartedActivity == null)
    }

    @Test
    fun theAdCountsDownThenOpensTheMainScreen() {
        AppInfo.policyVersion = 1
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        waitUntil { shadowOf(launcher).peekNextStartedActivity() != null }
        val ad = next(launcher, AdActivity::class.java)
        val count = ad.findViewById<android.widget.TextView>(com.calbedor.xkb.newsclient.R.id.tv_pass)
        val first = count.text.toString()
        // One second of looper time must change the countdown text.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue("$first then ${count.text}", first != count.text.toString())
        // The clock runs one second past the ad's duration, for example 4 seconds for a duration
        // of 3. The ad must then finish and start MainActivity.
        ShadowLooper.idleMainLooper(AppInfo.ad!!.duration.toLong() + 1, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(ad.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(ad).nextStartedActivity.component?.className)
    }

    @Test
    fun storedGrayModeGraysTheNewsTabOfANewMainScreen() {
        // Gray mode is set both on the server and in the stored AppInfo value.
        server.gray(true)
        AppInfo.isGray = true
        AppInfo.policyVersion = 1
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        waitUntil { shadowOf(launcher).peekNextStartedActivity() != null }
        val ad = next(launcher, AdActivity::class.java)
        ad.findViewById<android.view.View>(com.calbedor.xkb.newsclient.R.id.tv_pass).performClick()
        val main = next(ad, MainActivity::class.java)
        // Gray is applied as a layer paint carrying a ColorMatrixColorFilter. View has no public
        // getter for mLayerPaint, so it is read by reflection.
        val paint = android.view.View::class.java.getDeclaredField("mLayerPaint").apply { isAccessible = true }.get(main.window.decorView)
        assertTrue((paint as android.graphics.Paint?)?.colorFilter is android.graphics.ColorMatrixColorFilter)
    }

    @Test
    fun aDeepLinkOpensTheArticle() {
        AppInfo.policyVersion = 1
        // Consent and a device id are stored beforehand, so the main screen starts without the
        // launcher steps.
        AppInfo.deviceId = "device-1"
        // The link carries article id 1001. That id must reach NewsDetailActivity in one of its
        // extras; which key holds it is not checked.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("xkb://app/details?id=1001"))
            .setClass(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, detail.component?.className)
        assertTrue(detail.extras!!.keySet().any { detail.extras!!.get(it) == "1001" })
    }

    @Test
    fun aWeChatMessageOpensItsDeepLinkInTheMainScreen() {
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // onReq is called directly with a request whose messageExt holds the link. The entry must
        // pass the link on as the data of the MainActivity Intent.
        entry.onReq(ShowMessageFromWX.Req().apply {
            message = WXMediaMessage().apply { messageExt = "xkb://app/details?id=1001" }
        })
        val intent = shadowOf(entry).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertEquals("xkb://app/details?id=1001", intent.dataString)
    }

    @Test
    fun theTabsSwitchPagesAndThePlusButtonOpensThePublishPanel() {
        AppInfo.policyVersion = 1
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // go starts MainActivity from the application context, and the screen is built from the
        // Intent that context recorded.
        MainActivity.go(context)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        val binding = main.binding
        binding.tvTabCommunity.performClick()
        ShadowLooper.idleMainLooper()
        // The community tab is page 2 of the ViewPager2, and the me tab is page 3.
        assertEquals(2, binding.viewPage2.currentItem)
        // the square's and the me tab's first answers land in this test, not while the next test starts
        val square = main.supportFragmentManager.fragments.filterIsInstance<CommunityFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<SquareFragment>().single()
        waitUntil { square.binding.topicVisible != null && square.binding.rvDynamic.adapter!!.itemCount > 0 }
        binding.tvTabI.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(3, binding.viewPage2.currentItem)
        val me = main.supportFragmentManager.fragments.filterIsInstance<IFragment>().single()
        waitUntil { me.binding.rvActivity.adapter!!.itemCount > 0 }

        // The plus button shows the publish panel, and its break item must open
        // NewsDetailLinkActivity.
        binding.ivPlus.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(binding.clNew.isShown)
        binding.tvBreak.performClick()
        assertEquals(
            com.calbedor.xkb.newsclient.news.activity.NewsDetailLinkActivity::class.java.name,
            shadowOf(main).nextStartedActivity.component?.className
        )
    }
}

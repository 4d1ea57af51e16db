/*
 * Tests the "me" tab of the main screen in three states: signed in, signed out and elder mode.
 * openMeTab builds MainActivity into main, taps the tab and returns the single IFragment. open
 * taps a view and returns the class name and String extra of the next started activity. Each open
 * call consumes one started intent, so the entries are checked one at a time in the order they are
 * tapped. Signed in, every entry leads to its own screen; signed out, entries lead to login; and
 * in elder mode a likes entry replaces the statistics.
 */
package com.calbedor.xkb.newsclient.main.fragment

import android.view.View
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.account.signIn
import com.calbedor.xkb.newsclient.account.activity.AccountCertifyActivity
import com.calbedor.xkb.newsclient.account.activity.AccountLoginActivity
import com.calbedor.xkb.newsclient.account.activity.AccountPersonalActivity
import com.calbedor.xkb.newsclient.main.activity.FragmentActivity
import com.calbedor.xkb.newsclient.main.activity.MainActivity
import com.calbedor.xkb.newsclient.main.activity.MainInvitationActivity
import com.calbedor.xkb.newsclient.main.activity.SettingActivity
import com.calbedor.xkb.newsclient.main.activity.TabActivity
import com.calbedor.xkb.newsclient.main.activity.WebActivity
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.message.activity.MessageActivity
import com.calbedor.xkb.newsclient.news.activity.NewsActivityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The "me" tab, reached by the fourth bottom tab of the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class IFragmentTest : ServerTestBase() {

    /**
     * Set by openMeTab; open reads started intents from its shadow.
     */
    private lateinit var main: MainActivity

    private fun openMeTab(): IFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tvTabI.performClick()
        // Runs the tab's pending fragment work, so the IFragment exists before the lookup.
        ShadowLooper.idleMainLooper()
        return main.supportFragmentManager.fragments.filterIsInstance<IFragment>().single()
    }

    /** Taps [view] and gives the screen it starts: its class name and String extra. */
    private fun open(view: View): Pair<String?, String?> {
        view.performClick()
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(main).nextStartedActivity
        // Expects every tap to have started an activity. The class name is null if the intent
        // carries no component.
        return intent.component?.className to intent.getStringExtra(String::class.java.name)
    }

    @Test
    fun profileStatisticsActivitiesAndEveryEntry() {
        server.signIn("13800000001")
        val fragment = openMeTab()
        val b = fragment.binding
        // The profile name and the article list load asynchronously, so the test waits for both
        // before reading the counts.
        waitUntil { b.tvName.text.toString() == "小明" && fragment.newsAdapter.data.isNotEmpty() }
        // follows user01 → media01; fan user02; likes m3 and 1001; moments of user01 in the seed
        assertEquals(listOf("1", "1", "2"), listOf(b.tvAttention, b.tvFan, b.tvLike).map { it.text.toString() })
        // The moment count is compared with the signed-in user's own statistics instead of a fixed
        // number.
        assertEquals(AppInfo.user!!.statistics!!.numberOfDynamic.toString(), b.tvDynamic.text.toString())
        assertEquals(View.GONE, b.tvSignIn.visibility)

        // The avatar opens the personal page with the user's own account id.
        assertEquals(AccountPersonalActivity::class.java.name to "user01", open(b.rivAvatar))
        assertEquals(TabActivity::class.java.name, open(b.viewAttention).first)
        assertEquals(FragmentActivity::class.java.name, open(b.viewFan).first)
        assertEquals(TabActivity::class.java.name, open(b.viewLike).first)
        assertEquals(FragmentActivity::class.java.name, open(b.viewDynamic).first)
        assertEquals(AccountCertifyActivity::class.java.name, open(b.tvMedia).first)
        // Entries that open a fragment host are identified by the fragment class name ending their
        // String extra.
        assertTrue(open(b.tvMyCollection).second!!.endsWith("NewsMyCollectionFragment"))
        assertTrue(open(b.tvNewsBreaking).second!!.endsWith("ClueMineFragment"))
        assertTrue(open(b.tvBrowsingHistory).second!!.endsWith("NewsBrowsingHistoryFragment"))
        assertTrue(open(b.tvPush).second!!.endsWith("MessagePushFragment"))
        assertEquals(WebActivity::class.java.name, open(b.tvMall).first)
        // The activity entry's URL is the page URL followed by the account id.
        assertEquals(WebActivity::class.java.name to Page.ACTIVITY_MIME.url + AppInfo.user!!.accountId, open(b.tvActivity))
        assertEquals(MainInvitationActivity::class.java.name, open(b.tvTabInvitationCode).first)
        assertEquals(MessageActivity::class.java.name, open(b.ivMessage).first)
        assertEquals(SettingActivity::class.java.name, open(b.ivSetting).first)
        assertEquals(NewsActivityActivity::class.java.name, open(b.tabViewActivity.findViewById(R.id.tab_view_tv_more)).first)
    }

    @Test
    fun signedOutEntriesAskForSignIn() {
        val fragment = openMeTab()
        val b = fragment.binding
        assertEquals(View.VISIBLE, b.tvSignIn.visibility)
        // Signed out, the collection entry starts the login screen and shows a sign-in toast.
        assertEquals(AccountLoginActivity::class.java.name, open(b.tvMyCollection).first)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(AccountLoginActivity::class.java.name, open(b.tvSignIn).first)
        // the avatar of nobody opens nothing
        b.rivAvatar.performClick()
        // null means the tap queued no started activity.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun elderModeShowsMyLikesInsteadOfStatisticsAndMessages() {
        server.signIn("13800000001")
        // Set after sign-in and before the tab opens, so the tab is built in elder mode.
        AppInfo.isElder = true
        val b = openMeTab().binding
        assertEquals(
            listOf(View.VISIBLE, View.GONE, View.GONE, View.INVISIBLE),
            listOf(b.tvMyLikesElder, b.viewAttention, b.tvNewsBreaking, b.ivMessage).map { it.visibility }
        )
        assertTrue(open(b.tvMyLikesElder).second!!.endsWith("NewsMyLikesFragment"))
        b.rivAvatar.performClick()
        // In elder mode the avatar opens nothing, even while signed in.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }
}

/*
 * Checks personal pages while signed in as user01: a media account's header and two tabs,
 * following and unfollowing another user, and reporting a user from the share menu. Each page
 * opens through AccountPersonalActivity.go from a bare host activity. Expected values come from
 * the server's fixtures. The fans helper reads statistics from the server directly, so a count on
 * screen can be checked against stored state.
 */
package com.calbedor.xkb.newsclient.account

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.account.activity.AccountPersonalActivity
import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.dynamic.fragment.DynamicListFragment
import com.calbedor.xkb.newsclient.main.activity.ReportActivity
import com.calbedor.xkb.newsclient.main.dialog.ShareDialog
import com.calbedor.xkb.newsclient.news.fragment.NewsPersonFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AccountPersonalTest : ServerTestBase() {

    private fun idle() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

    /** The page of [username] as a list row or a moment's avatar opens it. */
    private fun page(username: String): AccountPersonalActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AccountPersonalActivity.go(host, username)
        // Builds the page from the intent that go() started, so the username arrives the way the
        // app sends it.
        return Robolectric.buildActivity(AccountPersonalActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * Asks the server directly and blocks until the reply arrives; !! fails the test when the
     * reply has no data.
     */
    private fun fans(username: String) = runBlocking { AccountService.service.requestInfo(username).data!! }

    @Before
    fun signIn() {
        // Every test here runs as the account behind 13800000001, which the report test shows is
        // user01.
        server.signIn("13800000001")
    }

    @Test
    fun aMediaAccountsPageShowsItsHeaderNewsAndMoments() {
        val page = page("media01")
        waitUntil { page.binding.tvName.text.toString() == "新快报官方号" }
        assertEquals("新快报官方自媒体账号", page.binding.tvIntroduction.text.toString())
        assertEquals("2", page.binding.tvNumberOfFans.text.toString())
        assertEquals(View.VISIBLE, page.binding.rlMagicIndicator.visibility)

        // the news tab comes first; the moments tab loads when it is shown
        var news: NewsPersonFragment? = null
        // Each pass idles the looper so the pager can create the news fragment and its list can
        // load; firstOrNull and == true keep the check false while either is still missing.
        waitUntil {
            idle()
            news = page.supportFragmentManager.fragments.filterIsInstance<NewsPersonFragment>().firstOrNull()
            news?.baseListAdapter?.data?.isNotEmpty() == true
        }
        assertEquals(listOf("1071"), news!!.baseListAdapter.data.map { it.id })
        // Switching to the second page makes the pager create the moments fragment, which then
        // loads its own list.
        page.binding.viewPager2.currentItem = 1
        var moments: DynamicListFragment? = null
        waitUntil {
            idle()
            moments = page.supportFragmentManager.fragments.filterIsInstance<DynamicListFragment>().firstOrNull()
            moments?.baseListAdapter?.data?.isNotEmpty() == true
        }
        assertEquals(listOf("m3"), moments!!.baseListAdapter.data.map { it.id })
    }

    @Test
    fun followingAndUnfollowingChangeTheFanCount() {
        val page = page("user02")
        waitUntil { page.binding.tvName.text.toString() == "小红" }
        // a user who is not media has only the moments tab
        assertEquals(View.GONE, page.binding.rlMagicIndicator.visibility)
        assertEquals(View.VISIBLE, page.binding.tvSubscribe.visibility)
        assertEquals("0", page.binding.tvNumberOfFans.text.toString())

        // Following needs no confirmation and raises the count from 0 to 1.
        page.binding.tvSubscribe.performClick()
        waitUntil { page.binding.tvNumberOfFans.text.toString() == "1" }
        assertTrue(page.binding.user!!.isSubscribed)
        // The server's own statistics must agree with the page.
        assertEquals(1, fans("user02").statistics!!.numberOfFans)

        // Keeps the second tap on the same button more than a second after the first.
        Thread.sleep(1000)
        page.binding.tvSubscribe.performClick()
        idle()
        // Unfollowing asks first, and single() checks that exactly one dialog is showing.
        val confirm = page.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().single()
        assertEquals(page.getString(R.string.alert_unsubscribe), confirm.binding.utilTvMessage.text.toString())
        confirm.binding.utilTvPositive.performClick()
        waitUntil { page.binding.tvNumberOfFans.text.toString() == "0" }
        assertFalse(page.binding.user!!.isSubscribed)
        assertEquals(0, fans("user02").statistics!!.numberOfFans)

        // one's own page has no follow button
        page("user01").run { waitUntil { binding.user != null }; assertEquals(View.GONE, binding.tvSubscribe.visibility) }
    }

    @Test
    fun aUserIsReportedFromTheShareMenu() {
        val page = page("user02")
        waitUntil { page.binding.user != null }
        // scrolled to its end, the page keeps its toolbar, back arrow and share menu on screen
        page.binding.appBarLayout.setExpanded(false, false)
        idle()
        // getGlobalVisibleRect returns true only if part of the toolbar is on screen.
        assertTrue(page.binding.toolbar.getGlobalVisibleRect(Rect()))
        page.binding.toolbar.menu.performIdentifierAction(R.id.action_share, 0)
        idle()
        val share = page.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().single()
        val menu = share.binding.rvMenu as RecyclerView
        // The dialog's list is measured and laid out by hand, 1080 wide and at most 400 high, so
        // its first row has a view holder to click.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        menu.layout(0, 0, 1080, menu.measuredHeight)
        // Position 0 of the share menu is taken as the report entry.
        menu.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_parent).performClick()

        val report = Robolectric.buildActivity(ReportActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        report.binding.cbTypeFake.isChecked = true
        report.binding.tvSubmit.performClick()
        waitUntil { report.isFinishing }
        val stored = server.reports().single()
        // The stored report is expected to have type 2 for the checked fake box, the page's user
        // as target and the signed-in user as reporter.
        assertEquals("2", stored.get("type").asString)
        assertEquals("user02", stored.get("targetId").asString)
        assertEquals("user01", stored.get("username").asString)
    }
}

/*
 * Signs a user in against the test server, posts 21 clues as that user, then walks from the main
 * screen's tab to the user's clue list and on to a clue's detail page. Each screen is built by
 * Robolectric from the intent the previous one started, so the path follows the app's own
 * navigation. The checks cover the first page of 20 rows, a second page with the last clue, and
 * the script the detail page receives once it finishes loading.
 */
package com.calbedor.xkb.newsclient.clue

import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.account.data.Account
import com.calbedor.xkb.newsclient.clue.activity.ClueDetailActivity
import com.calbedor.xkb.newsclient.clue.api.ClueService
import com.calbedor.xkb.newsclient.clue.data.Clue
import com.calbedor.xkb.newsclient.clue.fragment.ClueMineFragment
import com.calbedor.xkb.newsclient.main.activity.FragmentActivity
import com.calbedor.xkb.newsclient.main.activity.MainActivity
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.fragment.IFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ClueMineTest : ServerTestBase() {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun myTipsFromTheMeTabPageWithTheirStateAndOpenTheDetailPage() {
        val phone = "13800000001"
        runBlocking {
            AppInfo.policyVersion = 1
            AppInfo.deviceId = "device-1"
            AccountService.getCode(phone)
            // The code that getCode just sent is read as the last entry in the server's outbox for
            // this phone, and the login returns a token.
            val token = AccountService.login(Account().apply { this.phone = phone; code = server.outbox(phone).last() }).data!!
            // The user info is fetched with the absolute form of the token, then stored by signIn
            // together with the token and phone.
            AppInfo.signIn(token, phone, AccountService.service.getUserInfo(AppInfo.getAbsoluteToken(token)).data!!)
            (1..21).forEach { ClueService.breakNews(Clue().apply { title = "爆料$it"; content = "内容"; this.phone = phone }, listOf(), listOf()) }
        }

        MainActivity.go(app)
        // MainActivity.go only records a start on the application; building from
        // nextStartedActivity runs the screen with that exact intent.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        main.binding.tvTabI.performClick()
        // Idling lets the tab's fragment transaction commit; single() fails if no IFragment, or
        // more than one, is present.
        ShadowLooper.idleMainLooper()
        main.supportFragmentManager.fragments.filterIsInstance<IFragment>().single().binding.tvNewsBreaking.performClick()
        val list = Robolectric.buildActivity(FragmentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<ClueMineFragment>().single()
        val rv = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // 21 clues were posted and the first page holds 20, so the list settles at 20.
        waitUntil { fragment.baseListAdapter.data.size == 20 }
        ShadowLooper.idleMainLooper()
        val first = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // Position 0 holds the last clue posted, so the list runs newest first, and a fresh clue
        // shows the reviewing state.
        assertEquals("爆料21", first.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(app.getString(R.string.reviewing), first.findViewById<TextView>(R.id.tv_state).text.toString())

        // the end of the list asks for the next page
        fragment.onLoadMore(fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout))
        // The second page brings the one remaining clue, making 21.
        waitUntil { fragment.baseListAdapter.data.size == 21 }

        first.findViewById<android.view.View>(R.id.cl_parent).performClick()
        val detail = Robolectric.buildActivity(ClueDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val web = detail.binding.progressWebView.findViewById<FrameLayout>(R.id.frame_layout).getChildAt(0) as WebView
        assertEquals(Page.CLUE_DETAIL.url, shadowOf(web).lastLoadedUrl)
        // WebView loads nothing here, so the client's start and finish callbacks are called by
        // hand to make the page run its script.
        shadowOf(web).webViewClient.onPageStarted(web, Page.CLUE_DETAIL.url, null)
        shadowOf(web).webViewClient.onPageFinished(web, Page.CLUE_DETAIL.url)
        val id = fragment.baseListAdapter.data[0].id
        val js = shadowOf(web).lastEvaluatedJavascript
        // The script doubles as the failure message; it must carry the current token and the
        // quoted id of the clue at row 0.
        assertTrue(js, js.startsWith("javascript:getDetailsParams(") && js.contains(AppInfo.getToken()) && js.contains("\"$id\""))
    }
}

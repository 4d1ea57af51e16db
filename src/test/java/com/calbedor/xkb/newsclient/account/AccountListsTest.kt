/*
 * Checks the user lists (fans, followed accounts, recommendations and search) against the local
 * server's fixed users. Each screen is opened from the intent its go method starts. list waits
 * until the wanted list fragment has its first page, and row lays the RecyclerView out so a row's
 * views can be tapped. Follow state is then confirmed on the server through following.
 */
package com.calbedor.xkb.newsclient.account

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.account.activity.AccountPersonalActivity
import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.account.data.User
import com.calbedor.xkb.newsclient.account.fragment.AccountMyAttentionFragment
import com.calbedor.xkb.newsclient.account.fragment.AccountMyFansFragment
import com.calbedor.xkb.newsclient.account.fragment.AccountRecommendationFragment
import com.calbedor.xkb.newsclient.account.fragment.AccountSearchFragment
import com.calbedor.xkb.newsclient.main.activity.SearchActivity
import com.calbedor.xkb.newsclient.main.activity.TabActivity
import com.calbedor.xkb.newsclient.main.fragment.BaseListFragment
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
import com.calbedor.xkb.newsclient.main.activity.FragmentActivity as HostActivity

@RunWith(RobolectricTestRunner::class)
class AccountListsTest : ServerTestBase() {

    /**
     * Runs main-looper tasks due within the next 100 ms of Robolectric's clock.
     */
    private fun idle() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

    /**
     * Asks the server, not the screen, whether the signed-in user follows username.
     */
    private fun following(username: String): Boolean =
        runBlocking { AccountService.service.requestInfo(username).data!!.isSubscribed }

    private fun <T : Activity> open(cls: Class<T>, go: (Activity) -> Unit): T {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        go(host)
        // nextStartedActivity holds the intent go started, and the target activity is built from
        // it.
        return Robolectric.buildActivity(cls, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** The list fragment of type [F] once its first page is in. */
    private inline fun <reified F : BaseListFragment<User>> FragmentActivity.list(): F {
        var fragment: F? = null
        // idle also runs inside the condition, so page results posted to the main thread land
        // between checks. The loop ends only when an F with a non-empty adapter exists.
        waitUntil {
            idle()
            fragment = supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()
            fragment?.baseListAdapter?.data?.isNotEmpty() == true
        }
        // Non-null here, because waitUntil fails the test when the condition never holds.
        return fragment!!
    }

    private fun Fragment.row(index: Int): View {
        val list = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Laid out at 1080 by up to 4000 px so the holder at index exists. A row beyond that
        // height is not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * Usernames in adapter order, compared as whole lists below.
     */
    private fun BaseListFragment<User>.names() = baseListAdapter.data.map { it.username }

    @Before
    fun signIn() {
        server.signIn("13800000001")
    }

    @Test
    fun myFansCanBeFollowedBackFromTheirRow() {
        val screen = open(HostActivity::class.java) { HostActivity.goUserMyFans(it) }
        val fans = screen.list<AccountMyFansFragment>()
        // The signed-in account has exactly one fan, user02.
        assertEquals(listOf("user02"), fans.names())
        val row = fans.row(0)
        assertEquals("小红", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("喜欢拍照", row.findViewById<TextView>(R.id.tv_introduction).text.toString())

        val follow = row.findViewById<TextView>(R.id.tv_subscribe)
        assertEquals(screen.getString(R.string.subscribe_text_view_unfollowed), follow.text.toString())
        follow.performClick()
        // The follow request answers asynchronously. The button text flips once it does, and only
        // then is the server asked.
        waitUntil { follow.text.toString() == screen.getString(R.string.subscribe_text_view_followed) }
        assertTrue(following("user02"))

        // a row opens that user's page
        row.findViewById<View>(R.id.layout_parent).performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(AccountPersonalActivity::class.java.name, intent.component?.className)
        // The username travels as a String extra keyed by String::class.java.name.
        assertEquals("user02", intent.getStringExtra(String::class.java.name))
    }

    @Test
    fun accountsIFollowCanBeUnfollowedFromTheirRowAfterConfirming() {
        val screen = open(TabActivity::class.java) { TabActivity.goMyFocus(it) }
        val attention = screen.list<AccountMyAttentionFragment>()
        assertEquals(listOf("media01"), attention.names())
        val row = attention.row(0)
        // a media account shows its organisation name and the V mark
        assertEquals("新快报官方号", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.riv_v).visibility)

        val unfollow = row.findViewById<TextView>(R.id.tv_subscribe)
        assertEquals(screen.getString(R.string.subscribe_text_view_followed), unfollow.text.toString())
        unfollow.performClick()
        idle()
        // The confirmation lives in the fragment's child manager, and single asserts there is
        // exactly one.
        val confirm = attention.childFragmentManager.fragments.filterIsInstance<AlertDialog>().single()
        assertEquals(screen.getString(R.string.alert_unsubscribe), confirm.binding.utilTvMessage.text.toString())
        // The unfollow goes out only after confirming, so waitUntil waits for the text to flip
        // back.
        confirm.binding.utilTvPositive.performClick()
        waitUntil { unfollow.text.toString() == screen.getString(R.string.subscribe_text_view_unfollowed) }
        assertFalse(following("media01"))
    }

    @Test
    fun recommendationsPutMediaFirstAndLeaveMeOut() {
        val screen = open(HostActivity::class.java) { HostActivity.goUserRecommendation(it) }
        val recommended = screen.list<AccountRecommendationFragment>()
        // The order is checked too: media01 comes before user02.
        assertEquals(listOf("media01", "user02"), recommended.names())
    }

    @Test
    fun searchingFindsUsersByName() {
        val search = open(SearchActivity::class.java) { SearchActivity.go(it) }
        search.binding.etSearch.setText("小红")
        // Sends the search action the way the keyboard would.
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        // users are the fourth result tab
        search.binding.viewPager2.currentItem = 3
        // list waits for the users fragment's first page after the page switch.
        val found = search.list<AccountSearchFragment>()
        assertEquals(listOf("user02"), found.names())
    }
}

/*
 * Covers following topics from the all-topics list, the topic detail screen and the second tab of
 * the user's follows, reading the server's topic after each tap to confirm the change landed.
 * Signed in as the phone's user, t1 and t2 start out followed and t3 does not. Signing in, screen
 * starts, taps, row lookups and throttle waits come from CommunityTestBase.
 */
package com.calbedor.xkb.newsclient.topic

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbedor.xkb.newsclient.CommunityTestBase
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.activity.AccountLoginActivity
import com.calbedor.xkb.newsclient.dynamic.fragment.DynamicListFragment
import com.calbedor.xkb.newsclient.main.api.ApiClient
import com.calbedor.xkb.newsclient.main.activity.FragmentActivity
import com.calbedor.xkb.newsclient.main.activity.TabActivity
import com.calbedor.xkb.newsclient.topic.activity.TopicDetailActivity
import com.calbedor.xkb.newsclient.topic.api.TopicService
import com.calbedor.xkb.newsclient.topic.fragment.TopicListFragment
import com.calbedor.xkb.newsclient.topic.fragment.TopicMyFocusFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TopicTest : CommunityTestBase() {

    /**
     * Reads a topic straight from the server's detail API, outside any screen, to check what a tap
     * actually stored.
     */
    private fun serverTopic(id: String) = runBlocking { TopicService.service.requestDetail(id).data!!.first() }

    private fun topicList(activity: androidx.fragment.app.FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<TopicListFragment>().single()

    @Test
    fun allTopicsListFollowsATopic() {
        signIn("13800000001") // user01 follows t1 and t2
        val activity = start(FragmentActivity::class.java) { FragmentActivity.goTopicList(it) }
        val fragment = topicList(activity)
        waitUntil { fragment.baseListAdapter.data.size == 3 }
        // Rows follow the order t1, t2, t3, so row 0 shows followed and row 2 does not.
        assertEquals(listOf("t1", "t2", "t3"), fragment.baseListAdapter.data.map { it.id })
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals("已订阅", list.row(0).child<TextView>(R.id.tv_subscribe).text.toString())

        val follow = list.row(2).child<TextView>(R.id.tv_subscribe)
        assertEquals("+ 订阅", follow.text.toString())
        follow.tap()
        // Following t3 from the list changes its label and gives it one follower on the server.
        waitUntil { follow.text.toString() == "已订阅" }
        assertTrue(serverTopic("t3").isSubscribed)
        assertEquals(1, serverTopic("t3").numberOfSubscription)
    }

    @Test
    fun followingWhileSignedOutAsksToSignIn() {
        val activity = start(FragmentActivity::class.java) { FragmentActivity.goTopicList(it) }
        val fragment = topicList(activity)
        waitUntil { fragment.baseListAdapter.data.size == 3 }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.row(2).child<View>(R.id.tv_subscribe).tap()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(AccountLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Signed out, the tap shows the sign-in toast, opens the login screen and leaves t3 with
        // no followers.
        assertEquals(0, serverTopic("t3").numberOfSubscription)
    }

    @Test
    fun topicDetailFollowsAndUnfollowsWithTheCountAndListsHotAndNewMoments() {
        signIn("13800000001")
        val activity = start(TopicDetailActivity::class.java) { TopicDetailActivity.go(it, "t1") }
        val binding = activity.binding
        waitUntil { binding.tvTitle.text.toString() == "城市记忆" }
        assertEquals("2 人关注", binding.numberOfSubscription.text.toString())
        assertEquals("已订阅", binding.tvSubscribe.text.toString())

        binding.tvSubscribe.tap()
        // Unfollowing lowers the count from 2 to 1 and resets the button; following again brings
        // it back to 2.
        waitUntil { binding.numberOfSubscription.text.toString() == "1 人关注" }
        assertEquals("+ 订阅", binding.tvSubscribe.text.toString())
        assertFalse(serverTopic("t1").isSubscribed)

        // afterThrottle comes between two taps on the same button.
        afterThrottle()
        binding.tvSubscribe.tap()
        waitUntil { binding.numberOfSubscription.text.toString() == "2 人关注" }
        assertEquals(2, serverTopic("t1").numberOfSubscription)

        // The detail screen's two moment lists in order: hot first, new second; the new list loads
        // once its page is selected.
        val (hot, new) = activity.supportFragmentManager.fragments.filterIsInstance<DynamicListFragment>()
        waitUntil { hot.baseListAdapter.data.isNotEmpty() }
        assertEquals(listOf("m1", "m5"), hot.baseListAdapter.data.map { it.id })
        binding.viewPager2.currentItem = 1
        waitUntil { new.baseListAdapter.data.isNotEmpty() }
        assertEquals(listOf("m1", "m5"), new.baseListAdapter.data.map { it.id })
    }

    @Test
    fun aFollowThatFailsOfflineCanBeTriedAgain() {
        signIn("13800000001")
        val list = start(FragmentActivity::class.java) { FragmentActivity.goTopicList(it) }.let(::topicList)
        waitUntil { list.baseListAdapter.data.size == 3 }
        val follow = list.requireView().findViewById<RecyclerView>(R.id.recycler_view).row(2).child<TextView>(R.id.tv_subscribe)
        val detail = start(TopicDetailActivity::class.java) { TopicDetailActivity.go(it, "t1") }.binding
        waitUntil { detail.numberOfSubscription.text.toString() == "2 人关注" }

        val online = ApiClient.baseUrl
        // Port 1 on the local host refuses connections, so both taps fail; the sleep and idle let
        // those failures arrive before the address is restored.
        ApiClient.baseUrl = "http://127.0.0.1:1/" // no network
        follow.tap()
        detail.tvSubscribe.tap()
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        ApiClient.baseUrl = online
        afterThrottle()
        follow.tap()
        waitUntil { follow.text.toString() == "已订阅" }
        afterThrottle()
        detail.tvSubscribe.tap()
        waitUntil { detail.numberOfSubscription.text.toString() == "1 人关注" }
        // The retries succeed only if the failed taps left the state unchanged: t3 becomes
        // followed and t1 unfollowed.
        assertEquals(listOf(true, false), listOf(serverTopic("t3").isSubscribed, serverTopic("t1").isSubscribed))
    }

    @Test
    fun topicsIFollowAreTheSecondTabOfMyFollows() {
        signIn("13800000001")
        val activity = start(TabActivity::class.java) { TabActivity.goMyFocus(it) }
        // Selecting index 1 creates the followed-topics fragment, which lists only t1 and t2.
        activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager_2).currentItem = 1
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<TopicMyFocusFragment>().single()
        waitUntil { fragment.baseListAdapter.data.isNotEmpty() }
        assertEquals(listOf("t1", "t2"), fragment.baseListAdapter.data.map { it.id })
    }
}

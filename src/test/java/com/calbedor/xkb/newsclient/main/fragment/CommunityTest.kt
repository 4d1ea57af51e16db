/*
 * Tests the community tab of the main screen: the square page, with topic chips and paged moments,
 * and the following page, with recommended accounts and articles. openCommunity builds
 * MainActivity, keeps it in main, taps the tab and returns the single CommunityFragment. page then
 * picks one of that fragment's child pages. assertFirstRowsSeen lays the whole window out at
 * display size and checks that each list's first row is visible and not under the sticky header.
 * Started screens are read back from main's shadow as intents, and some are then built from those
 * intents to check their content.
 */
package com.calbedor.xkb.newsclient.main.fragment

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.calbedor.xkb.newsclient.CommunityTestBase
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.adapter.AccountAdapter
import com.calbedor.xkb.newsclient.account.fragment.AccountRecommendationFragment
import com.calbedor.xkb.newsclient.dynamic.activity.DynamicDetailActivity
import com.calbedor.xkb.newsclient.dynamic.adapter.DynamicAdapter
import com.calbedor.xkb.newsclient.dynamic.api.DynamicService
import com.calbedor.xkb.newsclient.dynamic.data.Publication
import com.calbedor.xkb.newsclient.main.activity.MainActivity
import com.calbedor.xkb.newsclient.main.dialog.PreviewImageDialog
import com.calbedor.xkb.newsclient.main.dialog.PreviewVideoDialog
import com.calbedor.xkb.newsclient.main.dialog.QrDialog
import com.calbedor.xkb.newsclient.news.adapter.NewsAdapter
import com.calbedor.xkb.newsclient.topic.activity.TopicDetailActivity
import com.calbedor.xkb.newsclient.topic.fragment.TopicListFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The qualifiers fix the screen at 360 by 780 dp, and assertFirstRowsSeen lays out at exactly that
 * display size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class CommunityTest : CommunityTestBase() {

    /**
     * Set by openCommunity. Tests read started intents from it, so openCommunity has to run first.
     */
    private lateinit var main: MainActivity

    /** The bottom "community" tab of the main screen. */
    private fun openCommunity(): CommunityFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tvTabCommunity.tap()
        return main.supportFragmentManager.fragments.filterIsInstance<CommunityFragment>().single()
    }

    /**
     * single() fails unless exactly one child fragment of type F exists, for example when the
     * pager has not yet created that page.
     */
    private inline fun <reified F> CommunityFragment.page(): F =
        childFragmentManager.fragments.filterIsInstance<F>().single()

    /**
     * Lays the main screen out at the display's size, unscrolled by the test: [page] opened at its
     * top (a refresh's fullScroll hands focus to no list), so each list's first row is on screen,
     * clear of the sticky [header].
     */
    private fun assertFirstRowsSeen(page: NestedScrollView, header: View, vararg lists: RecyclerView) {
        // Measures and lays out the decor view at exactly the display's pixel size, so global
        // visible rects match a real screen.
        val size = main.resources.displayMetrics
        main.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY))
            layout(0, 0, size.widthPixels, size.heightPixels)
        }
        // The rect the header occupies on screen. A first row counts as seen only if it has a
        // visible rect and that rect does not intersect this one.
        val covered = Rect().apply { header.getGlobalVisibleRect(this) }
        lists.forEach { val row = Rect(); assertTrue(it.getChildAt(0).getGlobalVisibleRect(row) && !Rect.intersects(row, covered)) }
    }

    @Test
    fun squareShowsTopicChipsAndAllMomentsLoadsMoreAndShares() {
        signIn("13800000001")
        // 17 published moments plus the seeded ones give a first page of 20. One load-more then
        // adds 2, for 22 in all.
        runBlocking { repeat(17) { DynamicService.publish(Publication().apply { content = "动态$it" }, emptyList()) } }
        val community = openCommunity()
        val square = community.page<SquareFragment>()
        val moments = square.binding.rvDynamic.adapter as DynamicAdapter
        // Waits for both lists, the moments page and the 3 topic chips, before checking layout.
        waitUntil { moments.data.size == 20 && square.binding.rvTopic.adapter!!.itemCount == 3 }
        assertFirstRowsSeen(square.binding.nestedScrollView, square.binding.tabViewTop, square.binding.rvTopic, square.binding.rvDynamic)
        // Calls the load-more callback directly instead of swiping the refresh layout.
        square.onLoadMore(square.binding.smartRefreshLayout)
        waitUntil { moments.data.size == 22 }
        assertEquals(listOf("m3", "m4", "m5"), moments.data.takeLast(3).map { it.id })

        square.binding.rvTopic.row(0).tap()
        val topic = shadowOf(main).nextStartedActivity
        assertEquals(TopicDetailActivity::class.java.name, topic.component?.className)
        // The topic id travels as a String extra keyed by String's class name.
        assertEquals("t1", topic.getStringExtra(String::class.java.name))
        square.binding.tabViewTop.findViewById<View>(R.id.tab_view_tv_more).tap()
        // The topic header's "more" button starts the fragment host with TopicListFragment's class
        // name as its extra.
        assertEquals(TopicListFragment::class.java.name, shadowOf(main).nextStartedActivity.getStringExtra(String::class.java.name))

        // m2, the single-image moment, is 18th now
        val m2 = moments.data.indexOfFirst { it.id == "m2" }
        square.binding.rvDynamic.row(m2).findViewById<View>(R.id.iv_thumb).tap()
        val image = square.childFragmentManager.fragments.filterIsInstance<PreviewImageDialog>().single()
        // A single-image moment opens the preview on picture 0 of 1.
        assertEquals(0, image.binding.current)
        assertEquals(1, image.binding.sum)
        val m4 = moments.data.indexOfFirst { it.id == "m4" }
        square.binding.rvDynamic.row(m4).findViewById<View>(R.id.iv_thumb).tap()
        val video = square.childFragmentManager.fragments.filterIsInstance<PreviewVideoDialog>().single()
        // The video preview gets a URL ending with the file path the test server serves.
        assertTrue(video.url!!.endsWith("/files/video-1.mp4"))

        square.binding.rvDynamic.row(0).findViewById<View>(R.id.layout_parent).tap()
        // Built from the started intent, so the detail screen shows the tapped row's content.
        val detail = Robolectric.buildActivity(DynamicDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(moments.data[0].content, detail.binding.tvContent.text.toString())

        // The share state has to be true before tapping share opens QrDialog.
        assertTrue(community.binding.shareable == true)
        community.binding.ivShare.tap()
        assertTrue(community.childFragmentManager.fragments.any { it is QrDialog })
    }

    // A small phone, where the first article ends below the screen: focusing it scrolled the page.
    @Test
    @Config(qualifiers = "+h533dp")
    fun followingPageShowsRecommendedAccountsAndCommunityArticles() {
        signIn("13800000001")
        val community = openCommunity()
        // Item 0 of the pager is the following page.
        community.binding.viewPager2.currentItem = 0
        val attention = community.page<AttentionFragment>()
        val users = attention.binding.rvUser.adapter as AccountAdapter
        val news = attention.binding.rvNews.adapter as NewsAdapter
        waitUntil { users.data.isNotEmpty() && news.data.isNotEmpty() }
        assertEquals(listOf("media01", "user02"), users.data.map { it.username })
        // Sorted, because only which articles are present is asserted, not their order.
        assertEquals(listOf("1071", "1072"), news.data.map { it.id }.sorted())
        assertFirstRowsSeen(attention.binding.nestedScrollView, attention.binding.tabViewUserTop, attention.binding.rvUser, attention.binding.rvNews)

        attention.binding.tabViewUserTop.findViewById<View>(R.id.tab_view_tv_more).tap()
        assertEquals(AccountRecommendationFragment::class.java.name, shadowOf(main).nextStartedActivity.getStringExtra(String::class.java.name))
    }
}

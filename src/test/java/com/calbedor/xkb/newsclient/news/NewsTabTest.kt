/*
 * Checks the news and video tabs against the test server's columns. openNewsTab starts
 * MainActivity and waits for the news fragment and a non-empty column pager. page<T>() waits for a
 * child fragment of the given type, since pager pages appear only once shown. The tests cover the
 * home column's hot list, banner, row styles and a tap that marks an article read and opens it.
 * They also cover the live and banner pages, and a video column whose later pages load on a
 * pull-up at the end of its scroll view.
 */
package com.calbedor.xkb.newsclient.news

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.main.activity.MainActivity
import com.calbedor.xkb.newsclient.news.activity.NewsDetailActivity
import com.calbedor.xkb.newsclient.news.data.Draft
import com.calbedor.xkb.newsclient.news.fragment.NewsFragment
import com.calbedor.xkb.newsclient.news.fragment.NewsListBannerFragment
import com.calbedor.xkb.newsclient.news.fragment.NewsListFullFragment
import com.calbedor.xkb.newsclient.news.fragment.NewsListLiveFragment
import com.calbedor.xkb.newsclient.news.fragment.VideoFragment
import com.calbedor.xkb.newsclient.news.adapter.NewsAdapter
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsTabTest : ServerTestBase() {

    private fun openNewsTab(): Pair<MainActivity, NewsFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var news: NewsFragment
        // news is assigned only inside the wait, once the fragment is attached.
        waitUntil { activity.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().firstOrNull()?.also { news = it } != null }
        val pager = news.requireView().findViewById<ViewPager2>(R.id.view_pager_2)
        // The count falls back to 0 because the adapter can be null until the columns load.
        waitUntil { (pager.adapter?.itemCount ?: 0) > 0 }
        return activity to news
    }

    private inline fun <reified T> NewsFragment.page(): T {
        waitUntil { childFragmentManager.fragments.filterIsInstance<T>().isNotEmpty() }
        // The first child of that type is taken; where a particular column matters, the video test
        // filters by its argument instead.
        return childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    @Test
    fun homeColumnShowsHotItemsBannerAndListAndATapOpensTheArticleMarkedRead() {
        val (activity, news) = openNewsTab()
        // 要闻, 直播, 时政 are the server's columns with defaultPosition 1; 财经 (2) and the closed 旧栏目 are not tabs
        val pager = news.requireView().findViewById<ViewPager2>(R.id.view_pager_2)
        // Three tabs, with the first selected, is the starting state.
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)

        val home = news.page<NewsListFullFragment>()
        val hot = home.requireView().findViewById<RecyclerView>(R.id.rv_hot)
        val list = home.requireView().findViewById<RecyclerView>(R.id.rv_draft)
        // The home column loads 3 hot articles and 8 list articles.
        waitUntil { (hot.adapter?.itemCount ?: 0) == 3 && (list.adapter as NewsAdapter).data.size == 8 }
        val banner = home.requireView().findViewById<Banner<Draft, *>>(R.id.banner)
        // The banner is read through realCount and getData, which give the banner's own items
        // regardless of any extra positions the adapter shows.
        assertEquals(listOf("1001", "1004"), (banner.adapter as com.youth.banner.adapter.BannerAdapter<Draft, *>).let { a -> (0 until a.realCount).map { a.getData(it).id } })

        val adapter = list.adapter as NewsAdapter
        // listStyle picks the row: 0 normal, 1 several pictures, 4 narrow
        val styles = adapter.data.associate { it.id to adapter.getItemViewType(adapter.data.indexOf(it)) }
        // The three ids cover the listStyle values 0, 1 and 4.
        assertEquals(listOf(0, 1, 4), listOf(styles["1001"], styles["1006"], styles["1007"]))
        // Rows in the hot list use a view type of their own, -1.
        assertEquals(-1, (hot.adapter as NewsAdapter).getItemViewType(0))

        val first = adapter.data[0]
        // Tapping the first row marks both AccountInfo and that same Draft object as read, then
        // starts NewsDetailActivity.
        list.row(0).tap()
        assertTrue(AccountInfo.isRead(first.id) && first.isRead)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, intent.component!!.className)
        // The article travels as a Parcelable extra keyed by Draft's class name.
        assertEquals(first.id, intent.getParcelableExtra<Draft>(Draft::class.java.name)!!.id)
    }

    @Test
    fun liveAndOtherColumnsHaveTheirOwnPages() {
        val (_, news) = openNewsTab()
        // pages load when they are shown
        val pager = news.requireView().findViewById<ViewPager2>(R.id.view_pager_2)
        // Setting currentItem makes the pager add the live page, which then loads its data.
        pager.currentItem = 1
        val live = news.page<NewsListLiveFragment>()
        waitUntil { live.newsAdapter.data.size == 2 }
        // Both live items use view type -4.
        assertEquals(listOf(-4, -4), live.newsAdapter.data.indices.map { live.newsAdapter.getItemViewType(it) })
        val liveBanner = live.requireView().findViewById<Banner<Draft, *>>(R.id.banner)
        waitUntil { (liveBanner.adapter?.realCount ?: 0) == 1 }

        pager.currentItem = 2
        val other = news.page<NewsListBannerFragment>()
        val list = other.requireView().findViewById<RecyclerView>(R.id.rv_draft)
        // The third column shows articles 1011 and 1012 in that order.
        waitUntil { (list.adapter as NewsAdapter).data.map { it.id } == listOf("1011", "1012") }
    }

    @Test
    fun aColumnLongerThanAPageLoadsMoreOnAPullUpAtItsEndUntilAPageIsEmpty() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The video tab has its own column pager, which holds two columns.
        activity.findViewById<View>(R.id.tv_tab_video).tap()
        lateinit var tab: VideoFragment
        waitUntil { activity.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().firstOrNull()?.also { tab = it } != null }
        val pager = tab.requireView().findViewById<ViewPager2>(R.id.view_pager_2)
        waitUntil { pager.adapter?.itemCount == 2 }
        // 纪录片 has 21 items: a page of 20, then 1, then an empty page
        pager.currentItem = 1
        lateinit var page: NewsListBannerFragment
        // The page is chosen by its column id argument, so another page of the same type is not
        // picked by mistake.
        waitUntil { tab.childFragmentManager.fragments.filterIsInstance<NewsListBannerFragment>().firstOrNull { it.arguments?.getString(String::class.java.name) == "387" }?.also { page = it } != null }
        val adapter = page.requireView().findViewById<RecyclerView>(R.id.rv_draft).adapter as NewsAdapter
        val scroll = page.requireView().findViewById<NestedScrollView>(R.id.nested_scroll_view)
        // Robolectric draws no frames, so the stand-in's scroll listener never runs; its pull-up does
        fun pullUpAtTheEnd() {
            // Scrolling by the child's height puts the view at its end, where an upward drag
            // counts as a pull-up.
            scroll.scrollTo(0, scroll.getChildAt(0).height)
            val t = SystemClock.uptimeMillis()
            // Sends a 300 px upward drag to the page's root view as one down, two moves and an up,
            // from y 300 to y 0.
            listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 280f, MotionEvent.ACTION_MOVE to 0f, MotionEvent.ACTION_UP to 0f)
                .forEach { (action, y) -> page.requireView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0)) }
        }
        waitUntil { adapter.data.size == 20 }
        // While the first page is full, no footer is shown.
        assertEquals(false, adapter.hasFooterLayout())

        pullUpAtTheEnd()
        waitUntil { adapter.data.size == 21 }
        // The second page adds only item 1120 and still shows no footer.
        assertEquals(listOf("1120", false), listOf(adapter.data.last().id, adapter.hasFooterLayout()))
        // the empty third page ends the list with the footer
        pullUpAtTheEnd()
        waitUntil { adapter.hasFooterLayout() }
        // The empty page adds nothing, so the count stays at 21.
        assertEquals(21, adapter.data.size)
    }
}

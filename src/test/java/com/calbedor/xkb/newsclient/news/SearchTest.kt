/*
 * Checks search from the news tab. openSearch taps the search field and builds the activity that
 * tap started. search() types a word and fires the keyboard's search action. results() waits for
 * the two NewsSearchFragments, one per result tab, which are told apart by their ColumnId
 * argument. The tests cover hot words, news results and the keyword history, opening a video
 * result in the video pager, the history's limit and order, and an empty search.
 */
package com.calbedor.xkb.newsclient.news

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.main.activity.MainActivity
import com.calbedor.xkb.newsclient.main.activity.SearchActivity
import com.calbedor.xkb.newsclient.news.activity.NewsDetailVideoActivity
import com.calbedor.xkb.newsclient.news.adapter.NewsAdapter
import com.calbedor.xkb.newsclient.news.fragment.NewsFragment
import com.calbedor.xkb.newsclient.news.fragment.NewsSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest : ServerTestBase() {

    @org.junit.Before
    fun media() = playAnyVideo()

    private fun openSearch(): SearchActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var news: NewsFragment
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().firstOrNull()?.also { news = it } != null }
        news.requireView().findViewById<android.view.View>(R.id.logo_bar_tv_search).tap()
        return main.startNext()
    }

    private fun SearchActivity.search(word: String) {
        val field = findViewById<EditText>(R.id.et_search)
        field.setText(word)
        // IME_ACTION_SEARCH runs the field's action listener, as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun SearchActivity.results(): List<NewsSearchFragment> {
        // Both result fragments are awaited before either one is picked.
        waitUntil { supportFragmentManager.fragments.filterIsInstance<NewsSearchFragment>().size == 2 }
        return supportFragmentManager.fragments.filterIsInstance<NewsSearchFragment>()
    }

    private fun NewsSearchFragment.list() = requireView().findViewById<RecyclerView>(R.id.recycler_view)

    @Test
    fun searchShowsHotWordsNewsResultsAndKeepsTheKeyword() {
        val search = openSearch()
        val hot = search.findViewById<RecyclerView>(R.id.rv_hot)
        waitUntil { hot.adapter?.itemCount == 4 }

        search.search("龙舟")
        val news = search.results().first { it.arguments!!.getString("ColumnId") == "" }
        // The ids are compared as a set, so the order of 1006 and 1031 does not matter.
        waitUntil { (news.list().adapter as NewsAdapter).data.map { it.id }.toSet() == setOf("1006", "1031") }
        // A search stores its keyword in AccountInfo's history, which rv_history lists.
        assertEquals(listOf("龙舟"), AccountInfo.historyRecord)
        assertEquals(1, search.findViewById<RecyclerView>(R.id.rv_history).adapter!!.itemCount)

        // Clearing empties both the stored history and its list.
        search.findViewById<android.view.View>(R.id.iv_clear_history).performClick()
        assertEquals(emptyList<String>(), AccountInfo.historyRecord)
        assertEquals(0, search.findViewById<RecyclerView>(R.id.rv_history).adapter!!.itemCount)
    }

    @Test
    fun aVideoResultOpensTheVideoPagerOnThatVideo() {
        val search = openSearch()
        search.search("视频")
        val videos = search.results().first { it.arguments!!.getString("ColumnId") == "385" }
        // Page 1 holds the video results; switching without smooth scrolling shows it at once.
        search.findViewById<ViewPager2>(R.id.view_pager_2).setCurrentItem(1, false)
        val list = videos.list()
        waitUntil { (list.adapter as com.calbedor.xkb.newsclient.news.adapter.NewsAdapter).data.size == 2 }
        // Tapping the second video starts NewsDetailVideoActivity on that same index among the two
        // results.
        list.row(1).tap()
        val pager: NewsDetailVideoActivity = search.startNext()
        val vp = pager.findViewById<ViewPager2>(R.id.view_pager_2)
        waitUntil { vp.currentItem == 1 }
        assertEquals(2, vp.adapter!!.itemCount)
    }

    @Test
    fun theHistoryKeepsTheTenNewestKeywordsWithARepeatMovedToTheFront() {
        (1..11).forEach { AccountInfo.addHistoryRecord("k$it") }
        AccountInfo.addHistoryRecord("k5")
        // After eleven keywords the oldest, k1, falls past the limit of ten. The repeated k5 then
        // leaves its place and moves to the front.
        assertEquals(listOf("k5", "k11", "k10", "k9", "k8", "k7", "k6", "k4", "k3", "k2"), AccountInfo.historyRecord)
    }

    @Test
    fun anEmptySearchDoesNothing() {
        val search = openSearch()
        // A blank word adds no result fragments and no history entry.
        search.search("")
        assertFalse(search.supportFragmentManager.fragments.any { it is NewsSearchFragment })
        assertEquals(emptyList<String>(), AccountInfo.historyRecord)
    }
}

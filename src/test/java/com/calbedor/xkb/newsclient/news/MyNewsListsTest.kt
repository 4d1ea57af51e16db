/*
 * Checks the signed-in user's article lists. open() builds a plain host activity, lets one of the
 * "me" entry helpers start its screen from it, then builds whatever activity that Intent names.
 * list() finds the shown NewsAdapter list in any of the screen's fragments. ids() reads that
 * list's article ids and gives an empty list while there is none, so each check can wait on it.
 */
package com.calbedor.xkb.newsclient.news

import android.content.Intent
import androidx.fragment.app.FragmentActivity as AndroidFragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.main.activity.FragmentActivity
import com.calbedor.xkb.newsclient.main.activity.TabActivity
import com.calbedor.xkb.newsclient.news.adapter.NewsAdapter
import com.calbedor.xkb.newsclient.news.api.NewsService
import com.calbedor.xkb.newsclient.news.fragment.NewsMyLikesFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyNewsListsTest : ServerTestBase() {

    /** Starts the screen that [go] asks for, as the "me" tab's entries do. */
    private fun open(go: (AndroidFragmentActivity) -> Unit): AndroidFragmentActivity {
        // A bare FragmentActivity is enough as the host, since only the Intent the helper starts
        // is used.
        val host = Robolectric.buildActivity(AndroidFragmentActivity::class.java).setup().get()
        go(host)
        val intent: Intent = shadowOf(host).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<AndroidFragmentActivity>, intent).setup().get()
    }

    private fun AndroidFragmentActivity.list(): RecyclerView? = supportFragmentManager.fragments.firstNotNullOfOrNull {
        // isShown skips NewsAdapter lists in fragments that are added but not visible, as in a tab
        // screen with several pages.
        it.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { rv -> rv.adapter is NewsAdapter && rv.isShown }
    }

    private fun ids(screen: AndroidFragmentActivity): List<String> = (screen.list()?.adapter as NewsAdapter?)?.data.orEmpty().map { it.id }

    @Test
    fun collectionLikesAndHistoryListTheSignedInUsersArticles() {
        server.signIn("13800000001")
        // Reading article 1005 as this user is what puts it into the history list checked below.
        runBlocking { NewsService.service.read("1005") }

        val collection = open { FragmentActivity.goNewsMyCollection(it) }
        waitUntil { ids(collection) == listOf("1004") }
        val likes = open { FragmentActivity.goNewsMyLikes(it) }
        waitUntil { ids(likes) == listOf("1001") }
        val history = open { FragmentActivity.goNewsHistory(it) }
        waitUntil { ids(history) == listOf("1005") }

        val tabs = open { TabActivity.goMyLikes(it) }
        // TabActivity holds the likes fragment as a tab, so the wait is for its view before the
        // list can be found.
        waitUntil { tabs.supportFragmentManager.fragments.first { it is NewsMyLikesFragment }.view != null }
        waitUntil { ids(tabs) == listOf("1001") }
    }

    @Test
    fun anEmptyCollectionShowsItsEmptyText() {
        server.signIn("13800000002")
        val collection = open { FragmentActivity.goNewsMyCollection(it) }
        waitUntil { collection.list() != null }
        val list = collection.list()!!
        // The empty view is checked through hasEmptyView, so the wait lasts until the load has
        // ended with no items.
        waitUntil { (list.adapter as NewsAdapter).hasEmptyView() }
        val empty = (list.adapter as NewsAdapter).emptyLayout!!
        val texts = ArrayList<android.view.View>()
        // Exactly one view in the empty layout must show the collection's empty text.
        empty.findViewsWithText(texts, collection.getString(R.string.empty_collection), android.view.View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, texts.size)
    }
}

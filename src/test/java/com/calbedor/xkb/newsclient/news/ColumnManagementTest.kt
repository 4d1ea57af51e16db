/*
 * Drives column management end to end under Robolectric. manage() starts MainActivity, waits for
 * the news fragment and its three-tab pager, taps the management icon and builds the activity that
 * tap asked to start. Each test edits the "mine" and recommendation lists in
 * ColumnManagementActivity, then pauses and stops it. Only after that does it check that the news
 * pager, its tab indicator and AccountInfo.columns follow the edit, so every pager check comes
 * after the stop.
 */
package com.calbedor.xkb.newsclient.news

import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.main.activity.MainActivity
import com.calbedor.xkb.newsclient.news.activity.ColumnManagementActivity
import com.calbedor.xkb.newsclient.news.fragment.NewsFragment
import com.calbedor.xkb.newsclient.news.adapter.ColumnAdapter
import com.calbedor.xkb.newsclient.news.adapter.ColumnFragmentStateAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ColumnManagementTest : ServerTestBase() {

    /**
     * Reads the titles from the adapter's data rather than from laid-out rows, so it works before
     * the list has been measured.
     */
    private fun titles(rv: RecyclerView) = (rv.adapter as ColumnAdapter).data.map { it.title }

    /**
     * Returns the news fragment as well, because the tests check its pager after the management
     * screen has been stopped.
     */
    private fun manage(): Pair<NewsFragment, ActivityController<ColumnManagementActivity>> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var news: NewsFragment
        // The lateinit is assigned only inside the wait, once a NewsFragment is among the
        // fragments; reading news before that would throw.
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().firstOrNull()?.also { news = it } != null }
        val pager = news.requireView().findViewById<ViewPager2>(R.id.view_pager_2)
        // Waits for the three starting tabs so the management screen opens on the full list that
        // the assertions below expect.
        waitUntil { pager.adapter?.itemCount == 3 }
        news.requireView().findViewById<android.view.View>(R.id.iv_management).tap()
        // The Intent recorded by the tap is passed on unchanged, so the management activity gets
        // whatever extras the news tab put in it.
        return news to Robolectric.buildActivity(ColumnManagementActivity::class.java, shadowOf(main).nextStartedActivity).setup()
    }

    @Test
    fun addingAColumnAndPickingItShowsItInTheNewsTab() {
        val (news, controller) = manage()
        val manager = controller.get()
        val mine = manager.findViewById<RecyclerView>(R.id.rv_mine)
        val more = manager.findViewById<RecyclerView>(R.id.rv_recommendation)
        assertEquals(listOf("要闻", "直播", "时政"), titles(mine))
        assertEquals(listOf("财经"), titles(more))

        // Tapping a recommended column's text moves it to the end of "mine", here as the fourth
        // entry.
        more.row(0).findViewById<android.view.View>(R.id.text_view).tap()
        assertEquals(listOf("要闻", "直播", "时政", "财经"), titles(mine))
        // Outside edit mode, a tap on a column in "mine" picks it and closes the screen; row 3 is
        // the 财经 column that was just added.
        mine.row(3).findViewById<android.view.View>(R.id.text_view).tap()
        assert(manager.isFinishing)
        controller.pause().stop()

        val pager = news.requireView().findViewById<ViewPager2>(R.id.view_pager_2)
        // Index 3 is 财经, the fourth tab, so picking it also selects it in the news tab.
        waitUntil { pager.adapter?.itemCount == 4 && pager.currentItem == 3 }
        // A defaultPosition of 1 marks a column as one of the user's tabs, so the addition is also
        // saved in AccountInfo.
        waitUntil { AccountInfo.columns.first { it.title == "财经" }.defaultPosition == 1 }
    }

    @Test
    fun inEditModeATapRemovesAColumnAndTheTabsFollowTheSort() {
        val (news, controller) = manage()
        val manager = controller.get()
        val mine = manager.findViewById<RecyclerView>(R.id.rv_mine)
        // Edit mode turns a tap on a row in "mine" from picking into removing.
        manager.findViewById<android.view.View>(R.id.tv_edit).performClick()
        // Row 2 is 时政; once removed, it goes after 财经 in the recommendations.
        mine.row(2).findViewById<android.view.View>(R.id.text_view).tap()
        assertEquals(listOf("要闻", "直播"), titles(mine))
        assertEquals(listOf("财经", "时政"), titles(manager.findViewById(R.id.rv_recommendation)))
        controller.pause().stop()
        val pager = news.requireView().findViewById<ViewPager2>(R.id.view_pager_2)
        waitUntil { pager.adapter?.itemCount == 2 }
    }

    @Test
    fun aLongPressDragReordersMyColumnsAndTheTabsFollow() {
        val (news, controller) = manage()
        val mine = controller.get().findViewById<RecyclerView>(R.id.rv_mine)
        // The drag needs laid-out rows with real coordinates, so it waits for the holder at
        // position 2 and a finished layout before reading them.
        waitUntil { mine.findViewHolderForAdapterPosition(2) != null && !mine.isLayoutRequested }
        // a finger on 时政 held for a long press, then moved up past half of 直播 and lifted
        val row = mine.findViewHolderForAdapterPosition(2)!!.itemView
        val x = row.left + row.width / 2f
        var y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        // Every event shares the same down time, so they form one touch stream, while each event
        // time follows the clock.
        fun touch(action: Int) = mine.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN)
        // Holding for 700 ms on the main looper lasts long enough for the long press that starts
        // the drag.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS)
        waitUntil { !mine.isLayoutRequested }
        // Six quarter-row steps move the finger 1.5 rows up. Starting from the middle of 时政 at 2.5
        // rows, it ends at 1.0 rows, past the middle of 直播 at 1.5 rows. Idling after each step
        // lets the move be handled.
        repeat(6) { y -= row.height / 4f; touch(MotionEvent.ACTION_MOVE); ShadowLooper.idleMainLooper() }
        touch(MotionEvent.ACTION_UP)
        assertEquals(listOf("要闻", "时政", "直播"), titles(mine))
        controller.pause().stop()

        val indicator = news.requireView().findViewById<android.view.View>(R.id.magic_indicator)
        // The indicator is checked by its shown texts, so it is the visible tab order that must
        // change, not only the adapter.
        waitUntil { shownTexts(indicator) == listOf("要闻", "时政", "直播") }
        val pages = news.requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter as ColumnFragmentStateAdapter
        // createFragment(1) is called directly to read the column id that the adapter now gives
        // the second page after the reorder.
        assertEquals("360", pages.createFragment(1).requireArguments().getString(String::class.java.name))
        // 财经, which is not a tab, stays after the three reordered tabs in the saved column list.
        waitUntil { AccountInfo.columns.map { it.title } == listOf("要闻", "时政", "直播", "财经") }
    }
}

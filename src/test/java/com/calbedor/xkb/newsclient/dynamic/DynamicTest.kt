/*
 * Checks moment lists and the moment detail screen against the test server: each list type must
 * show the expected seeded ids, and detail actions such as like, comment, delete and report must
 * change both the screen's binding and what requestDetail returns. Helpers fetch a moment straight
 * from the server, pull the ids out of a list fragment, and find the single DynamicListFragment an
 * activity hosts. Every load is asynchronous, so each test waits with waitUntil on the adapter or
 * binding before asserting.
 */
package com.calbedor.xkb.newsclient.dynamic

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.xkb.newsclient.CommunityTestBase
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.dynamic.activity.DynamicDetailActivity
import com.calbedor.xkb.newsclient.dynamic.api.DynamicService
import com.calbedor.xkb.newsclient.dynamic.fragment.DynamicListFragment
import com.calbedor.xkb.newsclient.main.activity.FragmentActivity
import com.calbedor.xkb.newsclient.main.activity.ReportActivity
import com.calbedor.xkb.newsclient.main.activity.TabActivity
import com.calbedor.xkb.newsclient.main.dialog.CommentDialog
import com.calbedor.xkb.newsclient.main.dialog.ShareDialog
import com.calbedor.xkb.newsclient.news.api.NewsService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DynamicTest : CommunityTestBase() {

    /**
     * Returns the whole response so a test can read either the data or the response code.
     */
    private fun serverMoment(id: String) = runBlocking { DynamicService.service.requestDetail(id) }

    private fun ids(fragment: DynamicListFragment) = fragment.baseListAdapter.data.map { it.id }

    /**
     * single() fails the test if the activity hosts no DynamicListFragment or more than one.
     */
    private fun momentList(activity: androidx.fragment.app.FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DynamicListFragment>().single()

    @Test
    fun momentListsByType() {
        signIn("13800000001") // user01 wrote m1 and m4 and liked m3
        val mine = momentList(start(FragmentActivity::class.java) { FragmentActivity.goMyDynamic(it) })
        waitUntil { mine.baseListAdapter.data.isNotEmpty() }
        assertEquals(listOf("m1", "m4"), ids(mine))

        val likesTabs = start(TabActivity::class.java) { TabActivity.goMyLikes(it) }
        // Page 1 of the likes tabs holds the moment list; switching to it creates the fragment
        // that momentList then finds.
        likesTabs.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager_2).currentItem = 1
        val liked = momentList(likesTabs)
        waitUntil { liked.baseListAdapter.data.isNotEmpty() }
        assertEquals(listOf("m3"), ids(liked))

        // SearchActivity's moments tab and AccountPersonalActivity's moments tab
        val search = host(DynamicListFragment.newInstance(DynamicListFragment.TYPE_SEARCH, "夜景"))
        val person = host(DynamicListFragment.newInstance(DynamicListFragment.TYPE_PERSON, "user02"))
        // The search list and the person list load side by side, so one wait covers both.
        waitUntil { search.baseListAdapter.data.isNotEmpty() && person.baseListAdapter.data.isNotEmpty() }
        assertEquals(listOf("m5"), ids(search))
        assertEquals(listOf("m2", "m5"), ids(person))
    }

    @Test
    fun momentDetailShowsTextImageAndCommentsAndTakesLikesAndAComment() {
        signIn("13800000001")
        val activity = start(DynamicDetailActivity::class.java) { DynamicDetailActivity.go(it, "m2") }
        val binding = activity.binding
        waitUntil { activity.dynamicCommentaryAdapter.data.isNotEmpty() }
        // The content line shows the topic name, then two spaces, then the moment's text.
        assertEquals("美食探店  这家肠粉店排了半小时队。", binding.tvContent.text.toString())
        assertEquals(listOf("看着就好吃。"), activity.dynamicCommentaryAdapter.data.map { it.content })

        // Liking and unliking are each checked on the server count, 1 and then 0, with
        // afterThrottle between the two taps.
        binding.tvLike.tap()
        waitUntil { binding.dynamic!!.isLiked }
        assertEquals(1, serverMoment("m2").data!!.numberOfLike)
        afterThrottle()
        binding.tvLike.tap()
        waitUntil { !binding.dynamic!!.isLiked }
        assertEquals(0, serverMoment("m2").data!!.numberOfLike)

        binding.tvComment.tap()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommentDialog>().single()
        dialog.binding.etContent.setText("周末去试试")
        dialog.binding.tvPositive.tap()
        // m2 starts with one comment, so the local count reaching 2 shows the new comment was
        // counted; the server also reports 2.
        waitUntil { binding.numberOfCommentary == 2 }
        assertEquals("评论成功，审核通过后展示", ShadowToast.getTextOfLatestToast())
        assertEquals(2, serverMoment("m2").data!!.numberOfCommentary)
    }

    @Test
    fun aCommentHeldForReviewIsCountedOnceItsNoticeIsConfirmed() {
        signIn("13800000002")
        val activity = start(DynamicDetailActivity::class.java) { DynamicDetailActivity.go(it, "m1") }
        waitUntil { activity.binding.dynamic != null }
        activity.binding.tvComment.tap()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommentDialog>().single()
        dialog.binding.etContent.setText("这是违禁词")
        dialog.binding.tvPositive.tap()
        // The held-for-review notice is an AlertDialog shown inside the CommentDialog's child
        // fragment manager, not the activity's.
        waitUntil { dialog.childFragmentManager.fragments.any { it is AlertDialog } }
        val notice = dialog.childFragmentManager.fragments.filterIsInstance<AlertDialog>().single()
        assertEquals("评论已提交，审核通过后显示", notice.binding.utilTvMessage.text.toString())
        notice.binding.utilTvPositive.tap()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS) // the closed dialog's delayed focus is cancelled
        // After the notice is confirmed, the screen counts the held comment (4) while the server
        // still reports 3.
        assertEquals(4, activity.binding.numberOfCommentary)
        assertEquals(3, serverMoment("m1").data!!.numberOfCommentary)
    }

    @Test
    fun commentsLoadMoreAfterTheFirstPage() {
        signIn("13800000002")
        // 21 comments fill the first page of 20 and leave exactly one for the second page.
        runBlocking { repeat(21) { NewsService.comment("m4", "第${it}条", isDynamic = true) } }
        val activity = start(DynamicDetailActivity::class.java) { DynamicDetailActivity.go(it, "m4") }
        waitUntil { activity.dynamicCommentaryAdapter.data.size == 20 }
        // onLoadMore is called directly, as the refresh layout would call it when the list is
        // pulled up.
        activity.onLoadMore(activity.binding.smartRefreshLayout)
        waitUntil { activity.dynamicCommentaryAdapter.data.size == 21 }
        // 21 distinct contents show that the second page repeats nothing from the first.
        assertEquals(21, activity.dynamicCommentaryAdapter.data.map { it.content }.toSet().size)
    }

    @Test
    fun deletingOnesOwnMomentClosesItAndItThenOpensAsDeleted() {
        signIn("13800000001")
        val activity = start(DynamicDetailActivity::class.java) { DynamicDetailActivity.go(it, "m1") }
        waitUntil { activity.binding.dynamic != null }
        // The delete icon is visible on the signed-in author's own moment.
        assertEquals(View.VISIBLE, activity.binding.ivDelete.visibility)
        // m1 has only text: no media block
        assertEquals(View.GONE, activity.binding.clMedia.visibility)
        activity.binding.ivDelete.tap()
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().single()
        confirm.binding.utilTvPositive.tap()
        waitUntil { activity.isFinishing }
        // After the delete, the server answers the detail request for m1 with code 201, and a
        // reopened screen shows its deleted block.
        assertEquals(201, serverMoment("m1").code)

        val again = start(DynamicDetailActivity::class.java) { DynamicDetailActivity.go(it, "m1") }
        waitUntil { again.binding.deleted == true }
        assertEquals(View.VISIBLE, again.binding.clDeleted.visibility)
    }

    @Test
    fun reportFromTheShareSheetOpensTheReportOfTheMoment() {
        // This test runs without signing in.
        val activity = start(DynamicDetailActivity::class.java) { DynamicDetailActivity.go(it, "m2") }
        waitUntil { activity.binding.dynamic != null }
        activity.binding.tvShare.tap()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().single()
        val menu = sheet.binding.rvMenu
        // The report row is found by its label rather than by position in the menu.
        val report = (0 until menu.adapter!!.itemCount).map { menu.row(it) }
            .first { row -> row.child<android.widget.TextView>(R.id.text_view).text == activity.getString(R.string.report) }
        report.child<View>(R.id.cl_parent).tap()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, intent.component?.className)
        // The extras are keyed by type names: the int 1 here, where ShareTest expects 0 for an
        // article's report, and the reported id as the string.
        assertEquals(1, intent.getIntExtra(Int::class.javaPrimitiveType!!.name, -1))
        assertEquals("m2", intent.getStringExtra(String::class.java.name))
    }
}

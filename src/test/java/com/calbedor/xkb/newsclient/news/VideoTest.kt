/*
 * Robolectric tests of the video screens, run against the test server that ServerTestBase
 * provides. openSecondVideo goes from the main screen's video tab into the first column's list,
 * taps its second row, and waits until the detail activity's pager rests on index 1 with a resumed
 * NewsDetailVideoFragment. Most tests start from that fragment. From there they like, collect and
 * comment, and check the server's copy of the draft. They also open the comments page as a
 * signed-out reader and send a reply through it. The last test reads the player's length and seeks
 * it. One test instead starts the detail activity directly with a later page of the list.
 */
package com.calbedor.xkb.newsclient.news

import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.main.activity.MainActivity
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.dialog.CommentDialog
import com.calbedor.xkb.newsclient.main.dialog.CommentaryDialog
import com.calbedor.xkb.newsclient.main.view.ProgressWebView
import com.calbedor.xkb.newsclient.news.activity.NewsDetailVideoActivity
import com.calbedor.xkb.newsclient.news.fragment.NewsDetailVideoFragment
import com.calbedor.xkb.newsclient.news.fragment.NewsListBannerFragment
import com.calbedor.xkb.newsclient.news.fragment.VideoFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * RobolectricTestRunner runs these tests on the JVM, with Android framework classes replaced by
 * Robolectric's shadows.
 */
@RunWith(RobolectricTestRunner::class)
class VideoTest : ServerTestBase() {

    @org.junit.Before
    fun media() = playAnyVideo()

    /** The video tab, its first column's list, and a tap on the second video. */
    private fun openSecondVideo(): Pair<NewsDetailVideoActivity, NewsDetailVideoFragment> {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab is tapped.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<android.view.View>(R.id.tv_tab_video).tap()
        lateinit var tab: VideoFragment
        // The tab's fragment is added after the tap, so this waits for it; also() keeps it in tab
        // for the lines below.
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().firstOrNull()?.also { tab = it } != null }
        waitUntil { tab.childFragmentManager.fragments.filterIsInstance<NewsListBannerFragment>().isNotEmpty() }
        val columns = tab.requireView().findViewById<ViewPager2>(R.id.view_pager_2)
        // The server's data is expected to give exactly two columns.
        assertEquals(2, columns.adapter!!.itemCount)
        val page = tab.childFragmentManager.fragments.filterIsInstance<NewsListBannerFragment>().first()
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_draft)
        // Waiting for two items guarantees that row(1), the second one, exists before it is
        // tapped.
        waitUntil { (list.adapter as com.calbedor.xkb.newsclient.news.adapter.NewsAdapter).data.size == 2 }
        list.row(1).tap()

        val player: NewsDetailVideoActivity = main.startNext()
        val pager = player.findViewById<ViewPager2>(R.id.view_pager_2)
        // The tapped row was index 1, so the pager is expected to open on item 1 as well.
        waitUntil { pager.currentItem == 1 }
        lateinit var fragment: NewsDetailVideoFragment
        // The pager may hold more than one NewsDetailVideoFragment, so the shown one is picked by
        // isResumed.
        waitUntil {
            player.supportFragmentManager.fragments.filterIsInstance<NewsDetailVideoFragment>()
                .firstOrNull { it.isResumed }?.also { fragment = it } != null
        }
        return player to fragment
    }

    @Test
    fun aVideoFromTheTabIsLikedCollectedAndCommentedOnTheServer() {
        server.signIn("13800000001")
        val (_, video) = openSecondVideo()
        // The draft's id is read from the fragment's arguments, where it is stored under the Draft
        // class name. It is used at the end to fetch the server's copy.
        val id = video.requireArguments().getParcelable<com.calbedor.xkb.newsclient.news.data.Draft>(com.calbedor.xkb.newsclient.news.data.Draft::class.java.name)!!.id
        val like = video.requireView().findViewById<TextView>(R.id.view_detail_end_view_tv_like)
        // Waiting for "0" first makes sure the "1" below comes from this test's tap and not from
        // loaded data.
        waitUntil { like.text.toString() == "0" }
        // the detail answers before the like listener is set
        waitUntil { like.tap(); frame(); like.text.toString() == "1" }
        val collect = video.requireView().findViewById<TextView>(R.id.view_detail_end_view_tv_collect)
        collect.tap()
        // The collected state shows only as isSelected on the view.
        waitUntil { frame(); collect.isSelected }

        video.requireView().findViewById<android.view.View>(R.id.tv_comment).tap()
        val dialog = video.childFragmentManager.fragments.filterIsInstance<CommentDialog>().single()
        dialog.requireView().findViewById<EditText>(R.id.et_content).setText("拍得真好")
        dialog.requireView().findViewById<android.view.View>(R.id.tv_positive).tap()
        // The toast marks the point where the comment has been posted, so the server is read only
        // after it.
        waitUntil { ShadowToast.getTextOfLatestToast() == video.getString(R.string.toast_comment_successful) }
        val seen = draft(id)
        // Comparing the three values as one list shows all of them when the test fails.
        assertEquals(listOf(1, 1, true), listOf(seen.numberOfLikes, seen.numberOfCommentary, seen.isCollected))
    }

    @Test
    fun aVideoFromALaterPageGetsThePageBeforeItInFrontAndStaysOnScreen() {
        // A bare AppCompatActivity is enough to start the player, so the main screen never runs in
        // this test.
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        // what a list's tap hands on for its second page of 20
        val later = runBlocking { com.calbedor.xkb.newsclient.news.api.ColumnService.service.requestNewsList("387", 1).data!! }
        NewsDetailVideoActivity.go(host, later, later.single().id, 1)
        val player: NewsDetailVideoActivity = host.startNext()
        val pager = player.findViewById<ViewPager2>(R.id.view_pager_2)
        // With a single later item, itemCount 3 and currentItem 2 mean that two items from the
        // page before were put in front of it. The pager still shows the later item, now at index
        // 2.
        waitUntil { pager.adapter!!.itemCount == 3 && pager.currentItem == 2 }
    }

    @Test
    fun theCommentsPageAsksASignedOutReaderToSignInBeforeReplying() {
        val (_, video) = openSecondVideo()
        video.requireView().findViewById<android.view.View>(R.id.view_detail_end_view_btn_commentary).tap()
        val comments = video.childFragmentManager.fragments.filterIsInstance<CommentaryDialog>().single()
        val page = comments.requireView().findViewById<ProgressWebView>(R.id.progress_web_view)
        // Depth-first search: returns the view itself if it is a WebView, otherwise the first
        // WebView among its children in order, or null if there is none.
        fun find(v: android.view.View): WebView? = v as? WebView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        assertEquals(Page.DRAFT_COMMENTARY.url, shadowOf(find(page)!!).lastLoadedUrl)
        // There is no server.signIn in this test, so calling replyCommentary directly must end in
        // the sign-in toast.
        page.replyCommentary("""{"id":"c4","name":"user01"}""")
        assertEquals(video.getString(R.string.toast_sign_in), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aReplyFromTheCommentsPageReachesTheServerUnderItsComment() {
        server.signIn("13800000001")
        val (_, video) = openSecondVideo()
        video.requireView().findViewById<android.view.View>(R.id.view_detail_end_view_btn_commentary).tap()
        val comments = video.childFragmentManager.fragments.filterIsInstance<CommentaryDialog>().single()
        comments.requireView().findViewById<ProgressWebView>(R.id.progress_web_view).replyCommentary("""{"id":"c4","name":"user01"}""")
        // idleMainLooper runs the work posted on the main thread, so the reply dialog has been
        // added before it is looked up.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // Here the reply dialog belongs to the CommentaryDialog's child fragment manager, not to
        // the video fragment's.
        val reply = comments.childFragmentManager.fragments.filterIsInstance<CommentDialog>().single()
        reply.binding.etContent.setText("同意")
        reply.binding.tvPositive.tap()
        // The dialog removes itself once the reply is sent, so the server is read only after that.
        waitUntil { !reply.isAdded }
        assertEquals(listOf("同意"), server.replies("c4"))
    }

    @Test
    fun thePreparedVideoShowsItsLengthAndSeeksWhereTheUserDrags() {
        val (_, video) = openSecondVideo()
        val view = video.requireView()
        val bar = view.findViewById<android.widget.SeekBar>(R.id.seekBar)
        val progress = view.findViewById<TextView>(R.id.tv_progress)
        // The bar counts whole seconds. A 65-second video gives max 65, and the label shows it as
        // 01:05.
        waitUntil { frame(); bar.max == 65 && progress.text.toString() == "00:00 / 01:05" }

        // setProgressInternal is called with fromUser true, so the seek bar's listener sees a user
        // drag. The public setProgress would pass false.
        android.widget.ProgressBar::class.java.getDeclaredMethod("setProgressInternal", Int::class.java, Boolean::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(bar, 30, true, false)
        val player = view.findViewById<xyz.doikki.videoplayer.player.VideoView>(R.id.video_view)
        // currentPosition is in milliseconds, so any position from 30000 to 30999 ms divides to
        // 30.
        waitUntil { frame(); player.currentPosition / 1000 == 30L && progress.text.toString().startsWith("00:30") }
    }
}

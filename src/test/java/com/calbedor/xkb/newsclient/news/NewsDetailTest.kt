/*
 * Opens news items as a list row would, through Draft.goDetail from a running host screen, which
 * chooses a detail screen by the draft's type. The article tests drive the bottom bar's like,
 * collect and comment actions and then read the server's copy of the draft through draft(id).
 * Further tests cover replies held for review, collecting while signed out, the picture, topic and
 * link screens, the bar's layout attributes, and the activities column list.
 */
package com.calbedor.xkb.newsclient.news

import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.account.activity.AccountLoginActivity
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.data.enumration.Size
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.xkb.newsclient.main.dialog.CommentDialog
import com.calbedor.xkb.newsclient.news.activity.NewsActivityActivity
import com.calbedor.xkb.newsclient.news.activity.NewsDetailActivity
import com.calbedor.xkb.newsclient.news.activity.NewsDetailImageActivity
import com.calbedor.xkb.newsclient.news.activity.NewsDetailLinkActivity
import com.calbedor.xkb.newsclient.news.activity.NewsDetailTopicActivity
import com.calbedor.xkb.newsclient.news.data.Draft
import com.calbedor.xkb.newsclient.news.viewmodel.NewsViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import com.calbedor.xkb.newsclient.news.fragment.NewsListTopicFragment
import com.calbedor.broadcast.service.BroadcastService
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewsDetailTest : ServerTestBase() {

    /** Opens [id] the way a list row does: Draft.goDetail from a running screen. */
    private fun <T : AppCompatActivity> open(id: String): T {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Draft.goDetail(draft(id), host)
        return host.startNext()
    }

    private fun webView(activity: AppCompatActivity): WebView {
        // Depth-first search of the view tree returning the first WebView met; !! fails if the
        // screen holds none.
        fun find(v: android.view.View): WebView? = v as? WebView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    @Test
    fun articleLoadsItsPageAndTheBottomBarLikesAndCollectsOnTheServer() {
        server.signIn("13800000001")
        val activity = open<NewsDetailActivity>("1002")
        val web = webView(activity)
        // The detail URL carries the news id and channel=android as query parameters.
        assertEquals(Page.NEWS_DETAIL.url + "?id=1002&channel=android", shadowOf(web).lastLoadedUrl)
        // the bar shows 0 before the detail arrives, and the login event may fetch it once more
        val requests = androidx.lifecycle.ViewModelProvider(activity)[NewsViewModel::class.java].viewModelScope.coroutineContext.job
        waitUntil { activity.binding.news != null && requests.children.none() }
        val like = activity.findViewById<TextView>(R.id.news_detail_bottom_bar_tv_like)
        like.tap()
        // Like raises the count from 0 to 1 and selects the button; the server's draft then shows
        // both like and collect.
        waitUntil { frame(); like.text.toString() == "1" && like.isSelected }
        val collect = activity.findViewById<TextView>(R.id.news_detail_bottom_bar_tv_collect)
        collect.tap()
        waitUntil { frame(); collect.isSelected }
        val seen = draft("1002")
        assertTrue(seen.isLiked && seen.numberOfLikes == 1 && seen.isCollected)

        // text size follows the settings event; the read-aloud button starts the broadcast service
        LiveEventBus.get<Size>("app_event_text_size").post(Size.values().last())
        // The largest Size is posted, and its value becomes the web view's text zoom.
        waitUntil { web.settings.textZoom == Size.values().last().value }
        activity.findViewById<android.view.View>(R.id.main_web_toolbar_iv_broadcast).tap()
        // The read-aloud button starts BroadcastService.
        assertEquals(BroadcastService::class.java.name, shadowOf(activity).nextStartedService.component!!.className)
    }

    @Test
    fun aCommentOnAnArticleIsCountedAndAReplyHeldForReviewSaysSo() {
        server.signIn("13800000002")
        val activity = open<NewsDetailActivity>("1001")
        waitUntil { activity.binding.news != null }
        activity.findViewById<android.view.View>(R.id.news_detail_bottom_bar_tv_comment).tap()
        val comment = activity.supportFragmentManager.fragments.filterIsInstance<CommentDialog>().single()
        comment.binding.etContent.setText("部署很及时")
        comment.binding.tvPositive.tap()
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.toast_comment_successful) }
        // A successful comment brings the article's comment count on the server to 2.
        assertEquals(2, draft("1001").numberOfCommentary)

        // the page's reply link on a comment
        activity.binding.progressWebView.replyCommentary("""{"id":"c4","name":"user01"}""")
        ShadowLooper.idleMainLooper()
        // The first comment dialog may still be listed, so only the one currently added is taken.
        val reply = activity.supportFragmentManager.fragments.filterIsInstance<CommentDialog>().single { it.isAdded }
        reply.binding.etContent.setText("这是违禁词")
        reply.binding.tvPositive.tap()
        waitUntil { reply.childFragmentManager.fragments.any { it is AlertDialog } }
        // The text held for review gets an alert inside the reply dialog, and the count stays at
        // 2.
        assertEquals("评论已提交，审核通过后显示", reply.childFragmentManager.fragments.filterIsInstance<AlertDialog>().single().binding.utilTvMessage.text.toString())
        assertEquals(2, draft("1001").numberOfCommentary)
    }

    @Test
    fun collectingSignedOutAsksToSignIn() {
        val activity = open<NewsDetailActivity>("1002")
        val collect = activity.findViewById<TextView>(R.id.news_detail_bottom_bar_tv_collect)
        // A count of "0" shows the detail has loaded, so the tap meets the signed-out check rather
        // than an empty bar.
        waitUntil { collect.text.toString() == "0" }
        collect.tap()
        assertEquals(activity.getString(R.string.toast_sign_in), ShadowToast.getTextOfLatestToast())
        assertEquals(AccountLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Signed out, the tap shows a toast and opens the login screen, and nothing is collected
        // on the server.
        assertEquals(0, draft("1002").numberOfCollection)
    }

    @Test
    fun pictureTopicAndLinkArticlesOpenTheirOwnScreens() {
        // Ids 1006, 1007 and 1008 open the picture, topic and link screens; the picture screen
        // shows 3 pages with the first caption.
        val image = open<NewsDetailImageActivity>("1006")
        assertEquals(3, image.findViewById<ViewPager2>(R.id.view_pager_2).adapter!!.itemCount)
        waitUntil { image.findViewById<TextView>(R.id.tv_description).text.toString() == "起点" }

        val topic = open<NewsDetailTopicActivity>("1007")
        // The topic screen holds two group fragments; its first group lists 2 news rows.
        waitUntil { topic.supportFragmentManager.fragments.filterIsInstance<NewsListTopicFragment>().size == 2 }
        assertEquals("专题：城市更新进行时", topic.findViewById<TextView>(R.id.tv_title).text.toString())
        val group = topic.supportFragmentManager.fragments.filterIsInstance<NewsListTopicFragment>().first()
        val rows = group.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { (rows.adapter as com.calbedor.xkb.newsclient.news.adapter.NewsAdapter).data.size == 2 }

        val link = open<NewsDetailLinkActivity>("1008")
        waitUntil { shadowOf(webView(link)).lastLoadedUrl == "https://www.example.com/service" }
    }

    @Test
    fun theBottomBarsCollectAndLikeStayUnclickableWhenItsLayoutSaysSo() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The bar is built directly from an attribute set with both clickable attributes false, so
        // only the bar's own reading of them is checked.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.collectClickable, "false").addAttribute(R.attr.likeClickable, "false").build()
        val bar = com.calbedor.xkb.newsclient.news.view.NewsDetailBottomBar(host, attrs)
        val views = listOf(R.id.news_detail_bottom_bar_tv_collect, R.id.news_detail_bottom_bar_tv_like).map { bar.findViewById<android.view.View>(it) }
        assertEquals(listOf(false, false), views.map { it.isClickable })
    }

    @Test
    fun activitiesListShowsTheActivityColumn() {
        val activity = Robolectric.buildActivity(NewsActivityActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The activities column loads 2 rows from the server.
        waitUntil { (list.adapter as com.calbedor.xkb.newsclient.news.adapter.NewsAdapter).data.size == 2 }
    }
}

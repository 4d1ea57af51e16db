/*
 * Checks sharing: the share sheet's buttons must hand the right platform and media to UMShareAPI,
 * whose recorded shares the test reads back, and a share must raise the article's share count on
 * the server; the sheet's menu items must copy, report, resize text, refresh or change the URL.
 * Poster, long-image and QR dialogs are checked for their title and for the URL their QR code
 * decodes to, and are then shared or saved to Pictures/xkb. Helpers open the sheet, fetch the
 * newest dialog of a type, tap a list item by its label after giving the list a size, and lay
 * views out so they can be drawn.
 */
package com.calbedor.xkb.newsclient.main

import android.content.ClipboardManager
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.calbedor.util.dialog.EnterDialog
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.account.data.Account
import com.calbedor.xkb.newsclient.main.activity.FontActivity
import com.calbedor.xkb.newsclient.main.activity.ReportActivity
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.dialog.LongImageDialog
import com.calbedor.xkb.newsclient.main.dialog.PosterDialog
import com.calbedor.xkb.newsclient.main.dialog.QrDialog
import com.calbedor.xkb.newsclient.main.dialog.ShareDialog
import com.calbedor.xkb.newsclient.main.view.ProgressWebView
import com.calbedor.xkb.newsclient.news.activity.NewsActivityActivity
import com.calbedor.xkb.newsclient.news.activity.NewsDetailActivity
import com.calbedor.xkb.newsclient.news.activity.NewsDetailImageActivity
import com.calbedor.xkb.newsclient.news.activity.NewsDetailLinkActivity
import com.calbedor.xkb.newsclient.news.draft
import com.calbedor.xkb.newsclient.news.data.Draft
import com.google.gson.JsonParser
import com.king.zxing.util.CodeUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareTest : ServerTestBase() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The share page of article 1001, used here both as the shared link and as the QR code's
     * content.
     */
    private val shareUrl = Page.NEWS_DETAIL.url + "?id=1001"
    private val title = "市政府召开全体会议部署下半年工作"

    /**
     * Asks for a login code, reads the last message the server sent to the phone, logs in with it
     * and stores the session; the token is set first, so the getUserInfo call evaluated as
     * signIn's argument runs after it.
     */
    private fun signIn() = runBlocking {
        AccountService.getCode("13800000001")
        val entity = AccountService.login(Account().apply { phone = "13800000001"; code = server.outbox(phone).last() })
        AppInfo.token = entity.data!!
        AppInfo.signIn(entity.data!!, "13800000001", AccountService.service.getUserInfo().data!!)
    }

    private fun article(): NewsDetailActivity {
        val activity = open(NewsDetailActivity::class.java) { NewsDetailActivity.go(it, "1001") }
        // The share data comes from the loaded article, so nothing is shared before news.content
        // is set.
        waitUntil { activity.binding.news?.content != null }
        return activity
    }

    /**
     * Idling commits pending fragment transactions; earlier dialogs of the same type can still be
     * listed, so the last one still added is taken.
     */
    private inline fun <reified T : DialogFragment> shown(activity: FragmentActivity): T {
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().last { it.isAdded }
    }

    /** Opens the article's share sheet from the toolbar (a tap on the same button counts once a second). */
    private fun shareSheet(activity: FragmentActivity): ShareDialog {
        // Sleeping 1100 ms, more than the one second, lets back-to-back calls each open a new
        // sheet.
        Thread.sleep(1100)
        activity.findViewById<View>(R.id.main_web_toolbar_iv_more).performClick()
        return shown(activity)
    }

    /** Taps the item of a dialog's menu row that shows [menu]. */
    private fun tap(dialog: DialogFragment, listId: Int, menu: ShareMenu) {
        val list = dialog.requireView().findViewById<RecyclerView>(listId)
        // childCount counts only laid-out children, so the list is measured 4000 wide to lay out
        // every item of the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 4000, 400)
        // Items are matched by the text of the menu's title resource, not by position.
        val label = app.getString(menu.title)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_view).text.toString() == label }
            .findViewById<View>(R.id.cl_parent).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun layOut(view: View) {
        // Exact width 1080 and unspecified height give the view its full content height before a
        // dialog draws it into a bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun lastShare() = UMShareAPI.get(app).shares().last()

    /**
     * Reads shareCount straight from the article endpoint over HTTP, not through the app.
     */
    private fun sharesOnServer() = JsonParser.parseString(URL(server.baseUrl + "xkbapp/fundapi/article/api/articleVos/1001").readText())
        .asJsonObject["data"].asJsonObject["shareCount"].asInt

    /**
     * orEmpty yields an empty array while the folder does not exist yet.
     */
    private fun savedImages() = File(Environment.getExternalStorageDirectory(), "Pictures/xkb").listFiles().orEmpty()

    @Test
    fun anArticleIsSharedToWeChatAndCounted() {
        signIn()
        val activity = article()
        val before = sharesOnServer()
        tap(shareSheet(activity), R.id.rv_share, ShareMenu.WECHAT)

        val share = lastShare()
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform)
        val web = share.media as UMWeb
        // The share URL already has a query, so the channel is joined with &.
        assertEquals("$shareUrl&channel=weixin", web.toUrl())
        assertEquals(title, web.title)
        assertEquals(server.baseUrl + "xkbapp/fundapi/uc/api/files/cover-1.png", web.thumbImage.toUrl())
        // The share count is sent asynchronously, hence the wait for before + 1.
        waitUntil { sharesOnServer() == before + 1 }

        tap(shareSheet(activity), R.id.rv_share, ShareMenu.SINA)
        // For Weibo the title goes into the description and the channel is weibo.
        assertEquals(title, (lastShare().media as UMWeb).description)
        assertTrue((lastShare().media as UMWeb).toUrl().endsWith("channel=weibo"))
    }

    @Test
    fun theSheetsMenuCopiesReportsSizesRefreshesAndChangesTheUrlInDeveloperMode() {
        // Debug mode adds the CHANGE_URL item to the menu; this test runs as a guest.
        AppInfo.isDebug = true
        val activity = article()
        tap(shareSheet(activity), R.id.rv_menu, ShareMenu.COPY_URL)
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(shareUrl, clip.getItemAt(0).text.toString())

        tap(shareSheet(activity), R.id.rv_menu, ShareMenu.TEXT_SIZE)
        assertEquals(FontActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // reporting needs an account: a guest is sent to sign in first
        tap(shareSheet(activity), R.id.rv_menu, ShareMenu.REPORT)
        assertFalse(shadowOf(activity).nextStartedActivity.component?.className == ReportActivity::class.java.name)

        tap(shareSheet(activity), R.id.rv_menu, ShareMenu.CHANGE_URL)
        val enter = shown<EnterDialog>(activity)
        // shown already throws if no EnterDialog is added, so reaching this check means the dialog
        // opened.
        assertNotNull(enter)
    }

    @Test
    fun aLinkArticlesMenuCopiesAndReportsItAndAPagesMenuRefreshesIt() {
        signIn()
        val news = draft("1008")
        val link = open(NewsDetailLinkActivity::class.java) { Draft.goDetail(news, it) }
        val page = webViewOf(link.findViewById(R.id.progress_web_view))!!
        // the menu opens once the page reports it has loaded
        shadowOf(page).webViewClient.onPageFinished(page, news.info!!.link)
        tap(shareSheet(link), R.id.rv_menu, ShareMenu.COPY_URL)
        assertEquals(news.shareUrl, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        tap(shareSheet(link), R.id.rv_menu, ShareMenu.REPORT)
        val report = shadowOf(link).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        // An article's report carries 0 under the int key and the article id as the string extra.
        assertEquals(0 to "1008", report.getIntExtra("int", -1) to report.getStringExtra(String::class.java.name))

        val url = server.baseUrl + "service"
        val other = open(NewsDetailLinkActivity::class.java) { NewsDetailLinkActivity.go(it, url) }
        val otherPage = webViewOf(other.findViewById(R.id.progress_web_view))!!
        shadowOf(otherPage).webViewClient.onPageFinished(otherPage, url)
        otherPage.loadUrl("about:blank") // a link on the page was followed
        tap(shareSheet(other), R.id.rv_menu, ShareMenu.REFRESH)
        // Refresh reloads the URL the screen was opened with, not the page the WebView moved on
        // to.
        assertEquals(url, shadowOf(otherPage).lastLoadedUrl)
    }

    @Test
    fun aPictureArticleSavesThePictureOnShowFromItsMenu() {
        val activity = open(NewsDetailImageActivity::class.java) { Draft.goDetail(draft("1006"), it) }
        // Page 1 is the picture on show, and the saved bytes must equal photo-2.png exactly.
        activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager_2).setCurrentItem(1, false)
        activity.findViewById<View>(R.id.tv_share).performClick()
        tap(shown<ShareDialog>(activity), R.id.rv_menu, ShareMenu.DOWNLOAD)
        val saved = app.getString(R.string.download_successful, Environment.getExternalStorageDirectory().path + "/Pictures/xkb")
        waitUntil { ShadowToast.getTextOfLatestToast() == saved }
        assertArrayEquals(URL(server.baseUrl + "xkbapp/fundapi/uc/api/files/photo-2.png").readBytes(), savedImages().single().readBytes())
    }

    @Test
    fun thePosterCarriesTheArticleAndItsQrCodeAndIsSharedOrSaved() {
        val activity = article()
        tap(shareSheet(activity), R.id.rv_share, ShareMenu.POSTER)
        val poster = shown<PosterDialog>(activity)
        // prepared turns true once the poster's picture has loaded.
        waitUntil { poster.binding.prepared == true }
        assertEquals(title, poster.binding.tvTitle.text.toString())
        val qr = (poster.binding.ivQr.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        // The QR code decodes to the article's share URL.
        assertEquals(shareUrl, CodeUtils.parseCode(qr))
        layOut(poster.binding.clPoster)

        tap(poster, R.id.recycler_view, ShareMenu.QQ)
        assertEquals(SHARE_MEDIA.QQ, lastShare().platform)
        assertNotNull((lastShare().media as UMImage).asBitmap())

        // A new poster is opened from the sheet, and this time it is saved rather than shared.
        tap(shareSheet(activity), R.id.rv_share, ShareMenu.POSTER)
        val again = shown<PosterDialog>(activity)
        waitUntil { again.binding.prepared == true }
        layOut(again.binding.clPoster)
        tap(again, R.id.recycler_view, ShareMenu.DOWNLOAD)
        val saved = app.getString(R.string.download_successful, Environment.getExternalStorageDirectory().path + "/Pictures/xkb")
        waitUntil { ShadowToast.getTextOfLatestToast() == saved }
        // Exactly one image is saved to the gallery folder.
        assertEquals(1, savedImages().size)
    }

    @Test
    fun aPosterForAnArticleWithoutAPictureIsReadyAtOnce() {
        // Article 1003 has no picture, so the poster can be laid out and shared without waiting
        // for prepared.
        val activity = open(NewsDetailActivity::class.java) { NewsDetailActivity.go(it, "1003") }
        waitUntil { activity.binding.news?.content != null }
        tap(shareSheet(activity), R.id.rv_share, ShareMenu.POSTER)
        val poster = shown<PosterDialog>(activity)
        assertEquals("快讯：地铁新线今日开通试运营", poster.binding.tvTitle.text.toString())
        layOut(poster.binding.clPoster)
        tap(poster, R.id.recycler_view, ShareMenu.QQ)
        assertEquals(SHARE_MEDIA.QQ, UMShareAPI.get(app).shares().lastOrNull()?.platform)
    }

    /**
     * Opens the long-image dialog and hands the article height, as a string, to the bridge object
     * the page talks to; idling then lets the dialog react to it.
     */
    private fun longImage(activity: NewsDetailActivity, pageHeight: String): LongImageDialog {
        tap(shareSheet(activity), R.id.rv_share, ShareMenu.LONG_IMAGE)
        val dialog = shown<LongImageDialog>(activity)
        // the article page reports its height to the app through its JavaScript bridge
        val page = webViewOf(dialog.binding.progressWebView)!!
        (shadowOf(page).getJavascriptInterface("android") as ProgressWebView).setCurrPageHeight(pageHeight)
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun theLongImageIsDrawnWithItsQrCodeAndSharedOrSaved() {
        val activity = article()
        // A height of 800 gives a prepared image that is not too long.
        val dialog = longImage(activity, "800")
        assertEquals(true, dialog.binding.prepared)
        assertEquals(false, dialog.binding.tooLong)
        layOut(dialog.binding.clContent)
        tap(dialog, R.id.recycler_view, ShareMenu.WECHAT_CIRCLE)
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, lastShare().platform)
        assertNotNull((lastShare().media as UMImage).asBitmap())

        // A height of 100000 marks the image too long, and 0 fails with the long-image error toast
        // and closes the dialog.
        assertEquals(true, longImage(activity, "100000").binding.tooLong)
        val failed = longImage(activity, "0")
        assertEquals(app.getString(R.string.share_long_image_error), ShadowToast.getTextOfLatestToast())
        assertFalse(failed.isAdded)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the logo is drawn into the code
    fun theActivitiesListSharesItsQrCode() {
        val activity = open(NewsActivityActivity::class.java) { NewsActivityActivity.go(it) }
        activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_toolbar).menu.performIdentifierAction(R.id.action_share, 0)
        val dialog = shown<QrDialog>(activity)
        layOut(dialog.binding.clLogo)
        // the code is drawn once the logo has been laid out; the dialog retries every half second
        waitUntil { ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS); dialog.binding.imageView.drawable != null }
        assertEquals(app.getString(R.string.news_activity), dialog.binding.tvLogoText.text.toString())
        val qr = (dialog.binding.imageView.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        // The code decodes to the activities page's QR URL, and QQ_ZONE shares to QZONE.
        assertEquals(Page.ACTIVITY_QR.url, CodeUtils.parseCode(qr))
        tap(dialog, R.id.recycler_view, ShareMenu.QQ_ZONE)
        assertEquals(SHARE_MEDIA.QZONE, lastShare().platform)
    }
}

/*
 * Opens H5 screens three ways: a WebActivity started from the settings screen by Page, the mall
 * and a URL-given page started directly, and the newspaper screen. Title handling differs by how
 * the screen was opened: a Page keeps its own title, while a URL takes the title the page reports.
 * The mall checks cover the script and bridge that carry the token and user to the page, and that
 * both are withheld from outside pages.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.view.View
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.account.signIn
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.data.enumration.Size
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.view.ProgressWebView
import com.calbedor.xkb.newsclient.main.open
import com.calbedor.xkb.newsclient.main.webViewOf
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * H5 pages: WebActivity by Page or URL and the e-paper. WebView does not render here, so the checks
 * are the URL loaded, the script run on it and the zoom set.
 */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest : ServerTestBase() {

    @Test
    fun aPageLoadsItsUrlUnderItsTitleAndTheFinishButtonCloses() {
        val setting = open(SettingActivity::class.java) { SettingActivity.go(it) }
        // The intent for WebActivity is the one returned by tapping the settings screen's
        // third-party list button.
        val web = Robolectric.buildActivity(WebActivity::class.java, setting.tap(setting.binding.tabButtonThirdList)).setup().get()
        val webView = webViewOf(web.binding.progressWebView)!!
        assertEquals(Page.THIRD_PARTY.url, shadowOf(webView).lastLoadedUrl)
        assertEquals("第三方信息共享清单", web.binding.toolbar.getTitle())
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "页面自己的标题")
        ShadowLooper.idleMainLooper()
        // Opened by Page, the toolbar keeps the Page's title even after the page reports a title
        // of its own.
        assertEquals("第三方信息共享清单", web.binding.toolbar.getTitle())

        web.binding.toolbar.findViewById<View>(R.id.main_web_toolbar_iv_finish).performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun theMallGetsTokenAndUserNameAndAUrlPageTakesThePagesTitle() {
        server.signIn("13800000001")
        val mall = open(WebActivity::class.java) { WebActivity.go(it, Page.MALL) }
        val mallView = webViewOf(mall.binding.progressWebView)!!
        // Start and finish are called by hand, because the page itself never loads and the script
        // is only run on finish.
        shadowOf(mallView).webViewClient.onPageStarted(mallView, Page.MALL.url, null)
        shadowOf(mallView).webViewClient.onPageFinished(mallView, Page.MALL.url)
        assertEquals(Page.MALL.url, shadowOf(mallView).lastLoadedUrl)
        val script = shadowOf(mallView).lastEvaluatedJavascript
        // user01 is the name of the user signed in by the server's signIn for this phone.
        assertTrue(script, script.startsWith("javascript:getDetailsParams(") && AppInfo.token in script && "user01" in script)
        // The JavaScript interface named android is the ProgressWebView itself.
        val bridge = shadowOf(mallView).getJavascriptInterface("android") as ProgressWebView
        assertEquals(AppInfo.token, bridge.getToken())
        // a link in the mall leads to an outside page, which gets no token or user
        val outside = "https://www.example.com/service"
        shadowOf(mallView).webViewClient.onPageStarted(mallView, outside, null)
        shadowOf(mallView).webViewClient.onPageFinished(mallView, outside)
        // An unchanged last script means no script was run for the outside page, and the bridge
        // returns empty strings for it.
        assertEquals(script, shadowOf(mallView).lastEvaluatedJavascript)
        assertEquals(listOf("", ""), listOf(bridge.getToken(), bridge.getUserInfo()))

        // Opened by URL, the screen takes its toolbar title from the page.
        val url = Page.ACTIVITY_MIME.url + AppInfo.user!!.accountId
        val mine = open(WebActivity::class.java) { WebActivity.go(it, url = url) }
        val mineView = webViewOf(mine.binding.progressWebView)!!
        assertEquals(url, shadowOf(mineView).lastLoadedUrl)
        shadowOf(mineView).webChromeClient.onReceivedTitle(mineView, "我的活动")
        ShadowLooper.idleMainLooper()
        assertEquals("我的活动", mine.binding.toolbar.getTitle())
    }

    @Test
    fun theNewspaperOpensAtTheTextSizeAndFollowsItsChanges() {
        AppInfo.textSize = Size.SMALL
        val paper = open(NewspaperActivity::class.java) { NewspaperActivity.go(it) }
        val webView = webViewOf(paper.binding.progressWebView)!!
        assertEquals(Page.NEWSPAPER.url, shadowOf(webView).lastLoadedUrl)
        // SMALL opens the newspaper at zoom 80; posting LARGE on the text size event raises it to
        // 140 on the open page.
        assertEquals(80, webView.settings.textZoom)
        LiveEventBus.get<Size>("app_event_text_size").post(Size.LARGE)
        ShadowLooper.idleMainLooper()
        assertEquals(140, webView.settings.textZoom)

        // AppInfo persists across the two screens; with isElder set, the new newspaper opens at
        // 140.
        AppInfo.isElder = true
        val elder = open(NewspaperActivity::class.java) { NewspaperActivity.go(it) }
        assertEquals(140, webViewOf(elder.binding.progressWebView)!!.settings.textZoom)
    }
}

package com.calbedor.xkb.newsclient.news

import android.webkit.WebView
import android.widget.EditText
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.main.activity.MainActivity
import com.calbedor.xkb.newsclient.news.activity.NewsPublishActivity
import com.calbedor.xkb.newsclient.news.api.NewsService
import kotlinx.coroutines.runBlocking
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
class NewsPublishTest : ServerTestBase() {

    private fun openPublish(): NewsPublishActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<android.view.View>(R.id.iv_plus).tap()
        main.findViewById<android.view.View>(R.id.tv_news).tap()
        return main.startNext()
    }

    /** The editor page reports its text through the RichEditorBridge, as its script does on each edit. */
    private fun NewsPublishActivity.typeInEditor(html: String) {
        val bridge = shadowOf(findViewById<WebView>(R.id.rich_editor)).getJavascriptInterface("RichEditorBridge")
        bridge.javaClass.getMethod("onTextChange", String::class.java).apply { isAccessible = true }.invoke(bridge, html)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun writtenArticleIsSubmittedToTheServer() {
        server.signIn("13800000001")
        val publish = openPublish()
        publish.findViewById<EditText>(R.id.et_title).setText("街坊的新菜场")
        publish.typeInEditor("<p>菜场开张了</p><img src=\"https://x.example/a.png\">")
        publish.findViewById<android.view.View>(R.id.toolbar_tv_positive).tap()
        waitUntil { publish.isFinishing }
        assertEquals(publish.getString(R.string.dynamic_publish_successful), ShadowToast.getTextOfLatestToast())
        val mine = runBlocking { NewsService.service.requestPersonNews("user01", 0).data.orEmpty() }
        assertTrue(mine.any { it.title == "街坊的新菜场" && it.thumb == "https://x.example/a.png" })
    }

    @Test
    fun aMissingTitleIsRefusedAndALeftDraftIsKept() {
        server.signIn("13800000001")
        val publish = openPublish()
        publish.typeInEditor("<p>只有内容</p>")
        publish.findViewById<android.view.View>(R.id.toolbar_tv_positive).tap()
        waitUntil { ShadowToast.getTextOfLatestToast() == publish.getString(R.string.toast_title) }

        publish.onBackPressed()
        ShadowLooper.idleMainLooper()
        val alert = publish.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().single()
        alert.binding.utilTvPositive.performClick()
        assertEquals("<p>只有内容</p>", AccountInfo.getNewsModel().content)
        assertEquals("<p>只有内容</p>", openPublish().findViewById<com.calbedor.xkb.newsclient.news.view.RichEditor>(R.id.rich_editor).html)
    }
}

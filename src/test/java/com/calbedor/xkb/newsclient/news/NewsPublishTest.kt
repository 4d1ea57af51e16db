/*
 * Exercises article publishing without a browser. openPublish reaches NewsPublishActivity through
 * the main screen's plus menu. typeInEditor calls the editor's JavaScript bridge the way the page
 * script would. editorPageInserts answers the last insert call the app evaluated by writing the
 * matching tag into the editor HTML. The tests cover a formatting report from the page, a submit
 * checked against the user's news on the server, a missing title with a kept draft, a refused
 * storage permission, and an image and video upload whose URLs must reach the submitted content.
 */
package com.calbedor.xkb.newsclient.news

import android.Manifest
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.dialog.OptionDialog2
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.picked
import com.calbedor.xkb.newsclient.pickerReturns
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.main.activity.MainActivity
import com.calbedor.xkb.newsclient.news.activity.NewsPublishActivity
import com.calbedor.xkb.newsclient.news.api.NewsService
import com.calbedor.xkb.newsclient.news.view.RichEditor
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONArray
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewsPublishTest : ServerTestBase() {

    private fun openPublish(): NewsPublishActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The plus button opens a menu, and its news entry starts the publish activity that
        // startNext builds.
        main.findViewById<android.view.View>(R.id.iv_plus).tap()
        main.findViewById<android.view.View>(R.id.tv_news).tap()
        return main.startNext()
    }

    /** The editor page reports its text through the RichEditorBridge, as its script does on each edit. */
    private fun NewsPublishActivity.typeInEditor(html: String) {
        val bridge = shadowOf(findViewById<WebView>(R.id.rich_editor)).getJavascriptInterface("RichEditorBridge")
        // The bridge method is made accessible through reflection before being called with the
        // HTML, as the page would call it.
        bridge.javaClass.getMethod("onTextChange", String::class.java).apply { isAccessible = true }.invoke(bridge, html)
        // Idling runs the main-thread work the bridge posts, so the activity holds the new HTML
        // before the next step.
        ShadowLooper.idleMainLooper()
    }

    /**
     * There is no browser here: once the editor was told to insert a file, this does what
     * rich_editor.html's RE.insertImage / RE.insertVideo do and reports the HTML; returns the file's URL.
     */
    private fun NewsPublishActivity.editorPageInserts(): String {
        val editor = findViewById<RichEditor>(R.id.rich_editor)
        // The last evaluated script must be a single RE.insertImage or RE.insertVideo call: group
        // 1 names the kind and group 2 holds its arguments. Any other script makes find return
        // null and the !! throw.
        val call = Regex("^RE\\.insert(Image|Video)\\((.*)\\)$").find(shadowOf(editor).lastEvaluatedJavascript.orEmpty())!!
        // Wrapping the arguments in brackets lets JSONArray parse them as a list of JSON values,
        // so a URL and an alt text come out as items 0 and 1.
        val args = JSONArray("[${call.groupValues[2]}]")
        val tag = if (call.groupValues[1] == "Image") "<img src=\"${args.getString(0)}\" alt=\"${args.getString(1)}\" /><br />"
        else "<video src=\"${args.getString(0)}\" controls></video><br />"
        // The tag is appended to the editor's current HTML, as an insert at the end of the content
        // would be.
        typeInEditor((editor.html ?: "") + tag)
        return args.getString(0).substringBefore('"')
    }

    @Test
    fun writtenArticleIsSubmittedToTheServer() {
        server.signIn("13800000001")
        val publish = openPublish()
        // the page reports the formatting at the cursor: the toolbar shows it and sends the editor nothing
        val editor = publish.findViewById<RichEditor>(R.id.rich_editor)
        // Finishing the page load makes the editor evaluate its start-up script, which is kept as
        // sent for the comparison below.
        shadowOf(editor).webViewClient.onPageFinished(editor, "file:///android_asset/rich_editor.html")
        val sent = shadowOf(editor).lastEvaluatedJavascript
        val bridge = shadowOf(editor).getJavascriptInterface("RichEditorBridge")
        // The state string lists the formats at the cursor, separated by commas; JUSTIFY_CENTER
        // must select the centre alignment button.
        bridge.javaClass.getMethod("onStateChange", String::class.java).apply { isAccessible = true }.invoke(bridge, "JUSTIFY_CENTER,FONT_SIZE:5")
        ShadowLooper.idleMainLooper()
        assertTrue(publish.findViewById<android.view.View>(R.id.re_toolbar_iv_align_center).isSelected)
        // A state report must cause no new script, so the last evaluated script is still the one
        // sent at page load.
        assertEquals(sent, shadowOf(editor).lastEvaluatedJavascript)
        publish.findViewById<EditText>(R.id.et_title).setText("街坊的新菜场")
        // The image in the content is what the server must report as the article's thumb, as
        // checked at the end.
        publish.typeInEditor("<p>菜场开张了</p><img src=\"https://x.example/a.png\">")
        publish.findViewById<android.view.View>(R.id.toolbar_tv_positive).tap()
        waitUntil { publish.isFinishing }
        assertEquals(publish.getString(R.string.dynamic_publish_successful), ShadowToast.getTextOfLatestToast())
        // The article is looked up in the first page of that user's news on the server.
        val mine = runBlocking { NewsService.service.requestPersonNews("user01", 0).data.orEmpty() }
        assertTrue(mine.any { it.title == "街坊的新菜场" && it.thumb == "https://x.example/a.png" })
    }

    @Test
    fun aMissingTitleIsRefusedAndALeftDraftIsKept() {
        server.signIn("13800000001")
        val publish = openPublish()
        publish.typeInEditor("<p>只有内容</p>")
        publish.findViewById<android.view.View>(R.id.toolbar_tv_positive).tap()
        // A missing title is refused with the title toast, and the activity stays open.
        waitUntil { ShadowToast.getTextOfLatestToast() == publish.getString(R.string.toast_title) }

        // Leaving with unsaved content raises an AlertDialog, and its positive button keeps the
        // draft.
        publish.onBackPressed()
        ShadowLooper.idleMainLooper()
        val alert = publish.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().single()
        alert.binding.utilTvPositive.performClick()
        // The draft is stored in AccountInfo, and a new publish screen loads it back into the
        // editor.
        assertEquals("<p>只有内容</p>", AccountInfo.getNewsModel().content)
        assertEquals("<p>只有内容</p>", openPublish().findViewById<com.calbedor.xkb.newsclient.news.view.RichEditor>(R.id.rich_editor).html)
    }

    @Test
    fun withoutStorageTheVideoButtonExplainsAndARefusalSaysWhatIsLost() {
        // With no storage permission granted, the video button first shows an explanation dialog.
        val publish = openPublish()
        publish.findViewById<View>(R.id.re_toolbar_iv_vdo).tap()
        // Declining that dialog leads to the refusal toast checked below.
        publish.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().single().binding.utilTvNegative.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("您已拒绝授予访问相册和视频权限，部分功能将不可用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anImageAndAVideoAreUploadedInsertedAndSubmitted() {
        server.signIn("13800000001")
        // Granting storage up front lets the picker open without the explanation dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val publish = openPublish()
        val editor = publish.findViewById<RichEditor>(R.id.rich_editor)
        shadowOf(editor).webViewClient.onPageFinished(editor, "file:///android_asset/rich_editor.html")
        publish.findViewById<EditText>(R.id.et_title).setText("街口的新店")
        // Records every progress value the view model posts. The list is cleared before each
        // upload, so its last value belongs to that upload.
        val progress = mutableListOf<Int>().also { seen -> publish.viewModel.progress.observeForever { seen += it } }
        val urls = listOf(R.id.re_toolbar_iv_img to "shop.png", R.id.re_toolbar_iv_vdo to "shop.mp4").map { (button, name) ->
            val image = name.endsWith(".png")
            Thread.sleep(850) // PictureSelector ignores an open within 800 ms of the last one, in real time
            publish.findViewById<View>(button).tap()
            // The image button first offers options, and row 1 of that dialog is the album. The
            // last added dialog is used because earlier ones may still be in the manager.
            if (image) publish.supportFragmentManager.fragments.filterIsInstance<OptionDialog2>().last { it.isAdded }
                .binding.rvOption.row(1).findViewById<View>(R.id.cl_parent).tap() // 相册
            progress.clear()
            // The picked file's content is its name in capitals, so shop.png holds SHOP.PNG, which
            // the download check below reads back.
            pickerReturns(picked(name, name.uppercase(), if (image) "image/png" else "video/mp4"))
            waitUntil {
                // Waits for both the insert script and the loading dialog to be gone, so the
                // upload has fully ended before the page is answered.
                shadowOf(editor).lastEvaluatedJavascript.orEmpty().startsWith(if (image) "RE.insertImage" else "RE.insertVideo") &&
                    publish.supportFragmentManager.fragments.none { it is LoadingDialog }
            }
            // Each upload must end with a progress of 100.
            assertEquals(100, progress.last())
            // The inserted URL is fetched from the server and must serve the uploaded content.
            publish.editorPageInserts().also { assertEquals(name.uppercase(), URL(it).readText()) }
        }
        // Both files must be stored under the server's files path.
        assertTrue(urls.all { it.startsWith(server.baseUrl.trimEnd('/') + "/fundapi/uc/api/files/") })
        assertTrue(editor.html!!.contains("<img src=\"${urls[0]}\"") && editor.html!!.contains("<video src=\"${urls[1]}\""))

        publish.findViewById<View>(R.id.toolbar_tv_positive).tap()
        waitUntil { publish.isFinishing }
        val article = runBlocking { NewsService.service.requestPersonNews("user01", 0).data.orEmpty() }.single { it.title == "街口的新店" }
        // The fixed host is removed from the content URL, leaving a path that the service requests
        // from the test server.
        val html = runBlocking { NewsService.service.getContent(article.contentUrl!!.replace("https://app.portal.example", "")) }.content!!
        // The submitted HTML must contain both uploaded URLs.
        assertTrue(urls.all { it in html })
    }
}

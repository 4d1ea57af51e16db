/*
 * Exercises downloads and saves: a web page's download link goes through DownloadDialog to
 * DownloadService, whose notification reports the result and takes taps to open the file or to
 * cancel; long presses on a page image or on a moment's video save the file to Pictures/xkb or
 * Movies/xkb. Services the app starts are tracked by a StartedServices instance; every wait calls
 * services.run() and treats a null from services.get(DownloadService) as the service having
 * stopped. All tracked services are destroyed after each test, and forgetFileProviderRoots runs
 * before each one.
 */
package com.calbedor.xkb.newsclient.main

import android.app.NotificationManager
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.calbedor.util.dialog.OptionDialog2
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.dynamic.activity.DynamicDetailActivity
import com.calbedor.xkb.newsclient.main.data.enumration.Notification
import com.calbedor.xkb.newsclient.main.dialog.DownloadDialog
import com.calbedor.xkb.newsclient.main.dialog.PreviewVideoDialog
import com.calbedor.xkb.newsclient.main.service.DownloadService
import com.calbedor.xkb.newsclient.news.activity.NewsDetailActivity
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class DownloadTest : ServerTestBase() {
    private val app = RuntimeEnvironment.getApplication()
    private val services = StartedServices()
    /**
     * A getter, so every read asks the current NotificationManager shadow again.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val external get() = Environment.getExternalStorageDirectory()

    @Before
    fun freshStorage() = forgetFileProviderRoots()

    @After
    fun stopServices() = services.destroyAll()

    private fun article(): NewsDetailActivity {
        return open(NewsDetailActivity::class.java) { NewsDetailActivity.go(it, "1001") }
    }

    private fun fileUrl(name: String) = server.baseUrl + "xkbapp/fundapi/uc/api/files/" + name

    /**
     * Calls the page's download listener the way the WebView would for a download link, with empty
     * user agent and content disposition, video/mp4 and the given length; the app answers with a
     * DownloadDialog, which is attached once the looper is idled.
     */
    private fun downloadFromPage(activity: NewsDetailActivity, name: String, size: Long): DownloadDialog {
        val page = webViewOf(activity.findViewById(R.id.progress_web_view))!!
        shadowOf(page).downloadListener.onDownloadStart(fileUrl(name), "", "", "video/mp4", size)
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.filterIsInstance<DownloadDialog>().single()
    }

    /** Taps the first option of the option sheet the activity shows. */
    private fun chooseFirstOption(activity: FragmentActivity) {
        ShadowLooper.idleMainLooper()
        // The sheet can belong to a child fragment, such as the video preview's, so one level of
        // child fragments is searched as well.
        val sheet = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<OptionDialog2>().single()
        val list = sheet.requireView().findViewById<RecyclerView>(com.calbedor.util.R.id.rv_option)
        // An unsized RecyclerView binds no rows, so it is measured and laid out at 1080 by 1000
        // before row 0's view holder is read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.calbedor.util.R.id.cl_parent).performClick()
    }

    @Test
    fun aFileLinkOnAPageIsDownloadedAndOpenedFromTheNotification() {
        val dialog = downloadFromPage(article(), "video-1.mp4", 25)
        assertEquals("video-1.mp4", dialog.binding.tvName.text.toString())
        // 25 bytes is shown as 25 / 1024 ≈ 0.0244, rounded to two decimals: 0.02KB.
        assertEquals("0.02KB", dialog.binding.size)

        dialog.binding.tvPositive.performClick()
        val file = File(external, "Download/xkb/video-1.mp4")
        // Done means the file exists and the service has stopped itself.
        waitUntil { services.run(); file.exists() && services.get(DownloadService::class.java) == null }
        assertEquals("not a real video: video-1", file.readText())

        val done = notifications.getNotification(Notification.DOWNLOAD.notificationId)
        assertEquals(app.getString(R.string.download_title_completed, "video-1.mp4"), done.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
        // Sending the broadcast stored in the content PendingIntent stands in for a tap on the
        // notification; the app then starts ACTION_VIEW for the file and removes the notification.
        app.sendBroadcast(shadowOf(done.contentIntent).savedIntent)
        ShadowLooper.idleMainLooper()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("video/mp4", open.type)
        assertNull(notifications.getNotification(Notification.DOWNLOAD.notificationId))
    }

    @Test
    fun cancellingFromTheNotificationStopsTheDownload() {
        // One byte per second stretches the 25-byte file to about 25 seconds, so the download is
        // still running when it is cancelled.
        server.fileBytesPerSecond = 1
        downloadFromPage(article(), "video-2.mp4", 25).binding.tvPositive.performClick()
        waitUntil { services.run(); notifications.getNotification(Notification.DOWNLOAD.notificationId) != null }
        val running = notifications.getNotification(Notification.DOWNLOAD.notificationId)
        assertEquals(app.getString(R.string.click_to_cancel), running.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())

        app.sendBroadcast(shadowOf(running.contentIntent).savedIntent)
        waitUntil { services.run(); services.get(DownloadService::class.java) == null }
        // FileDownloader hands the pause to the main thread a few ms later; a message still queued
        // when the test ends is dropped, and FileDownloader then holds back all later callbacks
        shadowOf(Looper.getMainLooper()).runToEndOfTasks()
        assertNull(notifications.getNotification(Notification.DOWNLOAD.notificationId))
        // Cancelling removes the notification and leaves no file at the download path.
        assertFalse(File(external, "Download/xkb/video-2.mp4").exists())
    }

    @Test
    fun aLinkToAMissingFileEndsInAnError() {
        // The server has no such file, so the download fails with the update_error toast and the
        // service stops without writing anything.
        downloadFromPage(article(), "missing.mp4", 0).binding.tvPositive.performClick()
        waitUntil { services.run(); ShadowToast.getTextOfLatestToast() == app.getString(R.string.update_error) }
        waitUntil { services.run(); services.get(DownloadService::class.java) == null }
        assertEquals(false, File(external, "Download/xkb/missing.mp4").exists())
    }

    @Test
    fun anImageOfTheArticleIsSavedToTheGallery() {
        val activity = article()
        val page = webViewOf(activity.findViewById(R.id.progress_web_view))!!
        // The hit test result makes the long press fall on an image whose URL is photo-1.png.
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, fileUrl("photo-1.png")))
        // what the WebView does on a long press
        shadowOf(page).onLongClickListener.onLongClick(page)
        chooseFirstOption(activity)
        val saved = app.getString(R.string.download_successful, "$external/Pictures/xkb")
        waitUntil { services.run(); ShadowToast.getTextOfLatestToast() == saved }
        val file = File(external, "Pictures/xkb").listFiles()!!.single()
        // The saved file's name is not checked; only its .png extension must be kept.
        assertEquals(".png", file.name.substringAfterLast('.').let { ".$it" })
    }

    @Test
    fun aMomentsVideoIsSavedFromItsPreview() {
        // the platform player knows the clip
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(fileUrl("video-1.mp4")), ShadowMediaPlayer.MediaInfo(1000, 0))
        val activity = open(DynamicDetailActivity::class.java) { DynamicDetailActivity.go(it, "m4") }
        val thumb = activity.findViewById<android.widget.ImageView>(R.id.iv_thumb)
        // A drawable on the thumbnail means the moment and its video cover have loaded.
        waitUntil { thumb.drawable != null }
        thumb.performClick()
        ShadowLooper.idleMainLooper()
        val preview = activity.supportFragmentManager.fragments.filterIsInstance<PreviewVideoDialog>().single()
        // The long press opens the save sheet inside the preview, which chooseFirstOption finds
        // among the child fragments.
        preview.binding.videoView.performLongClick()
        chooseFirstOption(activity)
        val saved = app.getString(R.string.download_successful, "$external/Movies/xkb")
        waitUntil { services.run(); ShadowToast.getTextOfLatestToast() == saved }
        assertEquals("not a real video: video-1", File(external, "Movies/xkb").listFiles()!!.single().readText())
    }
}

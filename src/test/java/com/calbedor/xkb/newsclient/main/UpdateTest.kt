/*
 * Drives the update flow against the test server: the main screen offers a version in
 * UpdateDialog, UpdateService downloads the apk and posts a notification, and the finished file is
 * handed to an install intent. Further tests cover ignoring a version, a mandatory version that
 * can't be dismissed, cancelling from the notification, and installing a file that no longer
 * exists. Services started during a test are driven through services inside wait loops and
 * destroyed after each test.
 */
package com.calbedor.xkb.newsclient.main

import android.app.NotificationManager
import android.content.Intent
import android.os.Environment
import org.robolectric.RuntimeEnvironment
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.TheApplication
import com.calbedor.xkb.newsclient.main.activity.MainActivity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.dialog.UpdateDialog
import com.calbedor.xkb.newsclient.main.service.UpdateService
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UpdateTest : ServerTestBase() {
    private val app = RuntimeEnvironment.getApplication()
    private val services = StartedServices()
    /**
     * Where the downloaded 6.1.0 apk is expected: the app's external downloads folder, named after
     * the app.
     */
    private val apk get() = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "${app.getString(R.string.app_name)}-6.1.0.apk")

    @Before
    fun freshStorage() = forgetFileProviderRoots()

    @After
    fun stopServices() = services.destroyAll()

    /**
     * open receives the starter lambda and returns the MainActivity it started.
     */
    private fun startMain(): MainActivity = open(MainActivity::class.java) { MainActivity.go(it) }

    private fun updateDialog(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<UpdateDialog>().lastOrNull()

    @Test
    fun theNewVersionIsOfferedDownloadedAndInstalled() {
        val main = startMain()
        // A non-null view means the dialog has been added and its layout inflated, so its binding
        // can be read.
        waitUntil { updateDialog(main)?.view != null }
        val dialog = updateDialog(main)!!
        assertEquals("6.1.0", dialog.binding.app?.versionName)

        dialog.binding.tvPositive.performClick()
        val completed = app.getString(R.string.update_completed, "6.1.0")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun shownText() = notifications.getNotification(UpdateService.NOTIFICATION_ID)
            ?.extras?.getCharSequence(android.app.Notification.EXTRA_TEXT)?.toString()
        // services.run() is called on each poll to drive the started UpdateService; the loop ends
        // once the file exists, updating has stopped and the notification shows the completed
        // text.
        waitUntil { services.run(); apk.exists() && !TheApplication.isUpdating() && shownText() == completed }
        assertEquals("stand-in apk 6.1.0", apk.readText())
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The install intent points at the apk through the app's file provider authority rather
        // than a file path.
        assertEquals("com.calbedor.xkb.newsclient.fileProvider", install.data?.authority)
    }

    @Test
    fun anIgnoredVersionIsNotOfferedAgain() {
        val main = startMain()
        waitUntil { updateDialog(main)?.view != null }
        updateDialog(main)!!.binding.tvNegative.performClick()
        ShadowLooper.idleMainLooper()
        // Ignoring stores the offered version's code in AppInfo and removes the dialog.
        assertEquals(82, AppInfo.ignoreVersionCode)
        assertFalse(updateDialog(main)?.isAdded ?: false)

        // Clearing the cached app info makes the second start fetch it again; the looper is idled
        // after it arrives so that a dialog, if it were offered, would already be added.
        AppInfo.app = null
        val again = startMain()
        waitUntil { AppInfo.app != null }
        ShadowLooper.idleMainLooper()
        assertNull(updateDialog(again))
    }

    @Test
    fun withOneVersionListedThatVersionIsOfferedAsListed() {
        // With 6.0.1 withdrawn only 6.1.0 is listed, and being mandatory it makes the dialog
        // non-cancelable.
        server.withdraw("6.0.1")
        server.makeMandatory("6.1.0")
        val main = startMain()
        waitUntil { updateDialog(main)?.view != null }
        assertEquals("6.1.0", updateDialog(main)!!.binding.app?.versionName)
        assertFalse(updateDialog(main)!!.isCancelable)
    }

    @Test
    fun aMandatoryVersionIsUpdatedOrGivenUpWithTheApp() {
        server.makeMandatory("6.1.0")
        val main = startMain()
        waitUntil { updateDialog(main)?.view != null }
        val dialog = updateDialog(main)!!
        assertFalse(dialog.isCancelable)

        // updating keeps the dialog up with its progress; cancelling shows the choices again
        dialog.binding.tvPositive.performClick()
        ShadowLooper.idleMainLooper()
        // Confirming starts UpdateService and the dialog stays up, showing tvCancel.
        assertEquals(UpdateService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        assertTrue(dialog.binding.tvCancel.isShown)
        dialog.binding.tvCancel.performClick()
        ShadowLooper.idleMainLooper()
        // Cancelling stops the service and shows the choices again, tvNegative among them.
        assertEquals(UpdateService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        assertTrue(dialog.binding.tvNegative.isShown)

        dialog.binding.tvNegative.performClick()
        ShadowLooper.idleMainLooper()
        // Declining a mandatory version opens a non-cancelable AlertDialog inside the update
        // dialog's child manager; declining that as well finishes MainActivity.
        val prompt = dialog.childFragmentManager.fragments.filterIsInstance<AlertDialog>().single()
        assertEquals(app.getString(R.string.force_update_tips, "6.1.0"), prompt.binding.utilTvMessage.text.toString())
        assertFalse(prompt.isCancelable)
        prompt.binding.utilTvNegative.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(main.isFinishing)
    }

    @Test
    fun tappingTheNotificationCancelsTheDownload() {
        val main = startMain()
        waitUntil { updateDialog(main)?.view != null }
        updateDialog(main)!!.binding.tvPositive.performClick()
        // only the update service runs: its notification is up before the download begins
        val intent = shadowOf(app).nextStartedService
        // The service is built from the intent the dialog sent, so onStartCommand runs under the
        // test's control.
        val controller = Robolectric.buildService(UpdateService::class.java, intent).create().startCommand(0, 1)
        val notification = shadowOf(controller.get()).lastForegroundNotification
        // Sending the notification's saved content intent as a broadcast stands in for tapping the
        // notification.
        app.sendBroadcast(shadowOf(notification.contentIntent).savedIntent)
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.update_canceled), ShadowToast.getTextOfLatestToast())
        assertEquals(UpdateService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        // as the system would, the stopped service is destroyed and pauses its download; FileDownloader
        // hands the pause to the main thread a few ms later, and a batch dropped at the test's end
        // would hold back the next test's callbacks
        controller.destroy()
        shadowOf(android.os.Looper.getMainLooper()).runToEndOfTasks()
    }

    @Test
    fun installingAFileThatWasDeletedSaysSo() {
        AppInfo.policyVersion = 1
        AppInfo.deviceId = "device-1"
        // The path points at a cache file that was never created.
        MainActivity.goInstall(app, File(app.cacheDir, "gone.apk").path)
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.update_deleted), ShadowToast.getTextOfLatestToast())
        // A missing apk also stops UpdateService, after the toast.
        assertTrue(shadowOf(app).nextStoppedService.component!!.className == UpdateService::class.java.name)
    }
}

/*
 * Tests the tip submission screen under Robolectric: a signed-in submission with an image and a
 * video, a signed-out visit, form and file checks, a network failure, draft saving and the QR
 * share. Media are added the way a user would, through the add tile and the option dialog. The
 * picker's result is then fed straight into PictureSelectionConfig.listener. Looper time must move
 * for posted work, so ticking idles the main looper on every poll, and real sleeps space out taps
 * that the picker or click throttling would drop. Results are checked in toasts, in the server's
 * stored clues and in the draft kept in AccountInfo.clue.
 */
package com.calbedor.xkb.newsclient.clue

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.children
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.util.dialog.OptionDialog2
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.account.activity.AccountLoginActivity
import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.account.data.Account
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.clue.activity.ClueBreakActivity
import com.calbedor.xkb.newsclient.clue.activity.ClueListActivity
import com.calbedor.xkb.newsclient.main.activity.MainActivity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.dialog.QrDialog
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ClueBreakActivityTest : ServerTestBase() {

    /**
     * The Robolectric application, used for intents, strings, the cache directory and permissions.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** A returning user: policy agreed, device registered, signed in by SMS as the app does. */
    private fun signIn(phone: String = "13800000001") = runBlocking {
        AppInfo.policyVersion = 1
        AppInfo.deviceId = "device-1"
        AccountService.registerAnonymously("device-1")
        // Unlike the shared NewsServer.signIn, this one sets no anonymous token before asking for
        // the code.
        AccountService.getCode(phone)
        val token = AccountService.login(Account().apply { this.phone = phone; code = server.outbox(phone).last() }).data!!
        AppInfo.signIn(token, phone, AccountService.service.getUserInfo(AppInfo.getAbsoluteToken(token)).data!!)
    }

    private fun open(): ClueBreakActivity =
        Robolectric.buildActivity(ClueBreakActivity::class.java, Intent(app, ClueBreakActivity::class.java)).setup().get()

    private fun tile(activity: ClueBreakActivity, video: Boolean, position: Int): View {
        // Idles first so the adapter has bound its rows; a view holder exists only for a laid-out
        // position, and !! fails the test otherwise.
        ShadowLooper.idleMainLooper()
        val rv = if (video) activity.binding.rvVideo else activity.binding.rvImage
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the add tile, picks [option] in the option dialog and answers as the picker does. */
    private fun addMedia(activity: ClueBreakActivity, video: Boolean, option: Int, file: File) {
        Thread.sleep(900) // PictureSelector ignores an open within 800 ms of the last one, in real time
        // The add tile is the last item, so its position is itemCount - 1.
        val add = tile(activity, video, (if (video) activity.binding.rvVideo else activity.binding.rvImage).adapter!!.itemCount - 1)
        add.findViewById<View>(R.id.constraint_layout).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<OptionDialog2>().single()
        // option is a row index in the dialog, and each row's clickable view is cl_parent from the
        // util library's layout.
        dialog.binding.rvOption.findViewHolderForAdapterPosition(option)!!.itemView
            .findViewById<View>(com.calbedor.util.R.id.cl_parent).performClick()
        ShadowLooper.idleMainLooper()
        // The picker activity only has to start; its result is delivered by hand on the next line.
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib"))
        // Calls the picker's result listener with one local file, typed video/mp4 or image/png, as
        // if the user had picked it.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply {
            path = file.path; realPath = file.path; mimeType = if (video) "video/mp4" else "image/png"
        }))
        ShadowLooper.idleMainLooper()
    }

    /** waitUntil with the main looper's clock moving, for posted delays and view frames. */
    private fun ticking(condition: () -> Boolean) = waitUntil(30_000) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); condition() }

    /**
     * Writes four bytes so the file exists in the cache directory; only its path travels through
     * the picker result.
     */
    private fun mediaFile(name: String) = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }

    private fun fill(activity: ClueBreakActivity, title: String, content: String, phone: String) = with(activity.binding) {
        etTitle.setText(title)
        etContent.setText(content)
        etPhoneNumber.setText(phone)
    }

    @Test
    fun aTipFromTheDeepLinkIsUploadedWithItsAttachmentsAndSubmitted() {
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        MainActivity.go(app, "xkb://app/breakingNewsPage")
        // MainActivity is built from the intent that go() started and, for this deep link, starts
        // the tip screen itself.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ClueBreakActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ClueBreakActivity::class.java, intent).setup().get()
        // A signed-in user gets no dialog on opening.
        assertTrue(activity.supportFragmentManager.fragments.none { it is AlertDialog })

        fill(activity, "路口积水", "中山路口积水严重", "13800000001")
        (activity.binding.etPhoneNumber.parent as ViewGroup).children.filterIsInstance<CheckBox>().single().performClick()
        addMedia(activity, video = false, option = 1, file = mediaFile("water.png"))
        Thread.sleep(1000) // PictureSelector ignores a second open within 800 ms
        addMedia(activity, video = true, option = 0, file = mediaFile("water.mp4"))
        activity.binding.tvSubmit.performClick()

        // Submitting uploads the files and then posts the tip, so the looper keeps ticking until
        // the screen finishes.
        ticking { activity.isFinishing }
        assertEquals(app.getString(R.string.submit_successful), ShadowToast.getTextOfLatestToast())
        val clue = server.clues().single()
        // Reads four stored fields and joins them with spaces, so one comparison checks the
        // username, title, phone and anonymous flag.
        assertEquals("user01 路口积水 13800000001 true", listOf("username", "title", "phone", "isAnonymous").joinToString(" ") { clue.get(it).asString })
        // One image attachment and one video, compared as pairs so both counts show on failure.
        assertEquals(1 to 1, clue.getAsJsonArray("attachments").size() to clue.getAsJsonArray("videoFiles").size())
        // A successful submit leaves no saved draft.
        assertTrue(AccountInfo.clue.isEmpty())
    }

    @Test
    fun aSignedOutUserFromTheTipPagesBreakNewsCallIsAskedToSignInAndCannotSubmit() {
        // There is no signIn here, so the tip page is opened by a signed-out user.
        val page = Robolectric.buildActivity(ClueListActivity::class.java, Intent(app, ClueListActivity::class.java)).setup().get()
        page.binding.progressWebView.goBreakingNewsPage() // window.android.goBreakingNewsPage() of the H5 page
        val activity = Robolectric.buildActivity(ClueBreakActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        val alert = activity.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().single()
        assertEquals(app.getString(R.string.clue_no_login), alert.binding.utilTvMessage.text.toString())
        alert.binding.utilTvPositive.performClick()
        // The alert's positive button starts the login screen.
        assertEquals(AccountLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        fill(activity, "标题", "内容", "13800000001")
        activity.binding.tvSubmit.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(activity.isFinishing)
        // After the submit tap the screen stays open and exactly one AlertDialog is attached.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is AlertDialog })
    }

    @Test
    fun anEmptyTitleOrAMissingFileIsRefusedWithTheCodesMessage() {
        signIn()
        val activity = open()
        activity.binding.tvSubmit.performClick()
        // An empty form is refused first on its title.
        ticking { ShadowToast.getTextOfLatestToast() == app.getString(R.string.toast_title) }

        fill(activity, "标题", "内容", "13800000001")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val gone = mediaFile("gone.png")
        addMedia(activity, video = false, option = 1, file = gone)
        // The file is deleted after it was picked, so submission finds its path missing.
        gone.delete()
        Thread.sleep(1000) // RxBinding drops a second tap on the same view within a second
        activity.binding.tvSubmit.performClick()
        ticking { ShadowToast.getTextOfLatestToast() == app.getString(R.string.image_does_not_exist) }
        assertTrue(server.clues().isEmpty())

        // with the server out of reach the upload fails, and the tip says so without a crash
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Uncaught exceptions on this thread are collected instead of ending the test, so a crash
        // during the failed upload shows up in the assertion below.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        // Recreates the deleted file so this attempt passes the file check and fails at the
        // network.
        mediaFile("gone.png")
        server.stop()
        Thread.sleep(1000)
        activity.binding.tvSubmit.performClick()
        try {
            ticking { ShadowToast.getTextOfLatestToast() == app.getString(R.string.submit_failure) }
        } finally {
            // The original handler is restored even if the wait times out.
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        // Compared with an empty list, so any caught exception is printed on failure.
        assertEquals(emptyList<Throwable>(), crashes)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aRetainedDraftComesBackAfterARestartAndADiscardedOneDoesNot() {
        signIn()
        // Camera and storage permissions are granted before media are added.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val first = open()
        fill(first, "草稿标题", "", "")
        addMedia(first, video = false, option = 0, file = mediaFile("camera.png"))
        // Pressing back after filling the form brings up the save question checked below.
        first.onBackPressed()
        ShadowLooper.idleMainLooper()
        val alert = first.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().single()
        assertEquals(app.getString(R.string.alert_save), alert.binding.utilTvMessage.text.toString())
        // The positive answer keeps the draft and closes the screen.
        alert.binding.utilTvPositive.performClick()
        assertTrue(first.isFinishing)

        val second = open()
        assertEquals("草稿标题", second.binding.etTitle.text.toString())
        // Two items: the saved photo and the add tile.
        assertEquals(2, second.binding.rvImage.adapter!!.itemCount)
        // deleting the photo asks first
        tile(second, video = false, position = 0).findViewById<View>(R.id.iv_delete).performClick()
        ShadowLooper.idleMainLooper()
        val delete = second.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().single()
        assertEquals(app.getString(R.string.alert_annex_img_del), delete.binding.utilTvMessage.text.toString())
        delete.binding.utilTvPositive.performClick()
        ShadowLooper.idleMainLooper()
        // Only the add tile remains after the deletion.
        assertEquals(1, second.binding.rvImage.adapter!!.itemCount)
        second.onBackPressed()
        ShadowLooper.idleMainLooper()
        // The negative answer to the save question discards the draft.
        second.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().single().binding.utilTvNegative.performClick()
        assertTrue(AccountInfo.clue.isEmpty())
        // A fresh screen then starts with an empty title.
        assertEquals("", open().binding.etTitle.text.toString())
    }

    @Test
    fun theToolbarMenuSharesTheQrCodeOfTheTipPage() {
        signIn()
        val activity = open()
        // The toolbar binding is an included layout; its inner Toolbar, whose menu holds the share
        // action, is found by its own id.
        val menu = activity.binding.toolbar.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_toolbar).menu
        menu.performIdentifierAction(R.id.action_share, 0)
        ShadowLooper.idleMainLooper()
        val qr = activity.supportFragmentManager.fragments.filterIsInstance<QrDialog>().single()
        // The QR image is set asynchronously, so the looper ticks until the image view has a
        // drawable.
        ticking { qr.binding.imageView.drawable != null }
        // The caption under the code is the tip page's name string.
        assertEquals(app.getString(R.string.clue), qr.binding.tvLogoText.text.toString())
    }
}

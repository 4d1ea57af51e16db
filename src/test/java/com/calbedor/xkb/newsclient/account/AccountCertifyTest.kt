/*
 * Drives the certification screen against the local test server. Fields are filled in the order
 * editTexts finds them, and both ID photos come back through the picker listener. Submission is
 * checked both when it succeeds and when the app or the server refuses it. Thread.sleep calls
 * space out taps on the same view so the app's click throttle does not drop them.
 */
package com.calbedor.xkb.newsclient.account

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.account.activity.AccountCertifyActivity
import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.main.activity.MainActivity
import com.calbedor.xkb.newsclient.main.data.info.PersonalInfo
import com.calbedor.xkb.newsclient.main.fragment.IFragment
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountCertifyTest : ServerTestBase() {

    /**
     * Runs main-looper tasks due within the next 100 ms of Robolectric's clock.
     */
    private fun idle() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

    /**
     * Walks depth-first in child order. The tests destructure the first four results, so a form
     * with fewer than four EditTexts throws.
     */
    private fun View.editTexts(): List<EditText> =
        if (this is EditText) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).editTexts() } }.orEmpty()

    /** Picks [name] as the photo of the ID card side [side], the way the picker answers. */
    private fun AccountCertifyActivity.pickIdCard(side: View, name: String) {
        side.performClick()
        idle()
        // The tap must have started the picker. Reading nextStartedActivity also consumes that
        // intent.
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(this).nextStartedActivity.component?.className)
        val photo = File(cacheDir, name).apply { writeBytes(name.toByteArray()) }
        // The file's content is its own name, which gives each side a distinct, non-empty file.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = photo.path; mimeType = "image/jpeg" }))
        Thread.sleep(900) // the picker refuses a second start within 800 ms
    }

    @Test
    fun aCertificationWithBothIdPhotosLeavesTheUserUnderReview() {
        server.signIn("13800000001")
        // Granted up front so the ID card taps reach the picker start that pickIdCard asserts.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tvTabI.performClick()
        idle()
        // single fails unless exactly one IFragment is attached after switching tabs.
        val me = main.supportFragmentManager.fragments.filterIsInstance<IFragment>().single()
        waitUntil { me.binding.tvName.text.toString() == "小明" }
        me.binding.tvMedia.performClick()
        // Builds the activity from the intent the tap started, so it opens as the app would open
        // it.
        val certify = Robolectric.buildActivity(AccountCertifyActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Captured before submitting, so the check after submission can show the id is unchanged.
        val userId = PersonalInfo.id

        val (name, introduction, actualName, idNumber) = certify.binding.root.editTexts()
        name.setText("小明说")
        introduction.setText("身边的新闻")
        actualName.setText("王小明")
        idNumber.setText("44010119900101123X")
        certify.pickIdCard(certify.binding.rivIdCardBack, "back.jpg")
        certify.pickIdCard(certify.binding.rivIdCardFront, "front.jpg")
        certify.findViewById<View>(R.id.toolbar_tv_positive).performClick()

        // Submission answers on another thread, so waitUntil keeps idling the main looper until
        // the screen closes.
        waitUntil { certify.isFinishing }
        assertEquals(certify.getString(R.string.toast_certify_successful), ShadowToast.getTextOfLatestToast())
        val user = runBlocking { AccountService.service.getUserInfo().data!! }
        // The server now reports type 3 and keeps the ID number exactly as sent.
        assertEquals(3, user.type)
        assertEquals("44010119900101123X", user.identificationNumber)
        assertEquals(userId, PersonalInfo.id)

        // the "me" tab now knows the application is under review
        waitUntil { me.binding.user?.type == 3 }
        // Puts this tap at least a second after the earlier tvMedia tap, past the throttle.
        Thread.sleep(1000)
        me.binding.tvMedia.performClick()
        assertEquals(main.getString(R.string.user_toast_reviewing), ShadowToast.getTextOfLatestToast())
        // Null because the earlier start was already consumed when the certify activity was built.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun theFormIsCheckedInOrderAndTheServerRefusesABadIdNumber() {
        server.signIn("13800000001")
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Built with no intent and an empty form, so the first check to fail is the name.
        val certify = Robolectric.buildActivity(AccountCertifyActivity::class.java).setup().get()
        val submit = certify.findViewById<View>(R.id.toolbar_tv_positive)
        submit.performClick()
        assertEquals(certify.getString(R.string.user_certify_hint_name), ShadowToast.getTextOfLatestToast())

        val (name, introduction, actualName, idNumber) = certify.binding.root.editTexts()
        name.setText("小明说")
        introduction.setText("身边的新闻")
        actualName.setText("王小明")
        idNumber.setText("4401011990")
        // Each retry waits a second so the throttle lets the same button through.
        Thread.sleep(1000)
        submit.performClick()
        assertEquals(certify.getString(R.string.user_certify_hint_correct_identification_number), ShadowToast.getTextOfLatestToast())

        // 18 characters pass the app's check; the server wants digits
        idNumber.setText("44010119900101ABCD")
        Thread.sleep(1000)
        submit.performClick()
        assertEquals(certify.getString(R.string.user_certify_hint_identification_photo_later), ShadowToast.getTextOfLatestToast())
        certify.pickIdCard(certify.binding.rivIdCardBack, "back.jpg")
        certify.pickIdCard(certify.binding.rivIdCardFront, "front.jpg")
        // The two pickIdCard sleeps already put about 1.8 s between this tap and the previous one.
        submit.performClick()
        // The server's refusal shows up as an AlertDialog carrying its message. The screen then
        // stays open and the user's type on the server stays 1.
        waitUntil { certify.supportFragmentManager.fragments.filterIsInstance<com.calbedor.util.dialog.AlertDialog>().any { it.binding.utilTvMessage.text.toString() == "身份证号格式不正确" } }
        assertFalse(certify.isFinishing)
        assertEquals(1, runBlocking { AccountService.service.getUserInfo().data!!.type })

        // the submit button looks ready only while every field is filled, the name too
        val button = submit as TextView
        assertEquals(certify.getColor(R.color.text_button), button.currentTextColor)
        // Once one field is cleared and the looper idles, the button colour switches to
        // text_extra.
        name.setText("")
        idle()
        assertEquals(certify.getColor(R.color.text_extra), button.currentTextColor)
    }
}

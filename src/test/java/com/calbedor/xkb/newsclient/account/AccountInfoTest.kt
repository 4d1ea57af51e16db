/*
 * Exercises the account info screen against the local server. Each test signs in, opens the screen
 * from a plain host activity and drives its pickers, dialogs and edit screens. It then checks both
 * the views and the user record fetched back with me(). Option dialog rows are chosen by index
 * through pick. Screens that were started are built from their opener's intent with next.
 */
package com.calbedor.xkb.newsclient.account

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.calbedor.util.dialog.OptionDialog2
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.account.activity.AccountInfoActivity
import com.calbedor.xkb.newsclient.account.activity.AccountModifyIntroductionActivity
import com.calbedor.xkb.newsclient.account.activity.AccountModifyNameActivity
import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.account.data.User
import com.calbedor.xkb.newsclient.main.activity.MainInvitationActivity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDatePickerDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountInfoTest : ServerTestBase() {

    /**
     * Runs main-looper tasks due within the next 100 ms of Robolectric's clock.
     */
    private fun idle() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

    /**
     * Fetches the user from the server directly, independent of what any screen shows.
     */
    private fun me(): User = runBlocking { AccountService.service.getUserInfo().data!! }

    /** The info screen as IFragment's edit icon opens it. */
    private fun info(): AccountInfoActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AccountInfoActivity.go(host)
        // Built from the intent AccountInfoActivity.go started on the host, then idled so its
        // first work runs.
        return Robolectric.buildActivity(AccountInfoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            .also { idle() }
    }

    /**
     * Builds the activity that from started last. nextStartedActivity consumes that intent, so
     * each call takes the next one.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T =
        Robolectric.buildActivity(cls, shadowOf(from).nextStartedActivity).setup().get().also { idle() }

    /** Taps the [index]th row of the option dialog on screen. */
    private fun pick(activity: FragmentActivity, index: Int) {
        idle()
        // last takes the newest OptionDialog2 when several are attached.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<OptionDialog2>().last()
        val list = dialog.binding.rvOption
        // Measuring at 1080 by up to 1920 px lays the rows out; without that,
        // findViewHolderForAdapterPosition returns null. The index is zero-based.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        (list as RecyclerView).findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.cl_parent).performClick()
        idle()
    }

    private fun Activity.positive() = findViewById<View>(R.id.toolbar_tv_positive).performClick()

    @Before
    fun signIn() {
        // Runs after ServerTestBase.startServer, since JUnit runs superclass @Before methods
        // first.
        server.signIn("13800000001")
    }

    @Test
    fun anAvatarPickedFromTheAlbumIsUploadedAndShown() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val info = info()
        info.binding.rivAvatar.performClick()
        // Row 1 of the avatar options starts the picker asserted on the next line.
        pick(info, 1)
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(info).nextStartedActivity.component?.className)

        // the picker hands back the cropped picture through the listener the app gave it
        val bytes = byteArrayOf(1, 2, 3, 4, 5)
        val crop = File(info.cacheDir, "avatar-crop.jpg").apply { writeBytes(bytes) }
        // Setting isCut with cutPath marks the pick as cropped, and the crop file is what the test
        // expects to be uploaded.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply {
            realPath = crop.path; cutPath = crop.path; isCut = true; mimeType = "image/jpeg"
        }))

        // The upload answers off the main thread, so waitUntil idles until the shown avatar URL
        // ends with the crop's file name.
        waitUntil { info.binding.user?.avatar?.endsWith("avatar-crop.jpg") == true }
        assertEquals(info.getString(R.string.toast_modify_successful), ShadowToast.getTextOfLatestToast())
        assertEquals(info.binding.user?.avatar, me().avatar)
        // Downloading the stored avatar URL returns the same five bytes, so the upload carried the
        // crop's content.
        assertArrayEquals(bytes, URL(me().avatar).readBytes())

        // a pick whose cropped file is gone is refused before anything is sent
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { cutPath = "/gone.jpg" }))
        idle()
        assertEquals(info.getString(R.string.alert_invalid_image), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun genderAndBirthdayAreSavedFromTheirPickers() {
        val info = info()
        info.binding.tvGender.performClick()
        // Row 1 of the gender options saves gender 2.
        pick(info, 1)
        waitUntil { me().gender == 2 }
        waitUntil { info.binding.tvGender.text.toString() == "女" }

        info.binding.tvBirthday.performClick()
        val picker = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
        // the picker opens on the stored birthday
        assertEquals(1990, picker.datePicker.year)
        // Months are zero-based in DatePickerDialog, so month 2 is March and the saved date reads
        // 2000-03-05.
        picker.updateDate(2000, 2, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Checks the server first, then waits for the label to show the same date.
        waitUntil { me().birthday == "2000-03-05" }
        waitUntil { info.binding.tvBirthday.text.toString() == "2000-03-05" }
        assertEquals(info.getString(R.string.toast_modify_successful), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun nameAndIntroductionAreSavedWithinTheirLengths() {
        val info = info()
        info.binding.tvName.performClick()
        val name = next(info, AccountModifyNameActivity::class.java)
        val nameField = name.findViewById<EditText>(R.id.edit_text)
        // the field shows the current name as its hint
        assertEquals("小明", nameField.hint.toString())
        name.positive()
        assertEquals(name.getString(R.string.toast_name), ShadowToast.getTextOfLatestToast())
        // Twelve characters are typed and the field keeps only the first ten.
        nameField.setText("一二三四五六七八九十十一")
        assertEquals("一二三四五六七八九十", nameField.text.toString())
        // Waits past the one-second throttle before tapping the same save button again.
        Thread.sleep(1000)
        name.positive()
        waitUntil { name.isFinishing }
        assertEquals("一二三四五六七八九十", me().name)

        info.binding.tvIntroduction.performClick()
        val introduction = next(info, AccountModifyIntroductionActivity::class.java)
        val introductionField = introduction.findViewById<EditText>(R.id.edit_text)
        // Forty characters are typed, the field's limit keeps 30, and exactly those 30 are saved.
        introductionField.setText("很".repeat(40))
        assertEquals(30, introductionField.text.length)
        introduction.positive()
        waitUntil { introduction.isFinishing }
        assertEquals("很".repeat(30), me().introduction)
    }

    @Test
    fun theInvitationCodeIsCopied() {
        val info = info()
        info.binding.tvInvitationCode.performClick()
        val invitation = next(info, MainInvitationActivity::class.java)
        invitation.binding.tvInvitationCode.performClick()
        val clipboard = invitation.getSystemService(ClipboardManager::class.java)
        // The clipboard's first item matches the signed-in user's invitation code, and the screen
        // stays open after copying.
        assertEquals(AppInfo.user!!.invitationCode, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(AppInfo.user!!.invitationCode.startsWith("XK"))
        assertFalse(invitation.isFinishing)
    }
}

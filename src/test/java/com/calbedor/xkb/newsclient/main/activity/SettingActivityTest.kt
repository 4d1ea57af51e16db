/*
 * Exercises the settings area screen by screen: the rows of SettingActivity, the security,
 * notification, privacy, font, dark mode, about and personal list screens, and the Wi-Fi and elder
 * switches. Each test checks the stored AppInfo values as well as the views. Screens are opened
 * through their go methods with open. Taps that start a screen go through tap, which idles the
 * main looper and returns the recorded Intent. Confirmation dialogs are found with alert.
 * Robolectric only records activity starts, so tests that follow a start build the next activity
 * from that Intent themselves.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import cn.jpush.android.api.JPushInterface
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.TheApplication
import com.calbedor.xkb.newsclient.account.activity.AccountCancelActivity
import com.calbedor.xkb.newsclient.account.activity.AccountPersonalActivity
import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.account.signIn
import com.calbedor.xkb.newsclient.account.data.Account
import com.calbedor.xkb.newsclient.account.viewmodel.AccountViewModel
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.open
import com.calbedor.xkb.newsclient.main.webViewOf
import com.calbedor.xkb.newsclient.main.data.enumration.Size
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.dialog.UpdateDialog
import com.calbedor.xkb.newsclient.main.fragment.IFragment
import com.calbedor.xkb.newsclient.main.viewmodel.MainViewModel
import java.io.File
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * This is a getter, so it is read on each use rather than stored, and each test gets its own
 * Application.
 */
internal val app: Application get() = RuntimeEnvironment.getApplication()

/** Taps [view] and gives the Intent of the screen it starts. */
internal fun Activity.tap(view: View): Intent? {
    // The click may post the start to the main looper. Idling afterwards makes sure the start is
    // recorded before it is read.
    view.performClick()
    ShadowLooper.idleMainLooper()
    // nextStartedActivity removes the Intent it returns, so each call sees only starts that came
    // later. It returns null if the tap started nothing.
    return shadowOf(this).nextStartedActivity
}

/**
 * Dialogs are shown through fragment transactions that run on the looper, so it is idled first.
 * last() takes the most recent AlertDialog in the manager's list and throws if there is none.
 */
internal fun FragmentActivity.alert(): AlertDialog {
    ShadowLooper.idleMainLooper()
    return supportFragmentManager.fragments.filterIsInstance<AlertDialog>().last()
}

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest : ServerTestBase() {

    @Test
    fun rowsOpenTheirScreensAndTheCacheIsCleared() {
        server.signIn("13800000001")
        // 4096 bytes must read as "4.00KB", so the size is shown in 1024-byte units with two
        // decimals.
        File(app.cacheDir, "image.cache").writeBytes(ByteArray(4096))
        val setting = open(SettingActivity::class.java) { SettingActivity.go(it) }
        val b = setting.binding
        assertEquals("4.00KB", b.cache)

        // Each row is tapped in turn. Because tap consumes the recorded Intent, one row's start
        // never leaks into the next row's check. The third-party list row opens a WebActivity.
        listOf(
            b.tabButtonSecurity to SecurityActivity::class.java, b.tabButtonNotification to NotificationActivity::class.java,
            b.tabButtonPrivacy to PrivacyActivity::class.java, b.tabButtonFont to FontActivity::class.java,
            b.tabButtonMode to SettingDarkModeActivity::class.java, b.tabButtonAbout to AboutActivity::class.java,
            b.tabButtonPersonalList to PersonalListActivity::class.java, b.tabButtonThirdList to WebActivity::class.java
        ).forEach { (row, screen) -> assertEquals(screen.name, setting.tap(row)!!.component!!.className) }

        // Clearing the cache waits for the confirmation. Its positive button deletes the file, and
        // the shown size drops to "0B".
        b.tabButtonCache.performClick()
        setting.alert().binding.utilTvPositive.performClick()
        assertFalse(File(app.cacheDir, "image.cache").exists())
        assertEquals("0B", b.cache)

        // The switch starts on here, since one tap turns isWifiAuto off.
        b.switchWifi.performClick()
        assertFalse(AppInfo.isWifiAuto)

        // The test stops at the logout confirmation and does not confirm it. The message is
        // compared against the string resource.
        b.tvLogout.performClick()
        assertEquals(setting.getString(R.string.alert_logout), setting.alert().binding.utilTvMessage.text.toString())
    }

    @Test
    fun wifiAutoplayTurnedOffAndOnAgainStaysOn() {
        val setting = open(SettingActivity::class.java) { SettingActivity.go(it) }
        setting.binding.switchWifi.performClick()
        setting.binding.switchWifi.performClick()
        assertTrue(AppInfo.isWifiAuto)
        // A new screen reads the switch from the stored value, so the second toggle must have been
        // saved, not only shown.
        val again = open(SettingActivity::class.java) { SettingActivity.go(it) }
        assertTrue(again.binding.switchWifi.isChecked)
    }

    @Test
    fun elderModeAsksFirstThenRestartsMainLarger() {
        val setting = open(SettingActivity::class.java) { SettingActivity.go(it) }
        setting.binding.switchElder.performClick()
        // Declining must leave both the stored flag and the switch off. That means the switch is
        // reset after the tap that turned it on.
        setting.alert().binding.utilTvNegative.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(AppInfo.isElder || setting.binding.switchElder.isChecked)

        setting.binding.switchElder.performClick()
        // Confirming stores the flag and restarts MainActivity with FLAG_ACTIVITY_CLEAR_TASK, so
        // the main screen is rebuilt with the larger configuration.
        setting.alert().binding.utilTvPositive.performClick()
        assertTrue(AppInfo.isElder)
        val intent = shadowOf(setting).nextStartedActivity
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Elder mode multiplies the base density by 1.3 and truncates it, so a base of 160 dpi
        // gives 208. It also sets the font scale to 1.3 and hides the community tab.
        assertEquals((TheApplication.dpi * 1.3).toInt(), main.resources.configuration.densityDpi)
        assertEquals(1.3f, main.resources.configuration.fontScale)
        assertEquals(View.GONE, main.binding.tvTabCommunity.visibility)

        val again = open(SettingActivity::class.java) { SettingActivity.go(it) }
        // Turning elder mode off asks nothing. One tap clears the flag and restarts MainActivity
        // straight away.
        again.binding.switchElder.performClick()
        assertFalse(AppInfo.isElder)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun securityLeadsToCancellingTheAccount() {
        val security = open(SecurityActivity::class.java) { SecurityActivity.go(it) }
        assertEquals(AccountCancelActivity::class.java.name, security.tap(security.binding.tabButton)!!.component!!.className)
    }

    @Test
    fun notificationsFollowTheSystemSettingThroughPush() {
        val manager = app.getSystemService(NotificationManager::class.java)
        // With notifications off at the system level, creating the screen must stop push and show
        // the switch as off.
        shadowOf(manager).setNotificationsEnabled(false)
        val controller = Robolectric.buildActivity(NotificationActivity::class.java, Intent(app, NotificationActivity::class.java)).setup()
        val screen = controller.get()
        assertTrue(JPushInterface.isPushStopped(app))
        assertEquals(false, screen.binding.enabled)

        // The row only opens the system's per-app notification settings and does not toggle
        // anything itself.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, screen.tap(screen.binding.tabButton)!!.action)
        shadowOf(manager).setNotificationsEnabled(true)
        // Pausing and resuming replays the return from the system page. The state is read again on
        // resume, so push restarts and the switch shows on.
        controller.pause().resume()
        assertFalse(JPushInterface.isPushStopped(app))
        assertEquals(true, screen.binding.enabled)
    }

    @Test
    fun privacyRequestsAMissingPermissionOrOpensTheSystemPage() {
        // Only the camera permission is granted, so only the camera switch starts checked.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val privacy = open(PrivacyActivity::class.java) { PrivacyActivity.go(it) }
        val b = privacy.binding
        assertEquals(listOf(false, false, true), listOf(b.switchLocate, b.switchAlbums, b.switchCamera).map { it.isChecked })

        // The row of a granted permission opens the app's system details page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, privacy.tap(b.viewCamera)!!.action)
        // The row of a missing permission requests it at runtime instead. The shadow records the
        // request, and the location row asks for fine location.
        b.viewLocate.performClick()
        ShadowLooper.idleMainLooper()
        val request = shadowOf(privacy).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    @Test
    fun textSizeIsStoredAndFollowedByTheScreensOpen() {
        val setting = open(SettingActivity::class.java) { SettingActivity.go(it) }
        // The newspaper screen is open before the size changes, so the test checks that screens
        // already showing follow the new size.
        val newspaper = open(NewspaperActivity::class.java) { NewspaperActivity.go(it) }
        val font = Robolectric.buildActivity(FontActivity::class.java, setting.tap(setting.binding.tabButtonFont)).setup().get()

        // Choosing the big size stores Size.BIG and updates the settings row. It also sets the
        // open newspaper's text zoom to 120.
        font.binding.fontView.findViewById<View>(R.id.main_font_view_view_big).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(Size.BIG, AppInfo.textSize)
        assertEquals(Size.BIG, setting.binding.size)
        // The WebView sits somewhere inside progressWebView, so webViewOf searches its
        // descendants.
        assertEquals(120, webViewOf(newspaper.binding.progressWebView)!!.settings.textZoom)
    }

    @Test
    fun darkModeIsStoredAppliedAndMainRestarts() {
        val dark = open(SettingDarkModeActivity::class.java) { SettingDarkModeActivity.go(it) }
        // Automatic mode is switched off first so an explicit dark choice can be picked. The
        // toolbar's positive button then saves it.
        dark.binding.switchAutomaticMode.performClick()
        dark.binding.tvDarkMode.performClick()
        dark.binding.toolbar.findViewById<View>(R.id.toolbar_tv_positive).performClick()
        assertEquals(1, AppInfo.mode)
        // The choice is stored as mode 1 and also applied globally through AppCompatDelegate.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val intent = shadowOf(dark).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // Only created: idling now would run the recreations the mode change posts for earlier tests' activities.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).create().get()
        // Dark means a window background with luminance below 0.2, and normal text above 0.6.
        assertTrue(Color.luminance((main.window.decorView.background as ColorDrawable).color) < 0.2f)
        assertTrue(Color.luminance(main.getColor(R.color.text_normal)) > 0.6f)
    }

    /**
     * 跟随系统 (the default) on a dark system: the settings rows and the me tab's entries keep
     * their light text on a dark colour. The system's mode is used because the switch above
     * recreates earlier tests' activities once the looper runs.
     */
    @Test
    @Config(qualifiers = "night")
    fun onADarkSystemTheSettingsRowsAndTheMeTabStayReadable() {
        val setting = open(SettingActivity::class.java) { SettingActivity.go(it) }
        // Taps the me tab on a new main screen and takes the binding of its single IFragment.
        val me = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply { tap(binding.tvTabI) }
            .supportFragmentManager.fragments.filterIsInstance<IFragment>().single().binding
        listOf<TextView>(setting.binding.tabButtonFont.findViewById(R.id.main_tab_button_tv_title), me.tvMyCollection,
            me.tabViewActivity.findViewById(R.id.tab_view_tv_tab)).forEach {
            // Each text is checked against the nearest colour background behind it, which backdrop
            // finds by walking up the parents.
            assertTrue(Color.luminance(backdrop(it)) < 0.2f && Color.luminance(it.currentTextColor) > 0.6f)
        }
    }

    /** The colour drawn behind [view]: its own colour background or its nearest ancestor's. */
    private fun backdrop(view: View): Int = (view.background as? ColorDrawable)?.color ?: backdrop(view.parent as View)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the arrow is drawn to read its colour
    fun theBackArrowKeepsItsColourAfterAPersonalPage() {
        val page = open(AccountPersonalActivity::class.java) { AccountPersonalActivity.go(it, "media01") }
        // The personal page is loaded before settings opens. The settings back arrow must still
        // draw in text_normal after that page has been shown.
        waitUntil { page.binding.tvName.text.isNotEmpty() }
        val setting = open(SettingActivity::class.java) { SettingActivity.go(it) }
        // The arrow drawable is drawn into a 24 by 24 bitmap, and its centre pixel at 12,12 must
        // equal text_normal.
        val arrow = setting.findViewById<android.widget.ImageView>(R.id.main_web_toolbar_iv_back).drawable.apply { setBounds(0, 0, 24, 24) }
        val drawn = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888).also { arrow.draw(Canvas(it)) }
        assertEquals(setting.getColor(R.color.text_normal), drawn.getPixel(12, 12))
    }

    @Test
    fun aboutShowsUpdatePagesAndSevenTapsSwitchDeveloperMode() {
        // checkUpdate fills AppInfo.app from the server. That selects the update label and lets
        // the about screen offer 6.1.0 against the installed 6.0.1.
        MainViewModel().checkUpdate()
        waitUntil { AppInfo.app != null }
        val about = open(AboutActivity::class.java) { AboutActivity.go(it) }
        val b = about.binding
        assertEquals("版本 6.0.1", b.tvVersion.text.toString())
        assertTrue(b.tvUpdate.isSelected)
        b.tvUpdate.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("6.1.0", about.supportFragmentManager.fragments.filterIsInstance<UpdateDialog>().single().binding.app!!.versionName)

        assertEquals(SuggestionActivity::class.java.name, about.tap(b.tvSuggestion)!!.component!!.className)
        // The agreement and privacy rows open the same kind of screen. They are told apart by a
        // Page extra keyed by the enum's class name.
        assertEquals(Page.USER_AGREEMENT, about.tap(b.tvAgreement)!!.getSerializableExtra(Page::class.java.name))
        assertEquals(Page.PRIVACY_POLICY, about.tap(b.tvPrivacy)!!.getSerializableExtra(Page::class.java.name))
        assertEquals("https://beian.miit.gov.cn", about.tap(b.tvCase)!!.dataString)

        // Six taps are not enough. The seventh turns developer mode on, shows the switch and the
        // toast, and the switch then turns the mode off again.
        repeat(6) { b.tvVersion.performClick() }
        assertFalse(AppInfo.isDebug)
        b.tvVersion.performClick()
        // Idled so that work the seventh tap posts has run before the switch and toast are
        // checked.
        ShadowLooper.idleMainLooper()
        assertTrue(AppInfo.isDebug)
        assertEquals(View.VISIBLE, b.switchDebug.visibility)
        assertEquals("开发者模式已开启！", ShadowToast.getTextOfLatestToast())
        b.switchDebug.performClick()
        assertFalse(AppInfo.isDebug)
    }

    @Test
    fun personalListCountsTheSignIns() {
        // Signs in through the app's own path rather than server.signIn. A code is requested, read
        // back from the server's outbox for that phone, and passed to login, so the list has
        // exactly one sign-in to count.
        runBlocking { AccountService.getCode("13800000001") }
        val account = Account().apply { phone = "13800000001"; code = server.outbox(phone).last() }
        AccountViewModel().login(account)
        waitUntil { AppInfo.isSignedIn }
        val setting = open(SettingActivity::class.java) { SettingActivity.go(it) }
        val list = Robolectric.buildActivity(PersonalListActivity::class.java, setting.tap(setting.binding.tabButtonPersonalList)).setup().get()
        // One sign-in shows as "1条".
        assertEquals("1条", list.binding.plvLogin.count)
        assertEquals(View.VISIBLE, list.binding.plvNick.visibility)
        val values = listOf(R.id.view_personal_list_tv_purpose, R.id.view_personal_list_tv_scenario, R.id.view_personal_list_tv_count)
        // Widths are only non-zero after layout, which setup runs, so this checks that every value
        // column is given space.
        assertTrue(values.all { list.binding.plvLogin.findViewById<View>(it).width > 0 })
    }
}

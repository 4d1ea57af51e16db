/*
 * Drives the feedback screen end to end under Robolectric, against the server that ServerTestBase
 * provides. The screen is always opened through the about screen's entry, so it starts with the
 * intent the about screen sends. The first test sets the type and text, adds two screenshots
 * through the option dialog and the picture selector's result listener, deletes one in the preview
 * activity and then submits. The second test checks that submitting with missing input only shows
 * a hint toast and sends nothing to the server.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.Manifest
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.calbedor.util.dialog.OptionDialog2
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.account.signIn
import com.calbedor.xkb.newsclient.main.open
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Feedback, reached from the about screen.
 */
@RunWith(RobolectricTestRunner::class)
class SuggestionActivityTest : ServerTestBase() {

    /**
     * Opens AboutActivity, taps its suggestion row, and builds SuggestionActivity from the intent
     * that tap returns, so the screen gets whatever extras the about screen puts there.
     */
    private fun openFromAbout(): SuggestionActivity {
        val about = open(AboutActivity::class.java) { AboutActivity.go(it) }
        return Robolectric.buildActivity(SuggestionActivity::class.java, about.tap(about.binding.tvSuggestion)).setup().get()
    }

    /**
     * Taps the toolbar's positive text view, then runs queued main-looper work so the click's
     * toast or request has started before the test asserts.
     */
    private fun SuggestionActivity.submit() {
        binding.toolbar.findViewById<View>(R.id.toolbar_tv_positive).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Builds a picker result backed by a real file in the app cache, so any code that reads
     * realPath finds an existing file. The bytes are fixed and the MIME type is set by hand.
     */
    private fun screenshot(name: String) = LocalMedia().apply {
        realPath = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }.path
        mimeType = "image/png"
    }

    @Test
    fun typeTextScreenshotsPreviewedAndDeletedThenSubmitted() {
        server.signIn("13800000001")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = openFromAbout()
        val b = screen.binding
        b.rbBug.performClick()
        b.etDescription.setText("视频播放时声音中断")

        // add → "album" → the picker returns two pictures
        b.rvScreenshot.getChildAt(0).findViewById<View>(R.id.tv_add).performClick()
        ShadowLooper.idleMainLooper()
        // single() fails if the add tap opened no OptionDialog2, or more than one.
        val options = screen.supportFragmentManager.fragments.filterIsInstance<OptionDialog2>().single()
        options.binding.root.findViewById<androidx.recyclerview.widget.RecyclerView>(com.calbedor.util.R.id.rv_option)
            .getChildAt(1).findViewById<View>(com.calbedor.util.R.id.cl_parent).performClick()
        ShadowLooper.idleMainLooper()
        // Calls the selector's static result listener with two items, as a finished pick would.
        // The tab label then counts 2 of a 6-picture limit.
        PictureSelectionConfig.listener.onResult(listOf(screenshot("a.png"), screenshot("b.png")))
        ShadowLooper.idleMainLooper()
        assertEquals("问题截图（2/6）", b.tvTabScreenshot.text.toString())

        // preview the first and delete it there
        b.rvScreenshot.getChildAt(0).findViewById<View>(R.id.iv_thumb).performClick()
        // Tapping a thumbnail starts LocalMediaManagerActivity. It is built from that exact intent
        // so that a deletion made there reaches the screen when it is closed.
        val preview = Robolectric.buildActivity(LocalMediaManagerActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        preview.binding.toolbar.findViewById<Toolbar>(R.id.toolbar_toolbar).menu.performIdentifierAction(R.id.action_delete, 0)
        // Confirms the delete alert. The back press then returns to the screen, whose adapter now
        // keeps only b.png.
        preview.alert().binding.utilTvPositive.performClick()
        preview.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("b.png"), screen.adapter.items.map { File(it.realPath).name })

        screen.submit()
        // The submit finishes off the main thread, so the test polls the server's record instead
        // of asserting at once.
        waitUntil { server.suggestions().isNotEmpty() }
        val sent = server.suggestions().single()
        // Type 1 follows from the bug radio button chosen earlier, and one annex is left after the
        // deletion.
        assertEquals(1, sent.get("type").asInt)
        assertEquals("视频播放时声音中断", sent.get("content").asString)
        assertEquals(1, sent.getAsJsonArray("annexList").size())
        waitUntil { screen.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEmptyTextOrNoTypeIsRefusedWithTheCodesHint() {
        val screen = openFromAbout()
        screen.submit()
        assertEquals("请描述您遇到的问题", ShadowToast.getTextOfLatestToast())

        screen.binding.etDescription.setText("希望增加夜间模式")
        // Waits past the one-tap-per-second throttle, so the second submit is not dropped as a
        // repeat tap.
        Thread.sleep(1100) // the toolbar button takes one tap a second
        screen.submit()
        assertEquals("请选择意见类型", ShadowToast.getTextOfLatestToast())
        // Neither refused submit reaches the server.
        assertTrue(server.suggestions().isEmpty())
    }
}

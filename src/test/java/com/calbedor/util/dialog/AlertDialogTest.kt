/*
 * Robolectric tests for AlertDialog.Builder. Each test shows a dialog under the tag "alert" in a
 * fresh activity, then checks the bound views and the button behaviour.
 */
package com.calbedor.util.dialog

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AlertDialogTest {

    /**
     * Idles the main looper so the transaction started by show runs, then looks the dialog up by
     * the tag both tests pass to show.
     */
    private fun shownDialog(activity: FragmentActivity): AlertDialog {
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.findFragmentByTag("alert") as AlertDialog
    }

    @Test
    fun builderShowsTextsAndCallsPositiveListener() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var positive = 0
        var negative = 0
        AlertDialog.Builder(activity.supportFragmentManager)
            .setTitle("标题")
            .setMessage("内容")
            .onNegative { negative++ }
            .onPositive { positive++ }
            .show("alert")

        // No button texts were set on this builder, so the two button texts checked below are the
        // defaults.
        val dialog = shownDialog(activity)
        assertEquals("标题", dialog.binding.utilTvTitle.text.toString())
        assertEquals("内容", dialog.binding.utilTvMessage.text.toString())
        assertEquals("取消", dialog.binding.utilTvNegative.text.toString())
        assertEquals("确定", dialog.binding.utilTvPositive.text.toString())

        dialog.binding.utilTvPositive.performClick()
        // Runs pending main-thread work before isAdded is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(1, positive)
        assertEquals(0, negative)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun emptyTitleIsHiddenAndButtonTextsComeFromResources() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AlertDialog.Builder(activity.supportFragmentManager)
            .setMessage("内容")
            .onNegative(com.calbedor.util.R.string.util_confirm) {}
            .show("alert")

        val dialog = shownDialog(activity)
        assertFalse(dialog.binding.utilTvTitle.isShown)
        assertEquals("确定", dialog.binding.utilTvNegative.text.toString())
        // Nothing in this builder call turns cancelling off, and the dialog is cancelable.
        assertTrue(dialog.isCancelable)
    }
}

/*
 * Shows dialogs on a plain AppCompatActivity, recreates it through its Robolectric controller, and
 * reads which dialog fragments the fragment manager brought back. The loading dialog is also
 * checked: a dismiss that closely follows a show must leave nothing behind, and after recreation
 * it must still close the restored instance.
 */
package com.calbedor.xkb.newsclient.main

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.calbedor.util.dialog.EnterDialog
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.dialog.LoadingDialog.Companion.dismissLoading
import com.calbedor.util.dialog.LoadingDialog.Companion.showLoading
import com.calbedor.xkb.newsclient.main.data.Image
import com.calbedor.xkb.newsclient.main.dialog.CommentDialog
import com.calbedor.xkb.newsclient.main.dialog.CommentaryDialog
import com.calbedor.xkb.newsclient.main.dialog.PreviewImageDialog
import com.calbedor.xkb.newsclient.main.dialog.PreviewVideoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Dialogs on a screen that is rebuilt, as on turning the device. */
@RunWith(RobolectricTestRunner::class)
class DialogRestoreTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own fresh activity
     * controller.
     */
    private val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()

    @Test
    fun theDialogsShownWhenTheScreenTurnsAreRestored() {
        val manager = screen.get().supportFragmentManager
        // Registers a 1000 ms clip for the video URL so the shadow media player accepts it as a
        // data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://www.example.com/1.mp4"), ShadowMediaPlayer.MediaInfo(1000, 0))
        // EnterDialog receives the manager in its constructor, while the other dialogs receive it
        // in show.
        EnterDialog(manager).setTitle("修改地址").show()
        PreviewImageDialog(listOf(Image(url = "https://www.example.com/1.jpg")), 0).show(manager, null)
        PreviewVideoDialog("https://www.example.com/1.mp4").show(manager, null)
        CommentDialog(CommentDialog.ACTION_COMMENT, "1001", "说点什么").show(manager, null)
        CommentaryDialog("1001").show(manager, null)
        // Lets the pending show transactions commit, so all five dialogs exist before the screen
        // is rebuilt.
        ShadowLooper.idleMainLooper()

        screen.recreate()
        val restored = screen.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().map { it::class.simpleName }
        // The list must match exactly: same order as shown, and no extra or missing
        // DialogFragment.
        assertEquals(listOf("EnterDialog", "PreviewImageDialog", "PreviewVideoDialog", "CommentDialog", "CommentaryDialog"), restored)
    }

    @Test
    fun theLoadingDialogClosesRightAfterItIsShownAndAfterTheScreenTurns() {
        screen.get().showLoading()
        screen.get().dismissLoading()
        // The show and the dismiss are both issued before the looper runs, so an empty manager
        // means the dismiss cancelled the pending show.
        ShadowLooper.idleMainLooper()
        assertTrue(screen.get().supportFragmentManager.fragments.isEmpty())

        screen.get().showLoading()
        ShadowLooper.idleMainLooper()
        screen.recreate()
        assertEquals(1, screen.get().supportFragmentManager.fragments.filterIsInstance<LoadingDialog>().size)
        // dismissLoading runs on the rebuilt activity and must close the restored dialog, not the
        // one from before the rebuild.
        screen.get().dismissLoading()
        ShadowLooper.idleMainLooper()
        assertTrue(screen.get().supportFragmentManager.fragments.isEmpty())
    }
}

package host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calbedor.xkb.newsclient.main.activity.LauncherActivity
import com.calbedor.xkb.newsclient.main.api.ApiClient
import com.calbedor.xkb.newsclient.main.dialog.PolicyDialog
import newsserver.NewsServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The program's start under Robolectric, its host here (README: "Starting the program"): starts
 * the stubs/ news server on 127.0.0.1, starts LauncherActivity, taps "agree" in the consent dialog,
 * follows each screen that the app starts, and prints the screen it arrives at with its visible
 * texts; a screenshot goes to target/start-screen.png. Not a test: surefire runs it only when
 * named with -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        val server = NewsServer().start()
        // Set before any activity starts, so that every request the app makes goes to the local
        // server.
        ApiClient.baseUrl = server.baseUrl
        println("news server: ${server.baseUrl}")
        try {
            var activity: Activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
            // Gives the launcher time to show the consent dialog.
            idle(1_000)
            (activity as FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<PolicyDialog>().firstOrNull()?.let {
                    println("consent dialog: tapping ${it.binding.btnPositive.text}")
                    it.binding.btnPositive.performClick()
                }
            // Each screen may start the next one (launcher, then the ad, then the main screen).
            val end = System.currentTimeMillis() + 30_000
            // Thirty seconds of wall-clock time, in case no screen ever settles.
            while (System.currentTimeMillis() < end) {
                idle(200)
                // A finishing screen waits for the next one. Any other screen ends the loop once
                // it shows more than 3 texts, unless it is the launcher.
                val next = shadowOf(activity).nextStartedActivity ?: if (activity.isFinishing) continue else {
                    if (shownTexts(activity.window.decorView).size > 3 && activity !is LauncherActivity) break else continue
                }
                // Robolectric only records the Intent of a started activity, so it is built here
                // from that Intent.
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(cls, next).setup().get()
                println("screen started: ${cls.simpleName}")
            }
            // Time for the final screen's content to load.
            idle(3_000)
            println("screen shown: ${activity.javaClass.simpleName}")
            println("visible texts: ${shownTexts(activity.window.decorView).joinToString(" | ")}")
            val file = File("target/start-screen.png")
            screenshot(activity, file)
            println("screenshot: ${file.absolutePath}")
        } finally {
            // Runs even when a step throws, so the server never outlives the run.
            server.stop()
        }
    }

    /** Lets [millis] pass on the app's clock and for its background work. */
    private fun idle(millis: Long) {
        // Advances the paused looper in 20 ms steps, 1000 ms being 50 steps. The real sleep lets
        // the app's background threads make progress too.
        repeat((millis / 20).toInt()) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The texts on screen: a shown view that a pager keeps off screen has no visible rectangle. */
    private fun shownTexts(view: View): List<String> = when {
        // A view that a pager keeps off screen is still shown, but getGlobalVisibleRect gives
        // false for it.
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        // Measured and laid out at the display's size first; otherwise the draw uses whatever size
        // the decor last had.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality value 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/*
 * Tests reading an article aloud through BroadcastService: its float over the screen, its
 * foreground notification, the TextToSpeech engine and how reading stops. StartedServices collects
 * the services the screens start; services.run() is called after each step that starts or stops
 * the service, and destroyAll runs after every test. readAloud opens article 1001, waits for its
 * text and the read-aloud button, taps it and returns the activity. floatOf finds the float by its
 * audio icon, and engineReady completes the engine's initialisation. State is checked through
 * BroadcastService's static flags and title.
 */
package com.calbedor.xkb.newsclient.news

import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.calbedor.broadcast.activity.EmptyActivity
import com.calbedor.broadcast.service.BroadcastService
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.main.StartedServices
import com.calbedor.xkb.newsclient.main.open
import com.calbedor.xkb.newsclient.main.activity.MainActivity
import com.calbedor.xkb.newsclient.news.activity.NewsDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech
import com.calbedor.broadcast.R as BR

@RunWith(RobolectricTestRunner::class)
class BroadcastTest : ServerTestBase() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared within one test and destroyed after it, so a started service does not carry into the
     * next test.
     */
    private val services = StartedServices()
    private val title = "市政府召开全体会议部署下半年工作"

    @After
    fun stopServices() = services.destroyAll()

    /** Opens article 1001 and taps the read-aloud button once its text is there. */
    private fun readAloud(): NewsDetailActivity {
        val activity = open(NewsDetailActivity::class.java) { NewsDetailActivity.go(it, "1001") }
        val button = activity.findViewById<View>(R.id.main_web_toolbar_iv_broadcast)
        // The button is tapped only once the article text has loaded and the button is visible.
        waitUntil { activity.binding.news?.content != null && button.visibility == View.VISIBLE }
        button.performClick()
        services.run()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** The float the screen lays over its content, or null. */
    private fun floatOf(activity: android.app.Activity): View? {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        // Returns the first child of the content frame that holds the audio icon. It returns null
        // once the float has been removed.
        return (0 until content.childCount).map { content.getChildAt(it) }.firstOrNull { it.findViewById<View>(BR.id.iv_audio) != null }
    }

    /**
     * !! fails if BroadcastService was never started.
     */
    private fun notificationOf() = shadowOf(services.get(BroadcastService::class.java)!!).lastForegroundNotification

    private fun engineReady() {
        // Reports successful initialisation on the newest engine instance by hand. Until this is
        // called, nothing is spoken.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
    }

    @Test
    fun theArticleIsReadAloudWithItsFloatAndNotification() {
        val activity = readAloud()
        assertTrue(BroadcastService.isPlaying)
        assertEquals(title, BroadcastService.title)
        val float = floatOf(activity)!!
        assertEquals(title, float.findViewById<TextView>(BR.id.tv_title).text.toString())

        val notification = notificationOf()
        // The notification's RemoteViews are inflated into a FrameLayout so their text can be read
        // and their buttons clicked.
        val shown = notification.contentView.apply(app, FrameLayout(app))
        assertEquals(title, shown.findViewById<TextView>(BR.id.tv_title).text.toString())
        // Tapping the notification goes to EmptyActivity.
        assertEquals(EmptyActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)

        engineReady()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The engine speaks the title first, then the article's sentence, in that order.
        assertEquals(listOf(title, "会议强调，要抓好经济运行、民生保障等重点工作。"), tts.spokenTextList)

        // the last sentence read ends the reading and takes the float away
        ShadowLooper.idleMainLooper()
        services.run()
        ShadowLooper.idleMainLooper()
        // After the last sentence the service is no longer created.
        assertFalse(BroadcastService.isCreated)
        assertNull(floatOf(activity))
    }

    @Test
    fun theFloatPausesCollapsesExpandsAndCloses() {
        val activity = readAloud()
        val float = floatOf(activity)!!
        val play = float.findViewById<View>(BR.id.iv_play)
        val close = float.findViewById<View>(BR.id.iv_close)

        // Pausing before the engine is ready means nothing is spoken when initialisation
        // completes.
        play.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(BroadcastService.isPlaying)
        assertTrue(play.isSelected)
        engineReady()
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList.isEmpty())

        // five seconds later the float collapses to its close button, which then expands it
        ShadowLooper.idleMainLooper(5000, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertFalse(BroadcastService.isShowing)
        assertEquals(View.GONE, float.findViewById<View>(BR.id.tv_title).visibility)
        close.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(BroadcastService.isShowing)
        assertEquals(View.VISIBLE, float.findViewById<View>(BR.id.tv_title).visibility)

        // the notification's play button resumes, its close button stops
        val buttons = notificationOf().contentView.apply(app, FrameLayout(app))
        // Buttons in the inflated notification view reach the service, and the float's play button
        // follows their state.
        buttons.findViewById<View>(BR.id.iv_play).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(BroadcastService.isPlaying)
        assertFalse(play.isSelected)
        buttons.findViewById<View>(BR.id.iv_close).performClick()
        ShadowLooper.idleMainLooper()
        services.run()
        ShadowLooper.idleMainLooper()
        // Closing from the notification ends the service and removes the float, the same way the
        // last sentence does.
        assertFalse(BroadcastService.isCreated)
        assertNull(floatOf(activity))
    }

    @Test
    fun leavingTheAppStopsTheReading() {
        readAloud()
        val main = open(MainActivity::class.java) { MainActivity.go(it) }
        // The reading keeps running while the user moves to another screen of the app.
        assertTrue(BroadcastService.isCreated)
        main.onBackPressed()
        main.onBackPressed()
        services.run()
        // Two back presses leave the app, and that stops the reading.
        assertFalse(BroadcastService.isCreated)
    }
}

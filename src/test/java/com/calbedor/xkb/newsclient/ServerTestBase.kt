package com.calbedor.xkb.newsclient

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calbedor.xkb.newsclient.main.api.ApiClient
import newsserver.NewsServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the stubs/ news server on 127.0.0.1 for each test and points the app's ApiClient at it.
 */
abstract class ServerTestBase {
    protected lateinit var server: NewsServer

    @Before
    fun startServer() {
        server = NewsServer().start()
        // Repointed at the freshly started server for every test.
        ApiClient.baseUrl = server.baseUrl
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Runs the main looper until [condition] holds: the app's requests answer on other threads and
     * post their results to the main thread.
     */
    protected fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(20)
        }
        // One more run after the deadline, so the assertion also sees work posted during the last
        // sleep.
        ShadowLooper.idleMainLooper()
        assertTrue("condition not met within $timeoutMillis ms", condition())
    }

    /**
     * The texts of the shown text views under [view], in layout order.
     */
    protected fun shownTexts(view: View): List<String> = when {
        // A hidden view drops its whole subtree.
        !view.isShown -> emptyList()
        // Null and blank texts are left out.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

package com.calbedor.xkb.newsclient.main

import android.app.Application
import android.app.Service
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * Runs the services the app starts and stops, as the system would: Robolectric only records
 * startService/stopService. A started service is created once and gets each later start command;
 * a stopped one (or one that stopped itself) is destroyed.
 */
class StartedServices {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Keeps start order, so destroyAll() can destroy the last started first.
     */
    private val running = LinkedHashMap<String, ServiceController<out Service>>()
    private var startId = 0

    fun <T : Service> get(cls: Class<T>): T? = cls.cast(running[cls.name]?.get())

    /**
     * Also lets the main looper's clock move on a little: FileDownloader hands its callbacks to
     * the main thread in batches a few milliseconds apart.
     */
    fun run() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
        val shadow = shadowOf(app)
        while (true) {
            // Drains every recorded start; a running service is not created again and only gets
            // the new command.
            val intent = shadow.nextStartedService ?: break
            val name = intent.component!!.className
            val controller = running.getOrPut(name) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create()
            }
            // Start ids keep rising across all services, as the system hands them out.
            controller.withIntent(intent).startCommand(0, ++startId)
        }
        while (true) {
            val intent = shadow.nextStoppedService ?: break
            // Stopping a service that is not running does nothing.
            running.remove(intent.component!!.className)?.destroy()
        }
        // Matches are copied to a list before removal; removing while iterating the map would
        // throw.
        running.entries.filter { shadowOf(it.value.get()).isStoppedBySelf }.forEach {
            running.remove(it.key)?.destroy()
        }
    }

    fun destroyAll() {
        running.values.toList().reversed().forEach { it.destroy() }
        running.clear()
    }
}

/** Starts the activity that [go] asks for from a screen of the app, as its callers do. */
fun <T : android.app.Activity> open(cls: Class<T>, go: (android.content.Context) -> Unit): T {
    // A plain activity as caller, so the intent [go] starts is recorded on its shadow.
    val from = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
    go(from)
    return Robolectric.buildActivity(cls, shadowOf(from).nextStartedActivity).setup().get()
}

/** The WebView inside [view]. */
fun webViewOf(view: android.view.View): android.webkit.WebView? = when (view) {
    is android.webkit.WebView -> view
    is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewOf(view.getChildAt(it)) }
    else -> null
}

/**
 * FileProvider keeps the roots it resolved for an authority in a static cache; under Robolectric
 * each test has new storage directories, so a root cached by an earlier test would not match.
 */
fun forgetFileProviderRoots() {
    // Private androidx field read by reflection; getDeclaredField throws if it is renamed.
    val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
    (cache.get(null) as MutableMap<*, *>).clear()
}

package com.calbedor.xkb.newsclient.news

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.account.data.Account
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.news.api.NewsService
import com.calbedor.xkb.newsclient.news.data.Draft
import kotlinx.coroutines.runBlocking
import newsserver.NewsServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Signs in as the app does after an SMS login: the code from the server's outbox, then AppInfo.signIn. */
fun NewsServer.signIn(phone: String) = runBlocking {
    AccountService.getCode(phone)
    // The code is the last one in the server's outbox for this phone, so getCode must run first.
    val token = AccountService.login(Account().apply { this.phone = phone; code = outbox(phone).last() }).data!!
    // The token is stored before getUserInfo is called, so that call runs after sign-in.
    AppInfo.token = token
    AppInfo.signIn(token, phone, AccountService.service.getUserInfo().data!!)
}

/** The article [id] as the server answers it now. */
fun draft(id: String): Draft = runBlocking { NewsService.service.requestDetail(id).data!! }

/** A tap as RxBinding takes it: the clock moves past the 1 s throttle first. */
fun View.tap() {
    // 1100 ms is past the 1 s throttle window, so taps in a row are all taken.
    ShadowSystemClock.advanceBy(Duration.ofMillis(1100))
    performClick()
    // Runs whatever the click posted to the main thread.
    ShadowLooper.idleMainLooper()
}

/** Lays the list out so its rows exist, and returns the row view at [position]. */
fun RecyclerView.row(position: Int): View {
    // A 1080-wide list up to 20000 tall, so rows lay out without a real window.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, 20000)
    scrollToPosition(position)
    ShadowLooper.idleMainLooper()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Starts the activity the last one asked for, with that Intent. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> Activity.startNext(): T {
    // Consumes the recorded start; the `!!` fails if nothing was started.
    val intent = shadowOf(this).nextStartedActivity!!
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
}

/** Lets the clock run one frame, so data-binding passes posted to the next frame run. */
fun frame() = ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)

/** Robolectric's MediaPlayer plays any source as a 65 s video that prepares at once. */
fun playAnyVideo() = org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider {
    // 65_000 ms duration and 0 ms preparation delay.
    org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(65_000, 0)
}

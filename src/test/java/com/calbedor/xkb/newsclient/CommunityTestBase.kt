package com.calbedor.xkb.newsclient

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.account.data.Account
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Sign-in, navigation and list helpers shared by the community, topic and moment tests.
 */
abstract class CommunityTestBase : ServerTestBase() {

    /** Robolectric's MediaPlayer plays only sources it is told about: any video here lasts a second. */
    @Before
    fun mediaPlayerKnowsEverySource() {
        // 1000 is the duration in milliseconds and 0 the preparation delay, applied to every
        // source.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /** Signs in as the app does after an SMS login: the code from the server's outbox, then AppInfo.signIn. */
    protected fun signIn(phone: String) = runBlocking {
        AccountService.getCode(phone)
        val token = AccountService.login(Account().apply {
            this.phone = phone
            // last() takes the newest code in the outbox, the one getCode just asked for.
            code = server.outbox(phone).last()
        }).data!!
        // Stored before getUserInfo is called, then passed again to signIn together with the
        // fetched user.
        AppInfo.token = token
        AppInfo.signIn(token, phone, AccountService.service.getUserInfo().data!!)
    }

    /** The Intent a caller's go(...) builds, caught from a plain host activity. */
    protected fun intentOf(go: (Activity) -> Unit): Intent {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        go(host)
        // Robolectric records the start instead of launching it. Only the first Intent that go
        // started is returned.
        return shadowOf(host).nextStartedActivity
    }

    /** Starts the activity the way [go] asks for it. */
    protected fun <A : Activity> start(cls: Class<A>, go: (Activity) -> Unit): A =
        Robolectric.buildActivity(cls, intentOf(go)).setup().get()

    /** Hosts [fragment] the way its caller's pager or frame does. */
    protected fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return fragment
    }

    /** The row view at [position], laying the list out when it was not yet. */
    protected fun RecyclerView.row(position: Int): View {
        ShadowLooper.idleMainLooper()
        if (findViewHolderForAdapterPosition(position) == null) {
            // The width is exactly 1080 and the height at most 20000, so only rows within that
            // height get view holders. A position further down still fails the !! below.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
        }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps a view; a second tap on the same view within a second is dropped by the app's throttle. */
    protected fun View.tap(): View {
        performClick()
        // Runs posted work so the click's effects are visible when this returns.
        ShadowLooper.idleMainLooper()
        return this
    }

    protected fun <T : View> View.child(id: Int): T = findViewById(id)

    /** Lets the app's one-second click throttle pass before the same view is tapped again. */
    protected fun afterThrottle() = Thread.sleep(1100)
}

/*
 * Tests the message centre, the push list and push notification taps against the test server.
 * anonymous sets up the state a launched device has, and signIn adds an SMS login on top of it.
 * startMain either launches through MainActivity.go and picks up that intent, or takes a given
 * intent, as a notification tap would deliver. ticking polls while moving the main looper's clock
 * 20 ms per round, so data-binding updates land between checks. unread reads the comment and like
 * counts straight from the server, so the dots on screen can be compared with the server's state.
 */
package com.calbedor.xkb.newsclient.message

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.makeramen.roundedimageview.RoundedImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.account.data.Account
import com.calbedor.xkb.newsclient.dynamic.activity.DynamicDetailActivity
import com.calbedor.xkb.newsclient.dynamic.data.Dynamic
import com.calbedor.xkb.newsclient.main.activity.FragmentActivity
import com.calbedor.xkb.newsclient.main.activity.MainActivity
import com.calbedor.xkb.newsclient.main.activity.WebActivity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.fragment.IFragment
import com.calbedor.xkb.newsclient.message.activity.MessageActivity
import com.calbedor.xkb.newsclient.message.api.MessageService
import com.calbedor.xkb.newsclient.message.fragment.MessageFragment
import com.calbedor.xkb.newsclient.message.fragment.MessagePushFragment
import com.calbedor.xkb.newsclient.news.activity.NewsDetailActivity
import com.calbedor.xkb.newsclient.news.data.Draft
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MessageTest : ServerTestBase() {

    /**
     * The application context, used for intents, strings and the JPush badge.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** A device past the launcher: policy agreed and signed in anonymously, as the app does. */
    private fun anonymous() = runBlocking {
        AppInfo.policyVersion = 1
        AppInfo.deviceId = "device-1"
        AccountService.registerAnonymously("device-1")
        // The anonymous token goes through AppInfo.signOut, so the device holds it before any
        // phone login.
        AppInfo.signOut(AccountService.loginAnonymously().data!!)
    }

    private fun signIn(phone: String) = runBlocking {
        anonymous()
        AccountService.getCode(phone)
        // Logs in with the newest code sent to this phone.
        val token = AccountService.login(Account().apply { this.phone = phone; code = server.outbox(phone).last() }).data!!
        // User info is fetched with the token passed through AppInfo.getAbsoluteToken before
        // AppInfo.signIn stores the token, the phone and the user.
        AppInfo.signIn(token, phone, AccountService.service.getUserInfo(AppInfo.getAbsoluteToken(token)).data!!)
    }

    /**
     * Gives the pair of unread comments to unread likes, for example 1 to 2.
     */
    private fun unread() = runBlocking { MessageService.service.requestUnread().data!! }.let { it.countOfComment to it.countOfLike }

    private fun startMain(intent: Intent? = null): MainActivity {
        if (intent == null) MainActivity.go(app)
        // When no intent is given, go() has started MainActivity from the app, so the intent is
        // read back from the app's shadow.
        return Robolectric.buildActivity(MainActivity::class.java, intent ?: shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun iFragment(main: MainActivity): IFragment {
        main.binding.tvTabI.performClick()
        ShadowLooper.idleMainLooper()
        return main.supportFragmentManager.fragments.filterIsInstance<IFragment>().single()
    }

    /** waitUntil with the main looper's clock moving, for data binding frames. */
    private fun ticking(condition: () -> Boolean) = waitUntil(30_000) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); condition() }

    /** The comment and like dots over the tabs. */
    private fun dots(activity: MessageActivity) = (activity.binding.root as ViewGroup).children.filterIsInstance<RoundedImageView>().toList()

    private fun list(fragment: androidx.fragment.app.Fragment) = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)

    @Test
    fun theMessageCentreListsCommentsAndLikesAndReadingClearsTheDots() {
        signIn("13800000001")
        val main = startMain()
        val me = iFragment(main)
        // Both the main screen's flag and the me tab's flag have to be set before the message
        // centre opens.
        ticking { main.binding.unread == true && me.binding.unread == true }
        me.binding.ivMessage.performClick()
        val activity = Robolectric.buildActivity(MessageActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val dots = dots(activity)
        ticking { dots.all { it.visibility == View.VISIBLE } }
        val comments = activity.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().first()
        // The comment tab lists two messages. The extra idle lets the rows bind before the view
        // holder is read.
        ticking { comments.baseListAdapter.data.size == 2 }
        ShadowLooper.idleMainLooper()
        val row = list(comments).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("欢迎投稿城市记忆话题。", row.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(app.getString(R.string.message_hint_comment), row.findViewById<TextView>(R.id.tv_hint).text.toString())
        // The first message is still unread here and is drawn selected.
        assertTrue(row.isSelected)

        row.performClick()
        var opened: Intent? = null
        // The tap opens its target asynchronously, so the test polls and keeps the first started
        // intent.
        ticking { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(DynamicDetailActivity::class.java.name, opened!!.component!!.className)
        assertEquals("m1", opened!!.getParcelableExtra<Dynamic>(Dynamic::class.java.name)!!.id)
        assertTrue(opened!!.getBooleanExtra(Boolean::class.java.name, false))
        ticking { comments.baseListAdapter.data[0].isRead }
        // Reading one comment leaves 1 comment and 2 likes unread on the server.
        assertEquals(1 to 2, unread())

        // The toolbar's positive button marks everything read. The server counts then drop to 0
        // and 0, and every dot and unread flag clears.
        activity.findViewById<View>(R.id.toolbar_tv_positive).performClick()
        ticking { unread() == (0 to 0) }
        ticking { dots.none { it.isShown } && main.binding.unread == false && me.binding.unread == false }
    }

    @Test
    fun pushMessagesFromTheMeTabOpenTheirArticleOrPage() {
        anonymous()
        val main = startMain()
        iFragment(main).binding.tvPush.performClick()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MessagePushFragment>().single()
        // The push list shows two messages: the first opens article 1001, the second opens a web
        // page.
        ticking { fragment.baseListAdapter.data.size == 2 }
        ShadowLooper.idleMainLooper()
        val rows = (0..1).map { list(fragment).findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals("要闻推送", rows[0].findViewById<TextView>(R.id.tv_title).text.toString())

        rows[0].findViewById<View>(R.id.layout_parent).performClick()
        var opened: Intent? = null
        ticking { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(NewsDetailActivity::class.java.name, opened!!.component!!.className)
        // The article id is carried in a Draft parcelable keyed by Draft's class name.
        assertEquals("1001", opened!!.getParcelableExtra<Draft>(Draft::class.java.name)!!.id)
        rows[1].findViewById<View>(R.id.layout_parent).performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name to "https://www.example.com/notice", web.component!!.className to web.getStringExtra(String::class.java.name))
    }

    @Test
    fun aTappedPushNotificationOpensTheArticleInItsExtrasOrElseItsPage() {
        anonymous()
        // The badge is set to 3 first, so its reset to 0 after handling the tap can be seen.
        JPushInterface.setBadgeNumber(app, 3)
        val main = startMain(Intent(app, MainActivity::class.java).setAction("cn.jiguang.open")
            .setData(Uri.parse("""{"n_extras":{"id":"1001"}}""")))
        var opened: Intent? = null
        ticking { shadowOf(main).nextStartedActivity?.also { opened = it } != null }
        assertEquals(NewsDetailActivity::class.java.name, opened!!.component!!.className)
        assertEquals(0, JPushInterface.badgeNumber)

        val other = startMain(Intent(app, MainActivity::class.java).setAction("cn.jpush.android.intent.JNotifyActivity")
            .putExtra("JMessageExtra", """{"n_extras":{"url":"https://www.example.com/notice"}}"""))
        val web = shadowOf(other).nextStartedActivity
        assertEquals(WebActivity::class.java.name to "https://www.example.com/notice", web.component!!.className to web.getStringExtra(String::class.java.name))
    }

    @Test
    fun aUserWithOnlyUnreadCommentsSeesOnlyTheCommentDotAndAGuestIsNotAsked() {
        // A guest's main screen never shows its unread flag as true.
        assertFalse(startMain().binding.unread == true)
        signIn("13800000002")
        // MessageActivity is built from a plain intent, without going through the me tab.
        val activity = Robolectric.buildActivity(MessageActivity::class.java, Intent(app, MessageActivity::class.java)).setup().get()
        ticking { activity.binding.unread != null }
        ShadowLooper.idleMainLooper()
        // This user has only unread comments, so the comment dot is visible and the like dot is
        // gone.
        assertEquals(listOf(View.VISIBLE, View.GONE), dots(activity).map { it.visibility })
    }
}

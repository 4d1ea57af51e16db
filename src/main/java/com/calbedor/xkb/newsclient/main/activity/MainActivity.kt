/*
 * Hosts the main screen: four tab fragments in a ViewPager2 whose swiping is disabled, switched
 * only by the tab clicks through changePage, plus a publish menu toggled by the plus button.
 * Incoming intents are dispatched by action: the two open actions and ACTION_VIEW go to
 * onMessageDecode, and ACTION_INSTALL goes to onInstall. In onCreate both wait behind
 * checkLauncherState, which for launches not made through go(ctx) first requires policy agreement
 * and a device id. LiveEventBus events for account, unread, gray mode and skin update the
 * data-binding flags, and onStart re-queries gray mode, skin, update, token and unread count. The
 * current tab index is the shared state: it is saved across recreation and decides graying and the
 * status bar style.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ViewDataBinding
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.broadcast.service.BroadcastService
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.FileUtils
import com.calbedor.util.util.ToastUtils
import com.calbedor.util.util.ViewUtils
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.TheApplication
import com.calbedor.xkb.newsclient.account.data.User
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.account.viewmodel.AccountViewModel
import com.calbedor.xkb.newsclient.clue.activity.ClueBreakActivity
import com.calbedor.xkb.newsclient.databinding.MainActivityBinding
import com.calbedor.xkb.newsclient.dynamic.activity.DynamicDetailActivity
import com.calbedor.xkb.newsclient.dynamic.activity.DynamicPublishActivity
import com.calbedor.xkb.newsclient.main.adapter.NormalFragmentStateAdapter
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.data.info.SkinInfo
import com.calbedor.xkb.newsclient.main.dialog.PolicyDialog
import com.calbedor.xkb.newsclient.main.fragment.BaseLazyFragment
import com.calbedor.xkb.newsclient.main.fragment.CommunityFragment
import com.calbedor.xkb.newsclient.main.fragment.IFragment
import com.calbedor.xkb.newsclient.main.service.UpdateService
import com.calbedor.xkb.newsclient.main.util.BindingUtils
import com.calbedor.xkb.newsclient.main.util.KtxUtils
import com.calbedor.xkb.newsclient.main.viewmodel.MainViewModel
import com.calbedor.xkb.newsclient.message.data.Message
import com.calbedor.xkb.newsclient.message.data.Unread
import com.calbedor.xkb.newsclient.message.viewmodel.MessageViewModel
import com.calbedor.xkb.newsclient.news.activity.NewsActivityActivity
import com.calbedor.xkb.newsclient.news.activity.NewsDetailActivity
import com.calbedor.xkb.newsclient.news.activity.NewsDetailLinkActivity
import com.calbedor.xkb.newsclient.news.activity.NewsDetailTopicActivity
import com.calbedor.xkb.newsclient.news.activity.NewsPublishActivity
import com.calbedor.xkb.newsclient.news.data.Draft
import com.calbedor.xkb.newsclient.news.fragment.NewsFragment
import com.calbedor.xkb.newsclient.news.fragment.VideoFragment
import com.calbedor.xkb.newsclient.news.viewmodel.NewsViewModel
import com.umeng.socialize.UMShareAPI
import java.io.File
import java.net.URLDecoder
import org.json.JSONObject

class MainActivity : BaseBindingActivity<MainActivityBinding>(R.layout.main_activity, StatusBar.IMMERSIVE_DARK) {

    companion object {
        /**
         * Both open actions are handled exactly like ACTION_VIEW, while ACTION_INSTALL is set only
         * by goInstall.
         */
        private const val ACTION_OPEN = "cn.jiguang.open"
        private const val ACTION_OPEN_MI = "cn.jpush.android.intent.JNotifyActivity"
        private const val ACTION_INSTALL = "xkb.intent.action.install"

        /**
         * Starts a fresh task with this activity as its root; the extra keyed by Boolean's class
         * name makes onCreate set isFromNormal, so checkLauncherState skips the policy and
         * anonymous login steps.
         */
        fun go(ctx: Context) = ctx.startActivity(Intent(ctx, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(Boolean::class.java.name, true)
        })

        /**
         * Without the Boolean extra, the link in the data URI reaches onMessageDecode only after
         * checkLauncherState has passed.
         */
        fun go(ctx: Context, data: String) = ctx.startActivity(Intent(ctx, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = Intent.ACTION_VIEW
            this.data = Uri.parse(data)
        })

        /**
         * 安装apk
         *
         * @param path apk地址
         */
        fun goInstall(ctx: Context, path: String) = ctx.startActivity(Intent(ctx, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = ACTION_INSTALL
            // onInstall reads this path extra back and does nothing when it is absent.
            putExtra("path", path)
        })
    }

    private val accountViewModel by viewModels<AccountViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()
    private val newsViewModel by viewModels<NewsViewModel>()
    private val messageViewModel by viewModels<MessageViewModel>()

    /**
     * Each activity instance creates its own fragment instances, and this order fixes the tab
     * indices 0 to 3 used by changePage, graying and the status bar.
     */
    private val fragments: List<BaseLazyFragment<out ViewDataBinding>> =
            listOf(NewsFragment(), VideoFragment(), CommunityFragment(), IFragment())

    /**
     * Time in milliseconds of the last back press that showed the exit toast.
     */
    private var firstTime = 0L
    /**
     * Once true, checkLauncherState runs its action at once; it is set from the launch extra or
     * after the policy check passes.
     */
    private var isFromNormal = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isFromNormal = intent.getBooleanExtra(Boolean::class.java.name, false)
        // When restored from saved state, account info is re-initialised before the flags below
        // read user and sign-in state.
        if (savedInstanceState != null) {
            AccountInfo.init()
        }

        binding.isMedia = AppInfo.getUser()?.type == User.TYPE_MEDIA
        binding.loggedIn = AppInfo.isSignedIn()
        binding.elder = AppInfo.isElder()

        binding.viewPage2.apply {
            // A limit equal to the fragment count keeps all four pages created.
            offscreenPageLimit = fragments.size
            isUserInputEnabled = false
            adapter = NormalFragmentStateAdapter(supportFragmentManager, lifecycle, fragments)
        }

        // Restores the tab saved by onSaveInstanceState, defaulting to 0; for example, index 3
        // gives StatusBar.IMMERSIVE and any other index gives IMMERSIVE_DARK.
        val index = savedInstanceState?.getInt(Int::class.java.name) ?: 0
        setStatusBar(if (index == 3) StatusBar.IMMERSIVE else StatusBar.IMMERSIVE_DARK)
        binding.current = index
        // toGray gets true only while tab 0 is current, the same rule changePage and the
        // app_event_gray observer apply.
        if (AppInfo.isGray) {
            ViewUtils.toGray(window.decorView, index == 0)
        }
        binding.tvTabNews.click { changePage(0) }
        binding.tvTabVideo.click { changePage(1) }
        binding.tvTabCommunity.click { changePage(2) }
        binding.tvTabI.click { changePage(3) }

        // A null published flag counts as closed, so the first tap opens the menu; each menu entry
        // closes it before starting its screen.
        binding.ivPlus.click { binding.published = !(binding.published ?: false) }
        binding.clNew.setOnClickListener { binding.published = false }
        binding.tvDynamic.click {
            binding.published = false
            // Only the dynamic entry goes through checkLoginState; the news and clue entries start
            // directly.
            KtxUtils.checkLoginState(this) {
                DynamicPublishActivity.go(this)
            }
        }
        binding.tvNews.click {
            binding.published = false
            NewsPublishActivity.go(this)
        }
        binding.tvBreak.click {
            binding.published = false
            NewsDetailLinkActivity.go(this, Page.CLUE_LIST.url)
        }
        // The alias is first set 10 * 1000 ms = 10 s after creation, and again on every login or
        // logout event.
        Handler(Looper.getMainLooper()).postDelayed({
            setAlias()
        }, 10 * 1000L)

        LiveEventBus.get<Unread>("message_unread").observe(this) {
            binding.unread = it?.isUnread
        }
        // Read events do not touch the flag directly; they only re-query the total unread count.
        LiveEventBus.get<Boolean>("message_read").observe(this) {
            messageViewModel.queryTotalUnread()
        }
        LiveEventBus.get<Boolean>("message_read_all").observe(this) {
            messageViewModel.queryTotalUnread()
        }
        LiveEventBus.get<Boolean>("account_event_login").observe(this) {
            binding.loggedIn = true
            binding.isMedia = AppInfo.getUser()?.type == User.TYPE_MEDIA
            setAlias()
            messageViewModel.queryTotalUnread()
        }
        // Logout leaves isMedia unchanged; only the logged-in flag and the push alias are updated.
        LiveEventBus.get<Boolean>("account_event_logout").observe(this) {
            binding.loggedIn = false
            setAlias()
        }
        LiveEventBus.get<User>("account_event_refresh").observe(this) {
            binding.isMedia = it?.type == User.TYPE_MEDIA
        }
        LiveEventBus.get<Boolean>("app_event_gray").observe(this) {
            // Turning gray on affects only tab 0, while turning it off always clears the decor
            // view.
            if (it) {
                if (binding.current == 0) {
                    ViewUtils.toGray(window.decorView, true)
                }
            } else {
                ViewUtils.toGray(window.decorView, false)
            }
        }
        LiveEventBus.get<Boolean>("skin.event.changed").observe(this) {
            initSkin()
        }

        // onNewIntent below calls the same handlers without checkLauncherState.
        val event = intent.action
        if (!event.isNullOrEmpty()) {
            when (event) {
                ACTION_OPEN, ACTION_OPEN_MI, Intent.ACTION_VIEW -> checkLauncherState {
                    onMessageDecode(intent)
                }
                ACTION_INSTALL -> checkLauncherState {
                    onInstall(intent)
                }
            }
        }

        // Runs last so initStatusBar sees the restored binding.current.
        initSkin()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val event = intent?.action
        if (!event.isNullOrEmpty()) {
            when (event) {
                ACTION_OPEN, ACTION_OPEN_MI, Intent.ACTION_VIEW -> onMessageDecode(intent)
                ACTION_INSTALL -> onInstall(intent)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key matches the one read back in onCreate; null falls back to tab 0.
        outState.putInt(Int::class.java.name, binding.current ?: 0)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.viewPage2.offscreenPageLimit = fragments.size

        mainViewModel.queryGray()
        mainViewModel.querySkin()
        // The update check is skipped while TheApplication reports an update in progress.
        if (!TheApplication.isUpdating()) {
            mainViewModel.checkUpdate()
        }
        accountViewModel.updateToken()
        // Unread count is fetched only for signed-in users outside elder mode.
        if (binding.elder != true && binding.loggedIn == true) {
            messageViewModel.queryTotalUnread()
        }
    }

    /**
     * The first press closes an open publish menu; otherwise a press within 2000 ms of the toast
     * exits. Example: press at t=0 toasts and stores 0, a press at 1500 ms stops BroadcastService
     * and exits, whereas one at 2500 ms toasts again and resets firstTime.
     */
    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        if (binding.published == true) {
            binding.published = false
        } else if (now - firstTime < 2000L) {
            BroadcastService.stop(this)
            super.onBackPressed()
        } else {
            firstTime = now
            ToastUtils.toast(getString(R.string.exit_tips, getString(R.string.app_name)))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also forwarded to UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * On a not-yet-agreed policy the dialog's negative button finishes the activity and the
     * positive one re-enters this method, so onNext runs only once isPolicyAgreed returns true.
     * isFromNormal is set before initThird so later calls skip all of this, and an empty deviceId
     * makes the anonymous login run first with onNext as its callback.
     */
    private fun checkLauncherState(onNext: () -> Unit) {
        if (isFromNormal) {
            onNext.invoke()
        } else {
            val isAgree = AppInfo.isPolicyAgreed()
            if (isAgree) {
                isFromNormal = true
                TheApplication.initThird()
                if (AppInfo.deviceId.isEmpty()) {
                    accountViewModel.loginAnonymously(onNext)
                } else {
                    onNext.invoke()
                }
            } else {
                PolicyDialog.Builder(supportFragmentManager)
                        .setOnNegativeListener { finish() }
                        .setOnPositiveListener { checkLauncherState(onNext) }
                        .show()
            }
        }
    }

    private fun onMessageDecode(intent: Intent?) {
        // Links with the xkb scheme are matched by checking whether each Page url contains the URI
        // path, testing in order and taking the first match; detail pages open only when an id
        // query parameter is present.
        if (intent?.scheme == "xkb") {
            val data = intent.data ?: return
            val path = data.path ?: return
            val id = data.getQueryParameter("id")

            when {
                Page.NEWS_DETAIL.url.contains(path) -> {
                    if (id != null) {
                        NewsDetailActivity.go(this, id)
                    }
                }
                Page.NEWS_TOPIC.url.contains(path) -> {
                    if (id != null) {
                        NewsDetailTopicActivity.go(this, id)
                    }
                }
                Page.DYNAMIC.url.contains(path) -> {
                    if (id != null) {
                        DynamicDetailActivity.go(this, id)
                    }
                }
                Page.LINK.url.contains(path) -> {
                    // A missing url parameter makes decode throw, and runCatching turns that into
                    // null, so nothing opens.
                    val url = kotlin.runCatching {
                        URLDecoder.decode(data.getQueryParameter("url"), "UTF-8")
                    }.getOrNull()
                    if (url != null) {
                        NewsDetailLinkActivity.go(this, url)
                    }
                }
                Page.ACTIVITY.url.contains(path) -> {
                    NewsActivityActivity.go(this)
                }
                Page.CLUE_BREAK.url.contains(path) -> {
                    // In elder mode the clue break screen and the community tab are not opened.
                    if (!AppInfo.isElder()) {
                        ClueBreakActivity.go(this)
                    }
                }
                Page.COMMUNITY_SQUARE.url.contains(path) -> {
                    if (!AppInfo.isElder()) {
                        changePage(2)
                    }
                }
            }
        } else {
            // The message JSON comes from the data URI string, or else from the JMessageExtra
            // extra; without either, or without a non-empty n_extras field, nothing happens.
            var messageJson = intent?.data?.toString()
            if (messageJson.isNullOrEmpty()) {
                messageJson = intent?.extras?.getString("JMessageExtra")
            }
            if (messageJson.isNullOrEmpty()) {
                return
            }
            val jObject = JSONObject(messageJson).optString("n_extras")
            if (jObject.isEmpty()) {
                return
            }

            // A Message with an id loads the detail without a token and opens it through
            // Draft.goDetail; otherwise a non-empty url opens WebActivity. Parse errors are
            // swallowed here.
            kotlin.runCatching {
                val message = Gson().fromJson(jObject, Message::class.java)
                val id = message.id
                if (!id.isNullOrEmpty()) {
                    newsViewModel.getDetailWithoutToken(id) {
                        Draft.goDetail(it, this)
                    }
                } else {
                    message.url?.let {
                        if (it.isNotEmpty()) {
                            WebActivity.go(this, url = it)
                        }
                    }
                }
            }

            // Reached whenever n_extras was non-empty, even if parsing the Message failed.
            JPushInterface.setBadgeNumber(this, 0)
        }
    }

    private fun onInstall(intent: Intent?) {
        if (intent == null) {
            return
        }

        val path = intent.getStringExtra("path") ?: return
        val file = File(path)
        // When the file is gone, a toast is shown, the notification with id 66770 is cancelled and
        // UpdateService is stopped.
        if (!file.exists()) {
            ToastUtils.toast(R.string.update_deleted)
            NotificationManagerCompat.from(this).cancel(66770)
            UpdateService.stop(this)
            return
        }

        // The FileProvider authority is the package name plus ".fileProvider".
        FileUtils.install(file, "$packageName.fileProvider")
    }

    /**
     * The alias is set only when signed in, while push is resumed or stopped on every call to
     * match whether notifications are enabled.
     */
    private fun setAlias() {
        if (AppInfo.isSignedIn()) {
            JPushInterface.setAlias(this, 1, AppInfo.alias)
        }
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            JPushInterface.resumePush(this)
        } else {
            JPushInterface.stopPush(this)
        }
    }

    private fun changePage(index: Int) {
        // With the publish menu open, a tab tap only closes it and the page stays.
        if (binding.published == true) {
            binding.published = false
            return
        }

        if (AppInfo.isGray) {
            ViewUtils.toGray(window.decorView, index == 0)
        }

        // Tapping the tab already shown posts app_event_refresh with its index instead of a
        // visible change.
        if (binding.viewPage2.currentItem == index) {
            LiveEventBus.get<Int>("app_event_refresh").post(index)
        }

        binding.current = index
        // Switches without smooth scrolling, after binding.current is set so initStatusBar reads
        // the new index.
        binding.viewPage2.setCurrentItem(index, false)

        initStatusBar()
    }

    private fun initSkin() {
        initStatusBar()
        binding.setSkinValid(SkinInfo.isValid())
        val bgImg = SkinInfo.skin.bgBottom
        // A null or empty bgBottom clears the bottom background image.
        if (bgImg.isNullOrEmpty()) {
            binding.ivBg.setImageDrawable(null)
        } else {
            BindingUtils.loadImage(binding.ivBg, bgImg)
        }
    }

    private fun initStatusBar() {
        // In dark mode the status bar is left unchanged; a valid skin forces IMMERSIVE on every
        // tab.
        if (AppUtils.isDark()) return
        if (SkinInfo.isValid()) {
            setStatusBar(StatusBar.IMMERSIVE)
        } else {
            setStatusBar(if (binding.current == 3) StatusBar.IMMERSIVE else StatusBar.IMMERSIVE_DARK)
        }
    }
}

/*
 * Drives a profile screen. It binds night mode, elder mode, sign-in state, the user, unread state
 * and skin validity into the data binding, and wires click targets to other screens. It also shows
 * the ACTIVITY column's news in a RecyclerView inside a NestedScrollView wrapped by a
 * SmartRefreshLayout. onViewCreated registers LiveEventBus observers whose events re-run initData,
 * getAccount, onInitData or initBgTop. onInitData reloads the account and the first page, and
 * onLoadMore appends later pages. Layout-change listeners record view positions in shared local
 * variables, which the scroll listener compares with scrollY to set the scrolledToToolbar and
 * scrolledToTabView flags that also gate status-bar changes in initBgTop.
 */
package com.calbedor.xkb.newsclient.main.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.helper.LiveEventBusHelper
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.ToastUtils
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.activity.AccountCertifyActivity
import com.calbedor.xkb.newsclient.account.activity.AccountInfoActivity
import com.calbedor.xkb.newsclient.account.activity.AccountLoginActivity
import com.calbedor.xkb.newsclient.account.activity.AccountPersonalActivity
import com.calbedor.xkb.newsclient.account.data.User
import com.calbedor.xkb.newsclient.account.viewmodel.AccountViewModel
import com.calbedor.xkb.newsclient.databinding.MainFragmentIBinding
import com.calbedor.xkb.newsclient.main.activity.FragmentActivity
import com.calbedor.xkb.newsclient.main.activity.MainInvitationActivity
import com.calbedor.xkb.newsclient.main.activity.SettingActivity
import com.calbedor.xkb.newsclient.main.activity.TabActivity
import com.calbedor.xkb.newsclient.main.activity.WebActivity
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.data.info.SkinInfo
import com.calbedor.xkb.newsclient.main.factory.ViewModelFactory
import com.calbedor.xkb.newsclient.main.util.BindingUtils
import com.calbedor.xkb.newsclient.main.util.KtxUtils
import com.calbedor.xkb.newsclient.message.activity.MessageActivity
import com.calbedor.xkb.newsclient.message.data.Unread
import com.calbedor.xkb.newsclient.message.viewmodel.MessageViewModel
import com.calbedor.xkb.newsclient.news.activity.NewsActivityActivity
import com.calbedor.xkb.newsclient.news.adapter.NewsAdapter
import com.calbedor.xkb.newsclient.news.data.enumration.ColumnEnum
import com.calbedor.xkb.newsclient.news.viewmodel.ColumnViewModel
import kotlinx.coroutines.delay

/**
 * 我的。
 */
class IFragment : BaseLazyFragment<MainFragmentIBinding>(R.layout.main_fragment_i), OnLoadMoreListener {

    /**
     * 账号 ViewModel。
     */
    private val accountViewModel: AccountViewModel by viewModels()

    /**
     * 栏目 ViewModel。
     */
    private val columnViewModel: ColumnViewModel by viewModels {
        // The factory receives ColumnEnum.ACTIVITY.id, so refreshNewsList and moreNewsList below
        // load that column's items into newsAdapter.
        ViewModelFactory(ColumnEnum.ACTIVITY.id)
    }

    /**
     * 消息 ViewModel。
     */
    private val messageViewModel: MessageViewModel by viewModels()

    /**
     * 活动 Adapter。
     */
    internal val newsAdapter: NewsAdapter = NewsAdapter(R.string.i_empty_activity)

    /**
     * initToolbarAndTabView runs first so its layout-change listeners exist before the first
     * layout pass. initData fills binding.user before any click handler reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbarAndTabView()
        initBgTop()
        initData()

        // The fragment itself is the listener, so pulling up calls onLoadMore below.
        binding.smartRefreshLayout.setOnLoadMoreListener(this)

        binding.rvActivity.layoutManager = LinearLayoutManager(requireContext())
        binding.rvActivity.adapter = newsAdapter

        // *****************************************************************************************
        // **************************************** IHeader ****************************************
        // *****************************************************************************************

        binding.rivAvatar.click {
            // Both this avatar and rivAvatarTop route to onAvatar, which returns without
            // navigating in elder mode or when signed out.
            onAvatar()
        }

        binding.tvSignIn.click {
            // 跳转登录页面。
            AccountLoginActivity.go(requireContext())
        }

        binding.tvLoginTop.click {
            // 跳转登录页面。
            AccountLoginActivity.go(requireContext())
        }

        binding.ivEdit.click {
            AccountInfoActivity.go(requireContext())
        }

        binding.viewAttention.click {
            TabActivity.goMyFocus(requireContext())
        }

        binding.viewFan.click {
            FragmentActivity.goUserMyFans(requireContext())
        }

        binding.viewLike.click {
            TabActivity.goMyLikes(requireContext())
        }

        binding.viewDynamic.click {
            FragmentActivity.goMyDynamic(requireContext())
        }

        binding.tvMedia.click {
            onMedia()
        }

        binding.tvMyLikesElder.click {
            FragmentActivity.goNewsMyLikes(requireContext())
        }

        binding.tvMyCollection.click {
            // The collection, clue, history, mall and my-activity targets are opened from the
            // lambda passed to KtxUtils.checkLoginState, while push and invitation code open
            // directly.
            KtxUtils.checkLoginState(this) {
                FragmentActivity.goNewsMyCollection(requireContext())
            }
        }

        binding.tvNewsBreaking.click {
            KtxUtils.checkLoginState(this) {
                FragmentActivity.goMyClue(requireContext())
            }
        }

        binding.tvBrowsingHistory.click {
            KtxUtils.checkLoginState(this) {
                FragmentActivity.goNewsHistory(requireContext())
            }
        }

        binding.tvPush.click {
            FragmentActivity.goMessagePush(requireContext())
        }

        binding.tvMall.click {
            KtxUtils.checkLoginState(this) {
                WebActivity.go(requireContext(), Page.MALL)
            }
        }

        binding.tvTabInvitationCode.click {
            MainInvitationActivity.go(requireContext())
        }

        binding.tvActivity.click {
            KtxUtils.checkLoginState(this) {
                // 我的活动页面，需要用户的账号 ID。
                val user = binding.user ?: return@checkLoginState
                // The URL is Page.ACTIVITY_MIME.url with the account ID appended directly, so
                // accountId 123 yields the base URL followed by "123".
                WebActivity.go(requireContext(), url = Page.ACTIVITY_MIME.url + user.accountId)
            }
        }

        LiveEventBus
            .get<Unread>("message_unread")
            .observe(viewLifecycleOwner) {
                // A null payload sets unread to null.
                binding.unread = it?.isUnread()
            }

        // Publishing a dynamic re-runs onInitData, which refetches the account and replaces the
        // list with its first page.
        LiveEventBus
            .get<Boolean>("dynamic_event_publish")
            .observe(viewLifecycleOwner) {
                onInitData()
            }

        LiveEventBusHelper
            .get<String>("dynamic_event_delete", "dynamic_event_like", "dynamic_event_unlike")
            .observe(viewLifecycleOwner) {
                onInitData()
            }

        // Login and logout only rebind flags and user through initData; the activity list is not
        // reloaded here.
        LiveEventBusHelper
            .get<Boolean>("account_event_login", "account_event_logout")
            .observe(viewLifecycleOwner) {
                initData()
            }

        // These account changes refetch the account, and a successful fetch rebinds through
        // initData.
        LiveEventBusHelper
            .get<Boolean>("account_event_certify", "account_event_modify", "account_event_subscribe", "account_event_unsubscribe")
            .observe(viewLifecycleOwner) {
                getAccount()
            }

        LiveEventBus
            .get<Int>("app_event_refresh")
            .observe(viewLifecycleOwner) {
                // Only the payload 3 is handled; any other Int is ignored. Pull-to-refresh is
                // re-enabled before autoRefresh because onInitData's callback disables it after
                // each refresh.
                if (it == 3) {
                    binding.smartRefreshLayout.setEnableRefresh(true)
                    binding.smartRefreshLayout.autoRefresh()
                    onInitData()
                }
            }

        LiveEventBus
            .get<Boolean>("skin.event.changed")
            .observe(viewLifecycleOwner) {
                // A skin change reloads the top background and, if the toolbar state is active,
                // the status-bar style.
                initBgTop()
            }
    }

    /**
     * Load more is enabled only when exactly 20 items arrive. For example, 20 items enable it,
     * while 13 items or a null result disable it. The callback calls the suspending delay, so it
     * runs inside a coroutine.
     */
    override fun onInitData() {
        // 刷新我的账号 信息。
        getAccount()
        // 瀑布流，刷新数据
        columnViewModel.refreshNewsList {
            // 是否加载更多（加载完成后）
            binding.smartRefreshLayout.setEnableLoadMore(it != null && it.size == 20)
            // 设置数据
            newsAdapter.setData(it?.toMutableList())
            // Jumping to the top puts the fresh first page in view, and the scroll listener then
            // re-evaluates the toolbar and tab flags at scrollY 0.
            binding.nestedScrollView.scrollTo(0, 0)
            // 结束刷新
            delay(2000)
            // The refresh indicator ends 2000 ms after the data is set, and refresh is then
            // disabled, so only the app_event_refresh payload 3 can turn it back on.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.setEnableRefresh(false)
        }
    }

    /**
     * A null page is appended as an empty list. Load more then stays enabled for as long as the
     * adapter reports no footer layout.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // 瀑布流，加载更多
        columnViewModel.moreNewsList {
            // 结束加载更多
            refreshLayout.finishLoadMore()
            // 设置数据
            newsAdapter.addData(it ?: emptyList())
            // 是否加载更多
            refreshLayout.setEnableLoadMore(newsAdapter.hasFooterLayout().not())
        }
    }

    /**
     * 初始化 ToolbarTop、TabView、NestedScrollView 事件。
     */
    private fun initToolbarAndTabView() {
        // ****************************************** 单击事件 ******************************************

        // 单击头像，跳转个人主页。
        binding.rivAvatarTop.click {
            onAvatar()
        }
        // 单击事件，跳转我的消息页面。
        binding.ivMessage.click {
            // 跳转到消息页面
            MessageActivity.go(requireContext())
        }

        binding.ivSetting.click {
            // 跳转应用设置界面
            SettingActivity.go(requireContext())
        }

        // ******************************************** 位置记录 ********************************************

        // 布局变化时记录的位置
        var toolbarTopMargin = 0
        // These locals are captured by both the layout-change listeners and the scroll listener,
        // so they act as shared state. They remain 0 until the first layout.
        var tabViewTopMargin = 0
        var topViewHeight = 0

        // ******************************************** 初始化 ********************************************

        // 获取对象坐标 top 值
        binding.tvMyCollection.addOnLayoutChangeListener { _, _, top, _, _, _, _, _, _ ->
            // 长辈版不以此计算
            if (binding.elder == true) return@addOnLayoutChangeListener
            // 减去吸顶时的间距
            toolbarTopMargin = top - AppUtils.toPx(15f)
        }

        // 获取对象坐标 top 值
        binding.tvMyLikesElder.addOnLayoutChangeListener { _, _, top, _, _, _, _, _, _ ->
            // 仅长辈版以此计算
            if (binding.elder != true) return@addOnLayoutChangeListener
            // 减去吸顶时的间距
            toolbarTopMargin = top - AppUtils.toPx(15f)
        }

        // 获取对象当前 top 值
        binding.tabViewActivity.addOnLayoutChangeListener { _, _, top, _, _, _, _, _, _ ->
            tabViewTopMargin = top
        }

        // 获取对象当前高度
        binding.viewTop.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            topViewHeight = v.height
        }

        // ******************************************** 滚动监听 ********************************************

        // 三种状态，NestedScrollView 变化时，更新 ToolbarTop 与状态栏
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val toolbarScrollY = toolbarTopMargin - topViewHeight
            // Suppose the collection row's top is 600 px, AppUtils.toPx(15f) returns 45, viewTop
            // is 200 px high and the tab view's top is 900 px. Then toolbarScrollY is 355 and
            // tabViewScrollY is 700. A scrollY of 300 clears both flags, 500 sets only
            // scrolledToToolbar, and 800 sets both.
            val tabViewScrollY = tabViewTopMargin - topViewHeight

            // Each branch writes a flag only when it changes, so the status bar is switched on
            // transitions rather than on every scroll event.
            if (scrollY < toolbarScrollY) {
                if (binding.scrolledToToolbar == true) {
                    binding.scrolledToToolbar = false
                    AppUtils.setStatusBar(this, StatusBar.IMMERSIVE)
                }
                if (binding.scrolledToTabView == true) {
                    binding.scrolledToTabView = false
                }
            } else if (scrollY in toolbarScrollY..tabViewScrollY) {
                if (binding.scrolledToToolbar != true) {
                    binding.scrolledToToolbar = true
                    // Dark status-bar text is applied only in light mode without a valid skin.
                    // Otherwise the style is left as it was.
                    if (AppUtils.isDark().not() && SkinInfo.isValid().not()) {
                        AppUtils.setStatusBar(this, StatusBar.IMMERSIVE_DARK)
                    }
                }
                if (binding.scrolledToTabView == true) {
                    binding.scrolledToTabView = false
                }
            } else if (scrollY > tabViewScrollY) {
                if (binding.scrolledToToolbar != true) {
                    binding.scrolledToToolbar = true
                    if (AppUtils.isDark().not() && SkinInfo.isValid().not()) {
                        AppUtils.setStatusBar(this, StatusBar.IMMERSIVE_DARK)
                    }
                }
                if (binding.scrolledToTabView != true) {
                    binding.scrolledToTabView = true
                }
            }
        })

        // Both the tab view and tabViewActivityTop send their more button to the same activity
        // page.
        binding.tabViewActivity.setOnMoreClickListener {
            // 跳转活动跟帖页面。
            NewsActivityActivity.go(requireContext())
        }

        binding.tabViewActivityTop.setOnMoreClickListener {
            // 跳转活动跟帖页面。
            NewsActivityActivity.go(requireContext())
        }
    }

    /**
     * 获取我的信息。
     */
    private fun getAccount() {
        // The success callback ignores any result and re-runs initData, which reads the sign-in
        // state and user from AppInfo.
        accountViewModel.getAccount().onSuccessful {
            // 初始化数据。
            initData()
        }
    }

    /**
     * When signed out or in elder mode, no unread query runs, and binding.unread keeps whatever
     * value it last received.
     */
    private fun initData() {
        // 是否是夜间模式
        binding.dark = AppUtils.isDark()
        // 是否是长辈版
        binding.elder = AppInfo.isElder()
        // 是否登录
        binding.signedIn = AppInfo.isSignedIn()
        // 未登录时用户信息为 null
        binding.user = if (AppInfo.isSignedIn()) AppInfo.user else null
        // 查询未读消息数
        if (binding.elder != true && binding.signedIn == true) {
            messageViewModel.queryTotalUnread()
        }
    }

    /**
     * 个人用户中心。
     */
    private fun onAvatar() {
        // 只有全功能版 点击用户头像才能跳转其账号主页
        if (binding.elder == true) return
        // 未登录不跳转
        if (AppInfo.isSignedIn().not()) return
        // 跳转用户的个人中心。
        AccountPersonalActivity.go(requireContext(), binding.user?.username ?: "")
    }

    /**
     * 媒体人认证。
     */
    private fun onMedia() {
        val user = binding.user
        // An application already under review is not resubmitted. A null user falls through to
        // the certify page.
        if (user?.type == User.TYPE_REVIEWING) {
            // 您已提交申请，请耐心等待
            ToastUtils.toast(R.string.user_toast_reviewing)
        } else {
            // 申请媒体认证
            AccountCertifyActivity.go(requireContext())
        }
    }

    /**
     * 设置 ConstraintLayout 的背景。
     */
    private fun initBgTop() {
        // This branch is skipped until the scroll listener has set scrolledToToolbar, because the
        // flag is null at first. After that, a valid skin gives the IMMERSIVE style and no skin
        // gives IMMERSIVE_DARK.
        if (AppUtils.isDark().not() && binding.scrolledToToolbar == true) {
            if (SkinInfo.isValid()) {
                // 状态栏文字颜色：白色
                AppUtils.setStatusBar(this, StatusBar.IMMERSIVE)
            } else {
                // 状态栏文字颜色：深色
                AppUtils.setStatusBar(this, StatusBar.IMMERSIVE_DARK)
            }
        }

        // 皮肤是否有效。
        binding.skinValid = SkinInfo.isValid()
        // 上下渐变的背景。
        val bgTop = SkinInfo.skin.bgTop
        if (bgTop.isNullOrEmpty()) {
            // A null or empty bgTop clears the image, so a previous skin's background is not left
            // on screen.
            binding.ivBgTop.setImageDrawable(null)
        } else {
            BindingUtils.loadImage(binding.ivBgTop, bgTop)
        }
    }
}

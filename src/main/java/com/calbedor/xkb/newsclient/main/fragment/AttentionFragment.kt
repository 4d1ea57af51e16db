/*
 * Shows a horizontal strip of accounts above a vertical news list for the community-media column,
 * both fed through one pull-to-refresh layout. A refresh reloads both lists, while load-more pages
 * only the news. Login, logout, subscribe and unsubscribe events, plus an app refresh event
 * carrying 2, start a refresh. A scroll listener pins the news tab and slides the user tab away as
 * the news tab nears the top.
 */
package com.calbedor.xkb.newsclient.main.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calbedor.util.helper.LiveEventBusHelper
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.adapter.AccountAdapter
import com.calbedor.xkb.newsclient.account.viewmodel.AccountViewModel
import com.calbedor.xkb.newsclient.databinding.MainFragmentAttentionBinding
import com.calbedor.xkb.newsclient.main.activity.FragmentActivity
import com.calbedor.xkb.newsclient.main.factory.ViewModelFactory
import com.calbedor.xkb.newsclient.news.adapter.NewsAdapter
import com.calbedor.xkb.newsclient.news.data.enumration.ColumnEnum
import com.calbedor.xkb.newsclient.news.viewmodel.ColumnViewModel

/**
 * Implements the refresh/load-more listener itself, so setOnRefreshLoadMoreListener(this) sends
 * both callbacks here.
 */
class AttentionFragment : BaseLazyFragment<MainFragmentAttentionBinding>(R.layout.main_fragment_attention),
    OnRefreshLoadMoreListener {

    private val accountViewModel by viewModels<AccountViewModel>()
    private val columnViewModel by viewModels<ColumnViewModel> {
        // The factory gets the community-media column id, so this view model's news requests use
        // that column.
        ViewModelFactory(ColumnEnum.COMMUNITY_MEDIA.id)
    }

    /**
     * Lazy, so childFragmentManager is first read in onViewCreated, when the fragment is attached.
     */
    private val accountAdapter by lazy {
        AccountAdapter(childFragmentManager, accountViewModel)
    }

    private val newsAdapter = NewsAdapter()

    /**
     * 初始化视图
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTabView()
        // config users
        binding.rvUser.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvUser.adapter = accountAdapter
        // config news
        binding.rvNews.layoutManager = LinearLayoutManager(requireContext())
        binding.rvNews.adapter = newsAdapter

        // 点击“更多”
        binding.tabViewUserTop.setOnMoreClickListener { FragmentActivity.goUserRecommendation(requireContext()) }

        // 设置刷新/加载更多监听
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        // 登录/退出及关注/取消关注事件
        LiveEventBusHelper.get<Boolean>(
            "account_event_login", "account_event_logout",
            "account_event_subscribe", "account_event_unsubscribe"
        ).observe(viewLifecycleOwner) {
            // The event value is ignored; any of the four keys reloads both lists.
            binding.smartRefreshLayout.autoRefresh()
        }
        // 刷新事件
        LiveEventBus.get<Int>("app_event_refresh")
            .observe(viewLifecycleOwner) {
                // Any other value is ignored.
                if (it == 2) {
                    binding.smartRefreshLayout.autoRefresh()
                }
            }
    }

    override fun onInitData() {
        binding.smartRefreshLayout.autoRefresh()
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // 刷新用户
        accountViewModel.refreshUsers {
            it?.forEach { user -> user.style = 1 }
            // False on a null or empty result; initTabView also reads this to skip the user-tab
            // animation.
            binding.userVisible = !it.isNullOrEmpty()
            accountAdapter.setData(it?.toMutableList())
        }
        // 刷新新闻
        columnViewModel.refreshNewsList {
            refreshLayout.finishRefresh()
            // Load-more is enabled only if the first page had items.
            refreshLayout.setEnableLoadMore(!it.isNullOrEmpty())
            newsAdapter.setData(it?.toMutableList())
            // 置顶
            binding.nestedScrollView.fullScroll(View.FOCUS_UP)
        }
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        columnViewModel.moreNewsList {
            refreshLayout.finishLoadMore()
            // A null page adds an empty list, so finishLoadMore has already run and the list stays
            // as it was.
            newsAdapter.addData(it ?: listOf())
            // Load-more stays on until the adapter reports a footer layout.
            refreshLayout.setEnableLoadMore(!newsAdapter.hasFooterLayout())
        }
    }

    /**
     * 初始化 TabView
     */
    private fun initTabView() {
        // Both are captured by the listeners below and refreshed on each layout; they stay 0 until
        // the first layout.
        var height = 0
        var tabViewTop = 0
        // 记录 User TabView 高度
        binding.tabViewUserTop.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            height = view.height
        }
        // The news tab's top within its parent is the scroll offset at which it reaches the top of
        // the scroll view.
        binding.tabViewNews.addOnLayoutChangeListener { _, _, top, _, _, _, _, _, _ ->
            tabViewTop = top
        }
        // 根据滚动位置更新 News TabView 的置顶状态
        binding.nestedScrollView.setOnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY < tabViewTop && binding.scrolledToTop == true) {
                // The flag is written only when it flips, not on every scroll event.
                binding.scrolledToTop = false
            } else if (scrollY >= tabViewTop && binding.scrolledToTop != true) {
                binding.scrolledToTop = true
            }
            // User TabView 隐藏/显示 动画
            if (binding.userVisible != true) return@setOnScrollChangeListener
            // dy is how far the news tab still is from the top. With height 100 and tabViewTop
            // 500, scrollY 450 gives dy 50 and a shift of -50, while scrollY 550 gives dy -50 and
            // a full -100 hide.
            val dy = tabViewTop - scrollY
            if (dy < 0 && binding.tabViewUserTop.translationY > -height) {
                // A duration of 0 makes each step jump at once, so the tab tracks the finger.
                binding.tabViewUserTop.animate().translationY(-height.toFloat()).setDuration(0).start()
            } else if (dy in 0..height) {
                binding.tabViewUserTop.animate().translationY((dy - height).toFloat()).setDuration(0).start()
            } else if (dy > height && binding.tabViewUserTop.translationY < 0) {
                // The guard resets the tab only if it was shifted.
                binding.tabViewUserTop.animate().translationY(0F).setDuration(0).start()
            }
        }
    }

}

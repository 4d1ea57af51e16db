/*
 * Shows one news column as a scrolling page with a hot-news list, a banner carousel and a paged
 * main news list, all fed by a ColumnViewModel built for the column id. Pull-to-refresh reloads
 * the hot news, the banners and the first page of the main list together. Loading more appends
 * pages to the main list. onInitData starts the first load by triggering that same refresh, and an
 * app-wide refresh event with value 0 does too.
 */
package com.calbedor.xkb.newsclient.news.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.NewsFragmentListFullBinding
import com.calbedor.xkb.newsclient.main.factory.ViewModelFactory
import com.calbedor.xkb.newsclient.main.fragment.BaseLazyFragment
import com.calbedor.xkb.newsclient.news.adapter.NewsAdapter
import com.calbedor.xkb.newsclient.news.adapter.NewsBannerAdapter
import com.calbedor.xkb.newsclient.news.viewmodel.ColumnViewModel
import com.youth.banner.indicator.RectangleIndicator

class NewsListFullFragment :
    BaseLazyFragment<NewsFragmentListFullBinding>(R.layout.news_fragment_list_full),
    OnRefreshLoadMoreListener {
    companion object {
        fun newInstance(columnId: String): NewsListFullFragment {
            return NewsListFullFragment().apply {
                arguments = Bundle().also {
                    // The column id is stored under String's class name as the key, and columnId
                    // reads it back with that same key.
                    it.putString(String::class.java.name, columnId)
                }
            }
        }
    }

    private val columnId: String by lazy {
        // If the argument is missing, the id is an empty string.
        requireArguments().getString(String::class.java.name, "")
    }

    /**
     * The factory passes the column id into the ViewModel, so each column fragment gets a
     * ViewModel bound to its own column.
     */
    private val columnViewModel by viewModels<ColumnViewModel>(factoryProducer = {
        ViewModelFactory(columnId)
    })

    /**
     * This is a field rather than a local, unlike hotAdapter, because onRefresh and onLoadMore
     * must update it after the view is built.
     */
    private val newsAdapter = NewsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val hotAdapter = NewsAdapter()
        binding.rvHot.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = hotAdapter
        }

        columnViewModel.getHotNewsList().observe(viewLifecycleOwner) {
            hotAdapter.setNewInstance(it?.toMutableList())
            // A null or empty result hides the hot section, and a null list is passed through to
            // the adapter.
            binding.hotVisible = !it.isNullOrEmpty()
        }

        binding.banner.addBannerLifecycleObserver(this)
            .setLoopTime(5000)
            .setStartPosition(1)
            .setIndicator(RectangleIndicator(requireContext()), true)
            .setIndicatorGravity(1)
            .setAdapter(NewsBannerAdapter(requireContext()))

        columnViewModel.getBanners().observe(viewLifecycleOwner) {
            binding.banner.setDatas(it)
            binding.bannerVisible = !it.isNullOrEmpty()
        }

        binding.rvDraft.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = newsAdapter
        }
        // The adapter is seeded from the ViewModel's cache, so a recreated view shows the earlier
        // items before any new request returns.
        newsAdapter.setNewInstance(columnViewModel.newsListCache.toMutableList())

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        // A refresh event carrying 0 triggers a refresh of this list
        LiveEventBus.get<Int>("app_event_refresh").observe(viewLifecycleOwner) {
            if (it != null && it == 0) {
                binding.smartRefreshLayout.autoRefresh()
            }
        }
    }

    override fun onInitData() {
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        columnViewModel.requestHotNewsList()
        columnViewModel.requestBanners()
        columnViewModel.refreshNewsList {
            refreshLayout.finishRefresh()
            // Load more is enabled only when the refresh returned items. An empty result keeps the
            // old list on screen.
            refreshLayout.setEnableLoadMore(!it.isNullOrEmpty())
            if (!it.isNullOrEmpty()) {
                newsAdapter.setData(it.toMutableList())
            }
            // Scrolls the outer container back to the top so the refreshed content is shown from
            // its start.
            binding.nestedScrollView.scrollTo(0, 0)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        columnViewModel.moreNewsList {
            refreshLayout.finishLoadMore()
            newsAdapter.addData(it ?: emptyList())
            // The adapter having a footer is treated as the sign that no more pages exist, which
            // switches load more off.
            val noMore = newsAdapter.hasFooterLayout()
            refreshLayout.setEnableLoadMore(!noMore)
        }
    }
}

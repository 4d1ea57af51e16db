/*
 * Shows the live column tab: a gallery-style banner above a news list, both fed by a
 * ColumnViewModel bound to the live column id. View setup sizes the banner, shows any cached list
 * at once and wires the refresh layout to this fragment. onInitData starts a refresh, which asks
 * for banners and reloads the list. Load-more appends pages. Banners arrive through an observed
 * stream, list pages through callbacks that also close the refresh or load-more state.
 */
package com.calbedor.xkb.newsclient.news.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calbedor.util.util.AppUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.NewsFragmentListLiveBinding
import com.calbedor.xkb.newsclient.main.factory.ViewModelFactory
import com.calbedor.xkb.newsclient.main.fragment.BaseLazyFragment
import com.calbedor.xkb.newsclient.news.adapter.NewsAdapter
import com.calbedor.xkb.newsclient.news.adapter.NewsBannerAdapter
import com.calbedor.xkb.newsclient.news.data.enumration.ColumnEnum
import com.calbedor.xkb.newsclient.news.viewmodel.ColumnViewModel
import com.youth.banner.indicator.RectangleIndicator

/**
 * 直播栏目标签页
 */
class NewsListLiveFragment :
    BaseLazyFragment<NewsFragmentListLiveBinding>(R.layout.news_fragment_list_live),
    OnRefreshLoadMoreListener {

    /**
     * Scoped to this fragment and built by a factory given the live column id, so newsListCache is
     * read from the same instance that refreshes fill.
     */
    private val columnViewModel: ColumnViewModel by viewModels() {
        ViewModelFactory(ColumnEnum.LIVE.id)
    }

    val newsAdapter = NewsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 调整banner高度为（宽度 - 60dp）的16:9
        binding.apply {
            banner.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                if (v.width <= 0) return@addOnLayoutChangeListener
                val params = banner.layoutParams as ConstraintLayout.LayoutParams
                // Integer math, e.g. width 1080px with 60dp giving 180px: 900/16 = 56, times 9 =
                // 504px.
                params.height = (v.width - AppUtils.toPx(60f)) / 16 * 9
                banner.layoutParams = params
            }
        }
        binding.banner.addBannerLifecycleObserver(this@NewsListLiveFragment)
            .setLoopTime(5000)
            .setStartPosition(1)
            .setBannerGalleryEffect(15, 5, 1f)
            .setIndicator(RectangleIndicator(requireContext()), true)
            .setIndicatorGravity(1)
            .setAdapter(NewsBannerAdapter(requireContext(), style = 1))

        columnViewModel.getBanners().observe(viewLifecycleOwner) {
            binding.banner.setDatas(it)
            // Hidden for both a null and an empty banner list.
            binding.isBannerVisible = !it.isNullOrEmpty()
        }

        val cache = columnViewModel.newsListCache
        binding.isPlaybackVisible = cache.isNotEmpty()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = newsAdapter
        // A copy is handed over, so adapter edits do not change the cache.
        newsAdapter.setNewInstance(cache.toMutableList())

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun onInitData() {
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        columnViewModel.requestBanners()

        columnViewModel.refreshNewsList {
            refreshLayout.finishRefresh()
            // An empty first page disables load-more.
            refreshLayout.setEnableLoadMore(!it.isNullOrEmpty())

            // On an empty result the current items and the playback flag are left as they were.
            if (it.isNullOrEmpty()) return@refreshNewsList

            newsAdapter.setData(it.toMutableList())
            binding.isPlaybackVisible = !it.isNullOrEmpty()
            binding.nestedScrollView.scrollTo(0, 0)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        columnViewModel.moreNewsList {
            refreshLayout.finishLoadMore()
            // A null page appends nothing, but loading is still finished above.
            newsAdapter.addData(it ?: emptyList())
            // Load-more stays on only while the adapter has no footer layout.
            refreshLayout.setEnableLoadMore(!newsAdapter.hasFooterLayout())
        }

    }
}

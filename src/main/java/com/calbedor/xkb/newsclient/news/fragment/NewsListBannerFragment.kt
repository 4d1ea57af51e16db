/*
 * Shows one news column as a banner carousel above a news list with pull-to-refresh and load-more.
 * The column id travels in the fragment arguments into a per-column view model. Banner data
 * arrives through observed live data, while list pages come back through callbacks passed to the
 * view model. onInitData starts a refresh, and each refresh also requests banners and the hot news
 * list.
 */
package com.calbedor.xkb.newsclient.news.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.NewsFragmentListBannerBinding
import com.calbedor.xkb.newsclient.main.factory.ViewModelFactory
import com.calbedor.xkb.newsclient.main.fragment.BaseLazyFragment
import com.calbedor.xkb.newsclient.news.activity.NewsDetailVideoActivity
import com.calbedor.xkb.newsclient.news.adapter.NewsAdapter
import com.calbedor.xkb.newsclient.news.adapter.NewsBannerAdapter
import com.calbedor.xkb.newsclient.news.viewmodel.ColumnViewModel
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

class NewsListBannerFragment :
    BaseLazyFragment<NewsFragmentListBannerBinding>(R.layout.news_fragment_list_banner),
    OnRefreshLoadMoreListener {

    companion object {
        /**
         * Stores the id under the key String::class.java.name, the same key columnId reads back,
         * so the two must change together.
         */
        fun newInstance(columnId: String): NewsListBannerFragment {
            val fragment = NewsListBannerFragment()
            val bundle = Bundle()
            bundle.putString(String::class.java.name, columnId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazy, so the arguments are read only on first use; a missing value yields an empty id rather
     * than null.
     */
    private val columnId by lazy {
        requireArguments().getString(String::class.java.name, "")
    }
    /**
     * The factory receives columnId, so the view model it builds serves this column.
     */
    private val columnViewModel by viewModels<ColumnViewModel> { ViewModelFactory(columnId) }
    private val newsAdapter = NewsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is set once here; the observer below only supplies its data.
        binding.banner.addBannerLifecycleObserver(this).setLoopTime(5 * 1000L).setStartPosition(1)
            .setIndicator(RectangleIndicator(requireContext()), true)
            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            .setAdapter(NewsBannerAdapter(requireContext()))
        columnViewModel.getBanners().observe(viewLifecycleOwner) { list ->
            binding.banner.setDatas(list)
            // Hides the banner when the list is null or empty.
            binding.bannerVisible = !list.isNullOrEmpty()
        }
        binding.rvDraft.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDraft.adapter = newsAdapter
        // Shows cached items before any refresh; toMutableList passes a copy, so adapter edits
        // leave the cache unchanged.
        newsAdapter.setNewInstance(columnViewModel.newsListCache.toMutableList())
        newsAdapter.setOnItemClickListener { news, position ->
            // the detail screen receives the page of 20 items containing the clicked one
            val page = position / 20
            // Example: position 45 gives page 2, the chunk of items 40 to 59, or fewer at the end
            // of the data.
            val list = newsAdapter.data.chunked(20)[page]
            NewsDetailVideoActivity.go(
                requireContext(),
                list,
                news.id,
                page
            )
        }
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun onInitData() {
        // Starts the refresh animation, which calls onRefresh below through the listener set in
        // onViewCreated.
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        columnViewModel.requestHotNewsList()
        columnViewModel.requestBanners()
        columnViewModel.refreshNewsList { list ->
            refreshLayout.finishRefresh()
            // A null or empty first page disables load-more and leaves the previous items on
            // screen.
            refreshLayout.setEnableLoadMore(!list.isNullOrEmpty())
            if (!list.isNullOrEmpty()) {
                newsAdapter.setData(list)
            }
            // Returns the outer nested scroll view to the top after every refresh, even when no
            // data came back.
            binding.nestedScrollView.scrollTo(0, 0)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        columnViewModel.moreNewsList { list ->
            refreshLayout.finishLoadMore()
            // A null page appends nothing; load-more stays enabled until the adapter has a footer
            // layout.
            newsAdapter.addData(list ?: emptyList())
            refreshLayout.setEnableLoadMore(!newsAdapter.hasFooterLayout())
        }
    }

}

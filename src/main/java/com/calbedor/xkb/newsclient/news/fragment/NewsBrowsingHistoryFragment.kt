/*
 * Shows the browsing-history news list. Pull-to-refresh and load-more from the base list fragment
 * ask a column view model, keyed by the browsing-history column id, for drafts. Each draft is
 * stamped with that id and the list is handed to toRefresh or toLoadMore.
 */
package com.calbedor.xkb.newsclient.news.fragment

import androidx.fragment.app.viewModels
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.adapter.BaseListAdapter
import com.calbedor.xkb.newsclient.main.factory.ViewModelFactory
import com.calbedor.xkb.newsclient.main.fragment.BaseListFragment
import com.calbedor.xkb.newsclient.news.adapter.NewsAdapter
import com.calbedor.xkb.newsclient.news.data.Draft
import com.calbedor.xkb.newsclient.news.data.enumration.ColumnEnum
import com.calbedor.xkb.newsclient.news.viewmodel.ColumnViewModel

/**
 * 浏览历史
 */
class NewsBrowsingHistoryFragment : BaseListFragment<Draft>() {
    override val baseListAdapter: BaseListAdapter<Draft> =
        NewsAdapter(R.string.empty_browsing_history, false)
    /**
     * Built lazily on first access and scoped to this fragment; the factory receives the
     * browsing-history column id.
     */
    private val columnViewModel: ColumnViewModel by viewModels {
        ViewModelFactory(
            id = ColumnEnum.BROWSING_HISTORY.id
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        columnViewModel.refreshNewsList {
            // A null result skips the stamping but is still passed to toRefresh; any column id a
            // draft already had is overwritten.
            it?.forEach { draft -> draft.columnId = ColumnEnum.BROWSING_HISTORY.id }
            toRefresh(it)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        columnViewModel.moreNewsList {
            // Same as refresh, but the page goes to toLoadMore.
            it?.forEach { draft -> draft.columnId = ColumnEnum.BROWSING_HISTORY.id }
            toLoadMore(it)
        }
    }
}

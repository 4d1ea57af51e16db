/*
 * Shows news search results for a keyword, optionally limited to one column, as a list fragment.
 * The factory builds the view model with the column id read from the arguments that newInstance
 * sets. Refresh and load-more pass the keyword to that view model, and their callbacks hand each
 * result list to the base class through toRefresh or toLoadMore.
 */
package com.calbedor.xkb.newsclient.news.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.adapter.BaseListAdapter
import com.calbedor.xkb.newsclient.main.factory.ViewModelFactory
import com.calbedor.xkb.newsclient.main.fragment.BaseListFragment
import com.calbedor.xkb.newsclient.news.activity.NewsDetailVideoActivity
import com.calbedor.xkb.newsclient.news.adapter.NewsAdapter
import com.calbedor.xkb.newsclient.news.data.Draft
import com.calbedor.xkb.newsclient.news.data.enumration.ColumnEnum
import com.calbedor.xkb.newsclient.news.viewmodel.ColumnViewModel

class NewsSearchFragment : BaseListFragment<Draft>() {

    /**
     * A missing argument falls back to an empty string, which the callbacks read as no column;
     * requireArguments throws if the fragment has no arguments at all.
     */
    private val columnId by lazy { requireArguments().getString(BUNDLE_COLUMN_ID, "") }
    internal val keyword by lazy { requireArguments().getString(BUNDLE_KEYWORD, "") }
    private val columnViewModel: ColumnViewModel by viewModels { ViewModelFactory(columnId) }

    override val baseListAdapter: BaseListAdapter<Draft> by lazy {
        NewsAdapter(R.string.empty_result, false).apply {
            setOnItemClickListener { news, position ->
                // The detail screen gets the page of 20 items that contains the clicked one
                val groupSize = 20
                // For example, position 45 gives groupPos 2, so the chunk holds indexes 40 to 59,
                // or fewer if it is the last chunk.
                val groupPos = position.div(groupSize)
                val groupList = data.chunked(groupSize)[groupPos]
                NewsDetailVideoActivity.go(requireContext(), groupList, news.id, groupPos, keyword)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A null result skips the loop and is passed to toRefresh unchanged.
        columnViewModel.refreshNewsList(keyword) {
            // Without a column, video items lose their column id
            if (columnId.isEmpty() && it != null) {
                it.forEach { d ->
                    if (d.columnId == ColumnEnum.VIDEO.id) {
                        d.columnId = ""
                    }
                }
            }
            toRefresh(it)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The list is changed in place before toLoadMore receives it, and a null result is passed
        // on as is.
        columnViewModel.moreNewsList(keyword) {
            // Without a column, video items lose their column id
            if (columnId.isEmpty() && it != null) {
                it.forEach { d ->
                    if (d.columnId == ColumnEnum.VIDEO.id) {
                        d.columnId = ""
                    }
                }
            }
            toLoadMore(it)
        }
    }

    companion object {
        private const val BUNDLE_COLUMN_ID = "ColumnId"
        private const val BUNDLE_KEYWORD = "Keyword"

        /**
         * The keys written here must match those the lazy properties read.
         */
        fun newInstance(columnId: String, keyword: String) = NewsSearchFragment().apply {
            arguments = Bundle().apply {
                putString(BUNDLE_COLUMN_ID, columnId)
                putString(BUNDLE_KEYWORD, keyword)
            }
        }
    }
}

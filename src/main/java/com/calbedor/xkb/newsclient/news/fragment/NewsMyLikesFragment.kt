/*
 * Shows the user's liked news as a paged list. Pull-to-refresh and load-more ask a column view
 * model for drafts, stamp each draft with the my-likes column id, and pass the list to the base
 * fragment's toRefresh or toLoadMore.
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
 * 附加信息: 我的点赞新闻列表对应的fragment
 */
class NewsMyLikesFragment : BaseListFragment<Draft>() {
    /**
     * Built lazily on first use and scoped to this fragment; the factory receives the my-likes
     * column id.
     */
    private val columnViewModel by viewModels<ColumnViewModel> {
        ViewModelFactory(ColumnEnum.MY_LIKES.id)
    }

    override val baseListAdapter: BaseListAdapter<Draft> =
        NewsAdapter(R.string.empty_normal, false)

    override fun onRefresh(refreshLayout: RefreshLayout) {
        columnViewModel.refreshNewsList {
            // A null list skips the stamping and still reaches toRefresh.
            it?.forEach {
                it.columnId = ColumnEnum.MY_LIKES.id
            }
            toRefresh(it)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        columnViewModel.moreNewsList {
            // Each appended page is stamped the same way as a refreshed one, so all drafts carry
            // the my-likes id.
            it?.forEach {
                it.columnId = ColumnEnum.MY_LIKES.id
            }
            toLoadMore(it)
        }
    }
}

/*
 * Lists the user's collected drafts through the base list fragment's refresh and load-more
 * callbacks. Each callback asks a ColumnViewModel for a page of items and sets every returned
 * item's columnId to the collection column's id. It then passes the list to toRefresh or
 * toLoadMore.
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

class NewsMyCollectionFragment : BaseListFragment<Draft>() {

    /**
     * The view model is created lazily, scoped to this fragment, and the factory gets the
     * collection column id.
     */
    private val columnViewModel: ColumnViewModel by viewModels {
        ViewModelFactory(ColumnEnum.MY_COLLECTION.id)
    }

    override val baseListAdapter: BaseListAdapter<Draft> = NewsAdapter(R.string.empty_collection, false)


    override fun onRefresh(refreshLayout: RefreshLayout) {
        columnViewModel.refreshNewsList { list ->
            list?.forEach {
                // The column id is overwritten on every item, whatever the view model set; a null
                // list skips this loop and is still passed on.
                it.columnId = ColumnEnum.MY_COLLECTION.id
            }
            toRefresh(list)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        columnViewModel.moreNewsList { list ->
            list?.forEach {
                it.columnId = ColumnEnum.MY_COLLECTION.id
            }
            toLoadMore(list)
        }
    }


}

/*
 * Lists one user's news drafts. newInstance puts the username in the arguments, and the fragment
 * reads it lazily. Refresh and load-more fetch that user's drafts through NewsViewModel, tag each
 * with the person-news column id, and pass them to the base list.
 */
package com.calbedor.xkb.newsclient.news.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.adapter.BaseListAdapter
import com.calbedor.xkb.newsclient.main.fragment.BaseListFragment
import com.calbedor.xkb.newsclient.news.adapter.NewsAdapter
import com.calbedor.xkb.newsclient.news.data.Draft
import com.calbedor.xkb.newsclient.news.data.enumration.ColumnEnum
import com.calbedor.xkb.newsclient.news.viewmodel.NewsViewModel

class NewsPersonFragment : BaseListFragment<Draft>() {
    override val isRefreshable = false
    private val newsViewModel by viewModels<NewsViewModel>()
    override val baseListAdapter = NewsAdapter(R.string.empty_normal,false)
    /**
     * The key is the String class name, as written by newInstance; with no such entry the username
     * is "".
     */
    private val username by lazy { requireArguments().getString(String::class.java.name, "") }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        newsViewModel.refreshPersonNews(username) {
            // map runs only for its side effect of setting columnId; a null result skips tagging
            // and still reaches toRefresh.
            it?.map { draft ->
                draft.columnId = ColumnEnum.PERSON_NEWS.id
            }
            toRefresh(it)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        newsViewModel.morePersonNews(username) {
            it?.map { draft ->
                draft.columnId = ColumnEnum.PERSON_NEWS.id
            }
            toLoadMore(it)
        }
    }

    companion object {
        fun newInstance(username: String): NewsPersonFragment {
            val fragment = NewsPersonFragment()
            val bundle = Bundle()
            // This key must match the one read by username.
            bundle.putString(String::class.java.name, username)
            fragment.arguments = bundle
            return fragment
        }
    }
}

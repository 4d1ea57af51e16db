/*
 * Shows pushed messages in a pull-to-refresh list: refresh and load-more gestures ask
 * MessageViewModel for the "push" category and pass each result on to the base list's toRefresh or
 * toLoadMore.
 */
package com.calbedor.xkb.newsclient.message.fragment

import androidx.fragment.app.viewModels
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.adapter.BaseListAdapter
import com.calbedor.xkb.newsclient.main.fragment.BaseListFragment
import com.calbedor.xkb.newsclient.message.adapter.MessagePushAdapter
import com.calbedor.xkb.newsclient.message.data.Message
import com.calbedor.xkb.newsclient.message.viewmodel.MessageViewModel
import com.calbedor.xkb.newsclient.news.viewmodel.NewsViewModel

class MessagePushFragment : BaseListFragment<Message>(backgroundResource = R.color.color_transparent) {
    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and survive
     * configuration changes.
     */
    private val messageViewModel by viewModels<MessageViewModel>()
    private val newsViewModel by viewModels<NewsViewModel>()
    /**
     * Lazy, so the adapter and the newsViewModel it takes are created on first use rather than
     * when the fragment is constructed.
     */
    override val baseListAdapter: BaseListAdapter<Message> by lazy {
        MessagePushAdapter(newsViewModel)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        messageViewModel.refresh("push") {
            toRefresh(it)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Uses the same "push" key as refresh.
        messageViewModel.more("push") {
            toLoadMore(it)
        }
    }
}

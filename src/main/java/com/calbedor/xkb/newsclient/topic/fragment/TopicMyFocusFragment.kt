/*
 * Lists the topics the user focuses on with refresh and load-more: each gesture handler asks
 * TopicViewModel for data and passes the callback result to the base class's toRefresh or
 * toLoadMore.
 */
package com.calbedor.xkb.newsclient.topic.fragment

import androidx.fragment.app.viewModels
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.adapter.BaseListAdapter
import com.calbedor.xkb.newsclient.main.fragment.BaseListFragment
import com.calbedor.xkb.newsclient.topic.adapter.TopicAdapter
import com.calbedor.xkb.newsclient.topic.data.Topic
import com.calbedor.xkb.newsclient.topic.viewmodel.TopicViewModel

/**
 * 我关注的专题
 */
class TopicMyFocusFragment:BaseListFragment<Topic>() {

    /**
     * Scoped to this fragment, so the adapter and both handlers share one instance.
     */
    private val topicViewModel by viewModels<TopicViewModel>()

    override val baseListAdapter: BaseListAdapter<Topic> by lazy {
        // Built lazily on first access, with the same view model and the empty-focus string
        // resource.
        TopicAdapter(topicViewModel, R.string.empty_focus_topic)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        topicViewModel.refreshMyFocusTopics {
            toRefresh(it)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Mirrors onRefresh, but the result is appended through toLoadMore.
        topicViewModel.moreMyFocusTopics {
            toLoadMore(it)
        }
    }
}

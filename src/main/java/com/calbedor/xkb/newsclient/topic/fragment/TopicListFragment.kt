/*
 * Shows topics in a paged list whose refresh and load-more gestures are forwarded to a
 * fragment-scoped view model. Each result goes back to the base class's matching handler.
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
 * 话题列表
 */
class TopicListFragment : BaseListFragment<Topic>() {

    private val topicViewModel by viewModels<TopicViewModel>()

    /**
     * Built on first access and given the same view model that the refresh and load-more callbacks
     * use.
     */
    override val baseListAdapter: BaseListAdapter<Topic> by lazy {
        TopicAdapter(topicViewModel, R.string.empty_topic)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) =
        topicViewModel.refreshTopics { toRefresh(it) }

    override fun onLoadMore(refreshLayout: RefreshLayout) =
        topicViewModel.moreTopics { toLoadMore(it) }
}

/*
 * Shows a paged list of topics to pick from, marking the topic given at creation as selected.
 * newInstance stores that topic in the arguments under the Topic class name, and the lazy topic
 * property reads it back. Refresh and load-more fetch topics through TopicViewModel, flag the
 * match, then pass the list to the base fragment.
 */
package com.calbedor.xkb.newsclient.topic.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.calbedor.xkb.newsclient.main.adapter.BaseListAdapter
import com.calbedor.xkb.newsclient.main.fragment.BaseListFragment
import com.calbedor.xkb.newsclient.topic.adapter.TopicSelectionAdapter
import com.calbedor.xkb.newsclient.topic.data.Topic
import com.calbedor.xkb.newsclient.topic.viewmodel.TopicViewModel

class TopicSelectionFragment : BaseListFragment<Topic>() {

    private val topicViewModel: TopicViewModel by viewModels()
    /**
     * Needs arguments to be set, as newInstance does; a null topic leaves every item unselected.
     */
    private val topic: Topic? by lazy {
        requireArguments().getParcelable(Topic::class.java.name)
    }

    companion object {

        fun newInstance(topic: Topic?): TopicSelectionFragment {
            return TopicSelectionFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(Topic::class.java.name, topic)
                arguments = bundle
            }
        }
    }

    // Selecting a topic publishes it on the event bus and closes the screen
    override val baseListAdapter: BaseListAdapter<Topic> by lazy {
        TopicSelectionAdapter().apply {
            setOnItemClickListener { item ->
                LiveEventBus.get<Topic>("topic_event_select").post(item)
                requireActivity().finish()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Matching uses ==, so it follows Topic's equals; a null list skips marking and is still
        // passed to toRefresh.
        topicViewModel.refreshTopics { topics ->
            topics?.forEach { item ->
                item.isSelected = item == topic
            }
            toRefresh(topics)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Same marking as refresh, but the page goes to toLoadMore.
        topicViewModel.moreTopics { topics ->
            topics?.forEach { item ->
                item.isSelected = item == topic
            }
            toLoadMore(topics)
        }
    }
}

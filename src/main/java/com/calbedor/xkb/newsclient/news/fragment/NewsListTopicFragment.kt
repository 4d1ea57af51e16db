/*
 * Shows a fixed list of topic news that is handed in when the fragment is created, with no
 * pull-to-refresh. newInstance stores the items as a Parcelable array in the arguments.
 * onViewCreated reads them back, turns each one into a news item with TopicNews.toNews, sets its
 * read flag from AccountInfo, and gives the list to a NewsAdapter. requireArguments throws if the
 * fragment was built without newInstance.
 */
package com.calbedor.xkb.newsclient.news.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.databinding.FragmentListBinding
import com.calbedor.xkb.newsclient.main.fragment.BaseBindingFragment
import com.calbedor.xkb.newsclient.news.adapter.NewsAdapter
import com.calbedor.xkb.newsclient.news.data.Draft
import com.calbedor.xkb.newsclient.news.data.TopicNews

class NewsListTopicFragment : BaseBindingFragment<FragmentListBinding>(R.layout.fragment_list) {
    companion object {
        private const val BUNDLE_DATA = "Data"

        fun newInstance(data: Collection<TopicNews>?) = NewsListTopicFragment().apply {
            arguments = Bundle().apply {
                // A null collection stores a null array, which later becomes a null list passed to
                // setData.
                putParcelableArray(BUNDLE_DATA, data?.toTypedArray())
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Refresh is turned off because the data comes only from the arguments and there is
        // nothing to reload.
        binding.smartRefreshLayout.setEnableRefresh(false)

        // If the array is missing or the cast fails, list is null and the loop below is skipped.
        val list = (requireArguments().getParcelableArray(BUNDLE_DATA)?.toList() as? List<TopicNews>)
            ?.map { TopicNews.toNews(it) }
        list?.forEach {
            it.isRead = AccountInfo.isRead(it.id)
        }

        val adapter = NewsAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setData(list?.toMutableList())
    }

}

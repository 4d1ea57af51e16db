/*
 * Shows a paged list of messages of one type, which is passed in the fragment arguments.
 * Pull-to-refresh and load-more both ask MessageViewModel for that type and hand the result to the
 * base list's toRefresh or toLoadMore. A "message_read_all" event calls the adapter's readAll.
 */
package com.calbedor.xkb.newsclient.message.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.dynamic.viewmodel.DynamicViewModel
import com.calbedor.xkb.newsclient.main.fragment.BaseListFragment
import com.calbedor.xkb.newsclient.message.adapter.MessageAdapter
import com.calbedor.xkb.newsclient.message.data.Message
import com.calbedor.xkb.newsclient.message.viewmodel.MessageViewModel

class MessageFragment : BaseListFragment<Message>(false, R.color.color_transparent) {

    private val messageViewModel by viewModels<MessageViewModel>()
    private val dynamicViewModel by viewModels<DynamicViewModel>()
    /**
     * Read on first use under the same key newInstance writes; requireArguments throws if the
     * fragment has no arguments.
     */
    private val type by lazy { requireArguments().getString(String::class.java.name) }

    companion object {
        fun newInstance(type: String): MessageFragment {
            val fragment = MessageFragment()
            val bundle = Bundle()
            bundle.putString(String::class.java.name, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The adapter and both view models are created lazily, on first access after the fragment is
     * attached.
     */
    override val baseListAdapter by lazy { MessageAdapter(messageViewModel, dynamicViewModel) }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        messageViewModel.refresh(type) {
            toRefresh(it)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        messageViewModel.more(type) {
            toLoadMore(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        LiveEventBus.get<Boolean>("message_read_all").observe(viewLifecycleOwner) {
            baseListAdapter.readAll()
        }
    }
}

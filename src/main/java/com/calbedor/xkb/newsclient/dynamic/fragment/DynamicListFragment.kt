/*
 * Shows a paged list of Dynamic items whose source is picked by one of six type codes, each mapped
 * to its own DynamicViewModel query. newInstance packs the type and a Gson-encoded argument into
 * the fragment's Bundle, and the fragment reads them lazily. The topic, keyword or username string
 * is decoded on the first refresh and reused for every later load-more. Results flow from the
 * ViewModel callbacks into the base list's toRefresh or toLoadMore, while bus events and share
 * menu choices act on the adapter's items.
 */
package com.calbedor.xkb.newsclient.dynamic.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.util.AppUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.dynamic.adapter.DynamicAdapter
import com.calbedor.xkb.newsclient.dynamic.data.Dynamic
import com.calbedor.xkb.newsclient.dynamic.viewmodel.DynamicViewModel
import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu
import com.calbedor.xkb.newsclient.main.fragment.BaseListFragment
import com.calbedor.xkb.newsclient.main.util.ShareUtils

class DynamicListFragment : BaseListFragment<Dynamic>() {

    companion object {
        const val TYPE_HOT = 0
        const val TYPE_NEW = 1
        const val TYPE_MINE = 2
        const val TYPE_LIKE = 3
        const val TYPE_SEARCH = 4
        const val TYPE_PERSON = 5

        /**
         * value may be any Gson-serializable object; for example newInstance(TYPE_SEARCH, "abc")
         * stores 4 and the JSON text "\"abc\"", which onRefresh decodes back to abc. TYPE_MINE and
         * TYPE_LIKE ignore value.
         */
        fun newInstance(type: Int, value: Any? = null): DynamicListFragment {
            val fragment = DynamicListFragment()
            val bundle = Bundle()
            // Arguments are keyed by the names of their Java types
            bundle.putInt(Int::class.java.name, type)
            bundle.putString(Any::class.java.name, Gson().toJson(value))
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: DynamicViewModel by viewModels()
    private val type: Int by lazy { requireArguments().getInt(Int::class.java.name) }
    /**
     * Falls back to an empty string if the argument is missing.
     */
    private val json: String by lazy { requireArguments().getString(Any::class.java.name) ?: "" }
    /**
     * These are set only in onRefresh, for the types that need them; onLoadMore reads them without
     * checking, so a refresh must run before any load-more or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var topicId: String
    private lateinit var keyword: String
    private lateinit var username: String

    /**
     * Reported to the base list as false only for person lists.
     */
    override val isRefreshable: Boolean by lazy { type != TYPE_PERSON }

    override val baseListAdapter: DynamicAdapter by lazy {
        // Copying the URL happens at once; any other menu shows a loading dialog that only the
        // completion callback given to shareDynamic dismisses.
        DynamicAdapter(viewModel, childFragmentManager, R.string.empty_normal).also { adapter ->
            adapter.setOnShareListener { menu, dynamic ->
                when (menu) {
                    ShareMenu.COPY_URL -> AppUtils.copyToPasteboard(this, dynamic.shareUrl)
                    else -> {
                        LoadingDialog.showLoading(this)
                        ShareUtils(requireActivity()).shareDynamic(dynamic, menu) {
                            LoadingDialog.dismissLoading(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * A type outside the six constants matches no branch, so nothing is requested.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (type) {
            TYPE_HOT, TYPE_NEW -> {
                // The isInitialized check limits decoding to once per fragment instance; later
                // refreshes reuse the stored value.
                if (!::topicId.isInitialized) topicId = Gson().fromJson(json, String::class.java)
                viewModel.refreshDynamics(topicId = topicId, type = type) { list -> toRefresh(list) }
            }
            TYPE_MINE -> {
                viewModel.refreshDynamics(isPersonal = true) { list -> toRefresh(list) }
            }
            TYPE_LIKE -> {
                viewModel.refreshDynamics(isLiked = true) { list -> toRefresh(list) }
            }
            TYPE_SEARCH -> {
                if (!::keyword.isInitialized) keyword = Gson().fromJson(json, String::class.java)
                viewModel.refreshDynamics(keyword = keyword) { list -> toRefresh(list) }
            }
            TYPE_PERSON -> {
                if (!::username.isInitialized) username = Gson().fromJson(json, String::class.java)
                viewModel.refreshDynamics(username = username) { list -> toRefresh(list) }
            }
        }
    }

    /**
     * Uses the same query parameters as onRefresh for each type, so the next page continues the
     * same source.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (type) {
            TYPE_HOT, TYPE_NEW -> {
                viewModel.moreDynamics(topicId = topicId, type = type) { list -> toLoadMore(list) }
            }
            TYPE_MINE -> {
                viewModel.moreDynamics(isPersonal = true) { list -> toLoadMore(list) }
            }
            TYPE_LIKE -> {
                viewModel.moreDynamics(isLiked = true) { list -> toLoadMore(list) }
            }
            TYPE_SEARCH -> {
                viewModel.moreDynamics(keyword = keyword) { list -> toLoadMore(list) }
            }
            TYPE_PERSON -> {
                viewModel.moreDynamics(username = username) { list -> toLoadMore(list) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again if it is recreated; each one passes the event's string straight to
        // the adapter.
        LiveEventBus.get<String>("dynamic_event_delete").observe(viewLifecycleOwner) { baseListAdapter.delete(it) }
        LiveEventBus.get<String>("dynamic_event_like").observe(viewLifecycleOwner) { baseListAdapter.setLiked(it) }
        LiveEventBus.get<String>("dynamic_event_unlike").observe(viewLifecycleOwner) { baseListAdapter.setUnliked(it) }
    }
}

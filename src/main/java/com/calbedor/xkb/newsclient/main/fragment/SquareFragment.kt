/*
 * Shows a screen with a topic list and a paged feed of dynamics inside one refreshable scroll
 * view. Pull-to-refresh reloads both lists, load-more appends feed pages, and event-bus messages
 * trigger refreshes or update single feed items. A tab header slides up as the user scrolls past a
 * marker view, using heights captured by layout listeners. The first load goes through onInitData,
 * which calls autoRefresh, so the first load and later refreshes share one path.
 */
package com.calbedor.xkb.newsclient.main.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.util.AppUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.MainFragmentSquareBinding
import com.calbedor.xkb.newsclient.dynamic.adapter.DynamicAdapter
import com.calbedor.xkb.newsclient.dynamic.viewmodel.DynamicViewModel
import com.calbedor.xkb.newsclient.main.activity.FragmentActivity
import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu
import com.calbedor.xkb.newsclient.main.util.ShareUtils
import com.calbedor.xkb.newsclient.topic.adapter.TopicSimpleAdapter
import com.calbedor.xkb.newsclient.topic.viewmodel.TopicViewModel

class SquareFragment : BaseLazyFragment<MainFragmentSquareBinding>(R.layout.main_fragment_square),
    OnRefreshLoadMoreListener {

    private var isShowing = false
    private val topicViewModel by viewModels<TopicViewModel>()
    private val dynamicViewModel by viewModels<DynamicViewModel>()
    private val topicSimpleAdapter = TopicSimpleAdapter()
    /**
     * Built on first use in onViewCreated, when the fragment is attached and childFragmentManager
     * can be used.
     */
    private val dynamicAdapter by lazy {
        DynamicAdapter(dynamicViewModel, childFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTabView()

        binding.rvTopic.layoutManager = FlexboxLayoutManager(requireContext())
        binding.rvTopic.adapter = topicSimpleAdapter

        binding.rvDynamic.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDynamic.adapter = dynamicAdapter

        // Copying the URL needs no network work, while other menus show a loading dialog that the
        // shareDynamic callback dismisses.
        dynamicAdapter.setOnShareListener { shareMenu, it ->
            when (shareMenu) {
                ShareMenu.COPY_URL -> {
                    AppUtils.copyToPasteboard(this, it.shareUrl)
                }
                else -> {
                    LoadingDialog.showLoading(this)
                    ShareUtils(requireActivity()).shareDynamic(it, shareMenu) {
                        LoadingDialog.dismissLoading(this)
                    }
                }
            }
        }

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        // Any publish event reloads the feed, whatever its payload.
        LiveEventBus.get<Boolean>("dynamic_event_publish")
            .observe(viewLifecycleOwner) { binding.smartRefreshLayout.autoRefresh() }

        // Delete, like and unlike pass their String payload to the adapter, which updates the
        // matching item without a reload.
        LiveEventBus.get<String>("dynamic_event_delete")
            .observe(viewLifecycleOwner) { dynamicAdapter.delete(it) }

        LiveEventBus.get<String>("dynamic_event_like")
            .observe(viewLifecycleOwner) { dynamicAdapter.setLiked(it) }

        LiveEventBus.get<String>("dynamic_event_unlike")
            .observe(viewLifecycleOwner) { dynamicAdapter.setUnliked(it) }

        LiveEventBus.get<Int>("app_event_refresh").observe(viewLifecycleOwner) {
            when (it) {
                // Only the value 2 refreshes this screen; other values are ignored.
                2 -> {
                    binding.smartRefreshLayout.autoRefresh()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isShowing = true
        // This also clears a loading dialog left open by a share that took the user out of the
        // app.
        LoadingDialog.dismissLoading(this)
    }

    override fun onPause() {
        super.onPause()
        isShowing = false
    }

    override fun onInitData() {
        binding.smartRefreshLayout.autoRefresh()
    }

    /**
     * Both requests run independently, and only the dynamics callback ends the refresh. Load-more
     * stays disabled when the first page is null or empty.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        topicViewModel.refreshTopics(6) {
            topicSimpleAdapter.setNewInstance(it?.toMutableList())
            // The scroll listener reads this flag, so the header animation only runs while topics
            // are shown.
            binding.topicVisible = !topicSimpleAdapter.data.isNullOrEmpty()
        }
        dynamicViewModel.refreshDynamics {
            refreshLayout.finishRefresh()
            refreshLayout.setEnableLoadMore(!it.isNullOrEmpty())
            dynamicAdapter.setData(it?.toMutableList())
            binding.nestedScrollView.fullScroll(View.FOCUS_UP)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        dynamicViewModel.moreDynamics {
            refreshLayout.finishLoadMore()
            // A null page is treated as empty. Load-more is disabled once the adapter has a footer
            // layout.
            dynamicAdapter.addData(it ?: emptyList())
            refreshLayout.setEnableLoadMore(!dynamicAdapter.hasFooterLayout())
        }
    }

    private fun initTabView() {
        binding.tabViewTop.setOnMoreClickListener {
            FragmentActivity.goTopicList(requireContext())
        }

        // These are updated by the layout listeners and stay 0 until the first layout pass.
        var tabHeight = 0
        var topMargin = 0
        binding.tabViewTop.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            tabHeight = v.height
        }
        binding.view.addOnLayoutChangeListener { _, _, top, _, _, _, _, _, _ ->
            topMargin = top
        }

        // Example with tabHeight 100 and topMargin 300: scrollY 250 gives distance 50 and
        // translation -50, scrollY 350 fully hides the header at -100, and scrollY 100 gives 200,
        // which resets it to 0. Duration 0 applies each move at once.
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (binding.topicVisible != true) return@OnScrollChangeListener
            val distance = topMargin - scrollY
            if (distance < 0 && binding.tabViewTop.translationY > -tabHeight) {
                binding.tabViewTop.animate()
                    .translationY((-tabHeight).toFloat()).setDuration(0).start()
            } else if (distance in 0..tabHeight) {
                binding.tabViewTop.animate().translationY((distance - tabHeight).toFloat())
                    .setDuration(0).start()
            } else if (distance > tabHeight && binding.tabViewTop.translationY < 0) {
                binding.tabViewTop.animate()
                    .translationY(0f).setDuration(0).start()
            }
        })
    }

}

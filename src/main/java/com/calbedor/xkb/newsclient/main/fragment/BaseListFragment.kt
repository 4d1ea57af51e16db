/*
 * Base list screen that wires a refresh layout and a recycler view to an adapter supplied by the
 * subclass. It starts the first refresh as soon as the view exists or, when lazy, on the first
 * resume. Subclasses handle the layout's refresh and load-more callbacks and pass their results to
 * toRefresh or toLoadMore. Those methods end the running animation, update the adapter and decide
 * whether more pages can be loaded.
 */
package com.calbedor.xkb.newsclient.main.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.adapter.BaseListAdapter

abstract class BaseListFragment<T>(
    private var isLazy: Boolean = true,
    private val backgroundResource: Int = R.color.bg_content
) : BaseFragment(R.layout.base_fragment_list), OnRefreshLoadMoreListener {

    abstract val baseListAdapter: BaseListAdapter<T>

    private lateinit var smartRefreshLayout: SmartRefreshLayout

    open val isRefreshable = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        smartRefreshLayout = view.findViewById(R.id.smart_refresh_layout)
        smartRefreshLayout.setBackgroundResource(backgroundResource)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        // 懒加载为 true 时，需要在 onResume 中调用 autoRefresh
        if (!isLazy) {
            smartRefreshLayout.autoRefresh()
            // 如果不能刷新，就要禁掉下拉刷新
            if (!isRefreshable) smartRefreshLayout.apply {
                setEnableRefresh(false)
            }
        }

        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = baseListAdapter
        }
    }

    /**
     * Kept apart from BaseLazyFragment's flag and reset in onDestroyView, so a recreated view
     * refreshes again on its next resume.
     */
    private var isFirst = true

    override fun onResume() {
        super.onResume()
        if (isLazy && isFirst) {
            isFirst = false
            smartRefreshLayout.autoRefresh()
            // 如果不能刷新，就要禁掉下拉刷新
            if (!isRefreshable) smartRefreshLayout.apply {
                setEnableRefresh(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isFirst = true
    }

    protected fun toRefresh(data: Collection<T>?) {
        smartRefreshLayout.finishRefresh()
        // 如果 data 没有达到一页请求的数量，则应该设置已经加载完成
        smartRefreshLayout.setEnableLoadMore(data != null && data.size == 20)
        baseListAdapter.setData(data?.toMutableList())
    }

    protected fun toLoadMore(data: Collection<T>?) {
        smartRefreshLayout.finishLoadMore()
        // A null result appends an empty list, so the adapter still gets an addData call before
        // the footer check.
        baseListAdapter.addData(data ?: listOf())
        // 如果是禁用加载更多属性，则不能二次开启
        smartRefreshLayout.setEnableLoadMore(!baseListAdapter.hasFooterLayout())
    }

}

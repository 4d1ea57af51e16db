/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which the registry does
 * not serve: holds one content view and starts a refresh on autoRefresh() or a pull down at the
 * top, and a load-more when the content is scrolled to its end or pulled up there. Each runs
 * until finishRefresh()/finishLoadMore(). No header or footer is drawn; a pull moves the content.
 */
package com.scwang.smartrefresh.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.core.view.ScrollingView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.math.abs

open class SmartRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RefreshLayout {

    private var refreshListener: OnRefreshListener? = null
    private var loadMoreListener: OnLoadMoreListener? = null

    private var enableRefresh = true
    private var enableLoadMore = false

    /** Once load-more has been switched on or off by hand, setting a listener no longer does it. */
    private var manualLoadMore = false

    private var refreshing = false
    private var loading = false

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val triggerDistance = 60 * resources.displayMetrics.density
    private val maxDistance = 150 * resources.displayMetrics.density
    private var downX = 0f
    private var downY = 0f

    /** 1 while pulling down to refresh, -1 while pulling up to load more, else 0. */
    private var pull = 0

    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { loadMoreAtEnd() }

    fun setOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener?): RefreshLayout {
        refreshListener = listener
        loadMoreListener = listener
        // Sets load-more from whether the listener is null, so null turns load-more off.
        // SmartRefreshLayout itself only switches it on here (enable || listener != null) and
        // never turns it off.
        if (!manualLoadMore) enableLoadMore = listener != null
        return this
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?): RefreshLayout {
        loadMoreListener = listener
        // Same as above: a null listener turns load-more off in this stub, while the library
        // leaves it as it was.
        if (!manualLoadMore) enableLoadMore = listener != null
        return this
    }

    fun setEnableRefresh(enabled: Boolean): RefreshLayout {
        enableRefresh = enabled
        return this
    }

    override fun setEnableLoadMore(enabled: Boolean): RefreshLayout {
        manualLoadMore = true
        enableLoadMore = enabled
        return this
    }

    /** Starts a refresh unless refresh is disabled or a refresh or load-more is running. */
    fun autoRefresh(): Boolean {
        if (refreshing || loading || !enableRefresh) return false
        startRefresh()
        return true
    }

    override fun finishRefresh(): RefreshLayout {
        refreshing = false
        return this
    }

    override fun finishLoadMore(): RefreshLayout {
        loading = false
        return this
    }

    private fun startRefresh() {
        refreshing = true
        post { refreshListener?.onRefresh(this) }
    }

    private fun startLoadMore() {
        loading = true
        post { loadMoreListener?.onLoadMore(this) }
    }

    private fun canLoadMore() = enableLoadMore && loadMoreListener != null && !loading && !refreshing

    private val content: View? get() = if (childCount > 0) getChildAt(0) else null

    /** The content itself or the first scrolling view inside it. */
    private fun scrollTarget(): View? {
        val queue = ArrayDeque<View>()
        content?.let { queue.add(it) }
        while (queue.isNotEmpty()) {
            val view = queue.removeFirst()
            if (view is ScrollingView || view is ScrollView || view is AbsListView || view is WebView) {
                return view
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) queue.add(view.getChildAt(i))
        }
        return content
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDetachedFromWindow()
    }

    /** Content scrolled down to its end starts a load-more. */
    private fun loadMoreAtEnd() {
        if (!canLoadMore() || !isShown) return
        val target = scrollTarget() ?: return
        if (target.canScrollVertically(-1) && !target.canScrollVertically(1)) startLoadMore()
    }

    private fun pullDirection(dx: Float, dy: Float): Int {
        if (refreshing || loading || abs(dy) <= touchSlop || abs(dy) <= abs(dx)) return 0
        val target = scrollTarget()
        if (dy > 0 && enableRefresh && target?.canScrollVertically(-1) != true) return 1
        if (dy < 0 && canLoadMore() && target?.canScrollVertically(1) != true) return -1
        return 0
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                pull = 0
            }
            MotionEvent.ACTION_MOVE -> if (pull == 0) startPull(ev)
        }
        return pull != 0
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                pull = 0
            }
            MotionEvent.ACTION_MOVE -> {
                if (pull == 0) startPull(ev)
                if (pull != 0) {
                    val distance = (ev.y - downY) / 2
                    content?.translationY =
                        if (pull > 0) distance.coerceIn(0f, maxDistance) else distance.coerceIn(-maxDistance, 0f)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (pull != 0) {
                val distance = content?.translationY ?: 0f
                content?.animate()?.translationY(0f)?.start()
                if (ev.actionMasked == MotionEvent.ACTION_UP && abs(distance) >= triggerDistance) {
                    if (pull > 0) startRefresh() else startLoadMore()
                }
                pull = 0
            }
        }
        return true
    }

    private fun startPull(ev: MotionEvent) {
        pull = pullDirection(ev.x - downX, ev.y - downY)
        if (pull != 0) parent?.requestDisallowInterceptTouchEvent(true)
    }
}

/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not
 * serve: the adapter's titles in a row (sharing the width in adjust mode, else scrolling
 * sideways to keep the selected one in view) with the adapter's indicator over them.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.database.DataSetObserver
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Rebuilds all titles and the indicator from the adapter on attach, on notifyDataSetChanged, on a
 * new adapter and on the adapter's own change notice, then passes each pager move to the indicator
 * and to every title as an enter or leave fraction. In scrolling mode it centres the selected
 * title. Unlike the library, it has none of the library's padding, follow-touch, smooth-scroll or
 * scroll-pivot settings.
 */
class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            if (field === value) return
            field?.unregisterDataSetObserver(observer)
            field = value
            value?.registerDataSetObserver(observer)
            build()
        }

    /** Titles share the width evenly instead of scrolling; read when the titles are built. */
    var adjustMode = false

    /** Same flag under its Java-style name, which callers use too. */
    var isAdjustMode: Boolean
        @JvmName("isAdjustMode") get() = adjustMode
        @JvmName("setIsAdjustMode") set(value) {
            adjustMode = value
        }

    private val observer = object : DataSetObserver() {
        override fun onChanged() {
            build()
        }
    }

    private var scrollView: HorizontalScrollView? = null
    private var titleContainer: LinearLayout? = null
    private var indicator: IPagerIndicator? = null

    private var selectedIndex = 0
    private var scrollState = SCROLL_STATE_IDLE
    private var lastScrollPosition = 0f
    private var scrollToSelectedOnLayout = false

    /** How selected each title looks now: 1 fully, 0 not at all. */
    private var presence = FloatArray(0)

    private val titleCount get() = titleContainer?.childCount ?: 0

    override fun onAttachToMagicIndicator() {
        build()
    }

    override fun notifyDataSetChanged() {
        build()
    }

    private fun build() {
        removeAllViews()
        val adapter = adapter
        val count = adapter?.getCount() ?: 0
        selectedIndex = selectedIndex.coerceIn(0, maxOf(0, count - 1))

        val frame = FrameLayout(context)
        val container = LinearLayout(context)
        container.orientation = LinearLayout.HORIZONTAL
        frame.addView(
            container,
            LayoutParams(
                if (adjustMode) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            )
        )
        for (i in 0 until count) {
            // A missing title keeps its slot so indexes still match the pages.
            val title = adapter?.getTitleView(context, i) as? View ?: View(context)
            val params = if (adjustMode) {
                LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            } else {
                LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            }
            container.addView(title, params)
        }
        indicator = if (count > 0) adapter?.getIndicator(context) else null
        (indicator as? View)?.let {
            frame.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

        if (adjustMode) {
            scrollView = null
            addView(frame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        } else {
            val scroll = HorizontalScrollView(context)
            scroll.isHorizontalScrollBarEnabled = false
            scroll.isFillViewport = true
            scroll.addView(frame, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            addView(scroll, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            scrollView = scroll
        }
        titleContainer = container
        presence = FloatArray(count)
        lastScrollPosition = selectedIndex.toFloat()
        indicator?.onPageSelected(selectedIndex)
        indicator?.onPageScrolled(selectedIndex, 0f, 0)
        dispatchSelection()
        scrollToSelectedOnLayout = true
    }

    private fun titleAt(index: Int) = titleContainer?.getChildAt(index) as? IPagerTitleView

    private fun dispatchSelection() {
        val count = titleCount
        for (i in 0 until count) {
            if (i == selectedIndex) {
                presence[i] = 1f
                titleAt(i)?.onSelected(i, count)
            } else {
                presence[i] = 0f
                titleAt(i)?.onDeselected(i, count)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val container = titleContainer ?: return
        val positions = ArrayList<PositionData>(container.childCount)
        for (i in 0 until container.childCount) {
            positions.add(positionOf(container.getChildAt(i)))
        }
        indicator?.onPositionDataProvide(positions)
        if (scrollToSelectedOnLayout) {
            scrollToSelectedOnLayout = false
            scrollToSelected(false)
        }
    }

    /** A text title's content is its text, centred in the title. */
    private fun positionOf(view: View): PositionData {
        // This stub measures the text of any TextView itself to get its content bounds. The
        // library instead asks titles that implement its measurable-title interface, and for any
        // other view it uses the view's own bounds.
        if (view !is TextView) return PositionData(view.left, view.top, view.right, view.bottom)
        val textWidth = view.paint.measureText(view.text.toString()).toInt()
        val metrics = view.paint.fontMetrics
        val textHeight = (metrics.descent - metrics.ascent).toInt()
        val contentLeft = view.left + (view.width - textWidth) / 2
        val contentTop = view.top + (view.height - textHeight) / 2
        return PositionData(
            view.left, view.top, view.right, view.bottom,
            contentLeft, contentTop, contentLeft + textWidth, contentTop + textHeight
        )
    }

    private fun scrollToSelected(smooth: Boolean) {
        val scroll = scrollView ?: return
        val title = titleContainer?.getChildAt(selectedIndex) ?: return
        val x = title.left + title.width / 2 - scroll.width / 2
        if (smooth) scroll.smoothScrollTo(x, 0) else scroll.scrollTo(x, 0)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        val count = titleCount
        val current = position + positionOffset
        val leftToRight = current >= lastScrollPosition
        lastScrollPosition = current
        for (i in 0 until count) {
            val now = when (i) {
                position -> 1f - positionOffset
                position + 1 -> positionOffset
                else -> 0f
            }
            val before = presence[i]
            if (now == before) continue
            presence[i] = now
            val title = titleAt(i) ?: continue
            if (now > before) {
                title.onEnter(i, count, now, leftToRight)
            } else {
                title.onLeave(i, count, 1f - now, leftToRight)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        selectedIndex = position
        indicator?.onPageSelected(position)
        // While the pager still moves, the titles follow the scroll and settle when it stops.
        if (scrollState == SCROLL_STATE_IDLE) dispatchSelection()
        scrollToSelected(true)
    }

    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
        indicator?.onPageScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) dispatchSelection()
    }

    private companion object {
        /** ViewPager's and ViewPager2's idle state. */
        const val SCROLL_STATE_IDLE = 0
    }
}

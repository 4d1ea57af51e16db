/*
 * Supplies the tab titles and the indicator for a pager tab strip built from a list of columns.
 * Each title view is created with the current skin flag. Tapping a title jumps the attached
 * ViewPager2 to that index without smooth scrolling. Until setViewPager2 is called, taps do
 * nothing. setNewInstance and setSkin replace state and notify the strip so it rebuilds its views.
 */
package com.calbedor.xkb.newsclient.news.adapter

import android.content.Context

import androidx.viewpager2.widget.ViewPager2

import com.calbedor.xkb.newsclient.main.view.Indicator
import com.calbedor.xkb.newsclient.main.view.TitleView
import com.calbedor.xkb.newsclient.news.data.Column
import com.calbedor.xkb.newsclient.news.data.enumration.ColumnEnum

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class ColumnCommonNavigatorAdapter(
    private var columns: List<Column> = emptyList()
) : CommonNavigatorAdapter() {
    private var viewPager2: ViewPager2? = null
    /**
     * Read only when a title view is created, so a change reaches the views through the rebuild
     * that setSkin triggers.
     */
    private var skinValid = false

    /**
     * Index of the HOME column, or -1 when the current list has none.
     */
    val homeIndex
        get() = columns.indexOfFirst { column ->
            column.id == ColumnEnum.HOME.id
        }

    override fun getCount(): Int = columns.size

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
        // With no context, no title view is produced for this index.
        if (context == null) return null
        val titleView = TitleView(context, skinValid = skinValid).also {
            it.text = columns[index].title
            it.setOnClickListener {
                viewPager2?.setCurrentItem(index, false)
            }
        }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return Indicator(context)
    }

    fun setNewInstance(data: Collection<Column>?) {
        // A null collection clears the tabs; otherwise the columns are copied into a new list.
        columns = data?.toList() ?: emptyList()
        notifyDataSetChanged()
    }

    fun setViewPager2(viewPager2: ViewPager2) {
        this.viewPager2 = viewPager2
    }

    fun setSkin(valid: Boolean) {
        this.skinValid = valid
        notifyDataSetChanged()
    }
}

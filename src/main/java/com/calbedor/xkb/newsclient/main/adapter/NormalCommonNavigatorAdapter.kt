/*
 * Provides MagicIndicator's CommonNavigator with one TitleView per tab string and a shared
 * Indicator. setViewPager2 links tab clicks to a ViewPager2 page. setSkin stores a flag that is
 * passed to each TitleView when it is built, then asks the navigator to rebuild.
 */
package com.calbedor.xkb.newsclient.main.adapter

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import com.calbedor.xkb.newsclient.main.data.enumration.TabStyle
import com.calbedor.xkb.newsclient.main.view.Indicator
import com.calbedor.xkb.newsclient.main.view.TitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import java.util.ArrayList

/**
 * 普通标题适配器<br>
 *
 */
class NormalCommonNavigatorAdapter @JvmOverloads constructor(
    private val tabs: List<String> = ArrayList(),
    private val tabStyle: TabStyle? = null
) : CommonNavigatorAdapter() {

    private var viewPager2: ViewPager2? = null

    /**
     * This value is read only when title views are created, which is why setSkin triggers
     * notifyDataSetChanged.
     */
    private var skinValid = false

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
        if (context == null) {
            // Returns no title view when no context is given.
            return null
        }
        val titleView = TitleView(context, tabStyle, skinValid)
        titleView.setText(tabs[index])
        titleView.setOnClickListener {
            // Jumps straight to the page without a smooth scroll. This does nothing until
            // setViewPager2 has been called.
            viewPager2?.setCurrentItem(index, false)
        }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        return Indicator(context)
    }

    fun setViewPager2(viewPager2: ViewPager2) {
        this.viewPager2 = viewPager2
    }

    fun setSkin(valid: Boolean) {
        this.skinValid = valid
        notifyDataSetChanged()
    }
}

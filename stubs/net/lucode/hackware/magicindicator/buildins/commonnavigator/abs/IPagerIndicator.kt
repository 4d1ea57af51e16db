/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not
 * serve: the mark a CommonNavigator draws under its titles, fed the pager's moves and the
 * titles' positions.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

interface IPagerIndicator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int)

    /** One entry per title, in the navigator's title container coordinates. */
    fun onPositionDataProvide(dataList: List<PositionData>)
}

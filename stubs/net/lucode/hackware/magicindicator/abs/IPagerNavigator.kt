/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not
 * serve: what a navigator inside a MagicIndicator does as the pager moves.
 */
package net.lucode.hackware.magicindicator.abs

interface IPagerNavigator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int)
    fun onAttachToMagicIndicator()
    fun notifyDataSetChanged()
}

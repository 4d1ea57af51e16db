/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not
 * serve: where one title sits (its bounds, and the bounds of its text).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model

class PositionData(
    @JvmField val left: Int,
    @JvmField val top: Int,
    @JvmField val right: Int,
    @JvmField val bottom: Int,
    @JvmField val contentLeft: Int = left,
    @JvmField val contentTop: Int = top,
    @JvmField val contentRight: Int = right,
    @JvmField val contentBottom: Int = bottom
) {
    fun width() = right - left
}

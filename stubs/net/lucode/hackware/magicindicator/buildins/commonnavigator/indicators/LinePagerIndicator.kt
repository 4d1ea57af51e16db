/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not
 * serve: a line at the bottom under the selected title, sliding and changing colour with the
 * pager.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Draws a bar along the bottom edge whose ends and colour move linearly from the current title to
 * the next as the page offset goes from 0 to 1. Unlike the library, it has no yOffset, corner
 * radius, or start and end interpolators.
 */
open class LinePagerIndicator(context: Context?) : View(context), IPagerIndicator {

    companion object {
        /** As wide as the title. */
        const val MODE_MATCH_EDGE = 0

        /** As wide as the title's text. */
        const val MODE_WRAP_CONTENT = 1

        /** lineWidth wide, centred under the title. */
        const val MODE_EXACTLY = 2
    }

    private val density = Resources.getSystem().displayMetrics.density

    var mode = MODE_MATCH_EDGE
        set(value) {
            field = value
            invalidate()
        }

    var lineHeight = 3 * density
        set(value) {
            field = value
            invalidate()
        }

    /** Width in MODE_EXACTLY. */
    var lineWidth = 10 * density
        set(value) {
            field = value
            invalidate()
        }

    /** Taken off each end of the line in MODE_MATCH_EDGE and MODE_WRAP_CONTENT. */
    var xOffset = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val argbEvaluator = ArgbEvaluator()
    private var colors: List<Int> = emptyList()
    private var positions: List<PositionData> = emptyList()
    private var position = 0
    private var positionOffset = 0f

    /** One colour per page, cycling; a single colour serves every page. */
    fun setColors(vararg colors: Int) {
        this.colors = colors.toList()
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        this.positionOffset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (positions.isEmpty()) return
        // Past the last title the line stays on that last title, whereas the library imitates a
        // position beyond it.
        val current = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        val left = lerp(leftOf(current), leftOf(next))
        val right = lerp(rightOf(current), rightOf(next))
        if (colors.isNotEmpty()) {
            val from = colors[position.mod(colors.size)]
            val to = colors[(position + 1).mod(colors.size)]
            paint.color = argbEvaluator.evaluate(positionOffset, from, to) as Int
        }
        canvas.drawRect(left, height - lineHeight, right, height.toFloat(), paint)
    }

    private fun leftOf(data: PositionData): Float = when (mode) {
        MODE_WRAP_CONTENT -> data.contentLeft + xOffset
        MODE_EXACTLY -> data.left + (data.width() - lineWidth) / 2
        else -> data.left + xOffset
    }

    private fun rightOf(data: PositionData): Float = when (mode) {
        MODE_WRAP_CONTENT -> data.contentRight - xOffset
        MODE_EXACTLY -> data.left + (data.width() + lineWidth) / 2
        else -> data.right - xOffset
    }

    private fun lerp(from: Float, to: Float) = from + (to - from) * positionOffset
}

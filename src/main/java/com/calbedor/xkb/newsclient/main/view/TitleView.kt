/*
 * A pager tab title for the MagicIndicator navigator that marks the current tab by enlarging its
 * text, thickening its glyph stroke and fading in a background drawable, rather than by changing
 * color. The constructor picks the background by tabStyle and starts it fully transparent.
 * onSelected and onDeselected snap to the two end states, while onEnter and onLeave interpolate
 * between the same states with the scroll fraction, so all three properties move together during
 * paging.
 */
package com.calbedor.xkb.newsclient.main.view

import android.animation.FloatEvaluator
import android.animation.IntEvaluator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.data.enumration.TabStyle
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Describe: 栏目选择器标签
 */
class TitleView(
    context: Context,
    private val tabStyle: TabStyle? = null,
    private val skinValid: Boolean = false
) : SimplePagerTitleView(context) {

    companion object{
        private const val TYPEFACE_NORMAL = 0f
        private const val TYPEFACE_SELECTED = 2f

        private const val ALPHA_NORMAL = 0x00
        private const val ALPHA_SELECTED = 0xFF
    }

    private val normalTextSize: Float
    private val selectedTextSize: Float
    private val floatEvaluator: FloatEvaluator
    private val intEvaluator: IntEvaluator

    /**
     * Normal and selected colors get the same value (white when skinValid, text_normal otherwise),
     * so the inherited color switching leaves the text color unchanged.
     */
    init {
        super.setNormalColor(
            if (skinValid) Color.WHITE
            else context.getColor(R.color.text_normal)
        )
        super.setSelectedColor(
            if (skinValid) Color.WHITE
            else context.getColor(R.color.text_normal)
        )
        // FILL_AND_STROKE makes strokeWidth widen each glyph outline, which is how the TYPEFACE_*
        // values act as a bold weight.
        paint.style = Paint.Style.FILL_AND_STROKE

        // A null tabStyle, or any value not listed, falls to the generic column background. Alpha
        // starts at ALPHA_NORMAL, so no tab shows a background until it is selected or entered.
        background = when(tabStyle){
            TabStyle.TWO_TWO -> AppCompatResources.getDrawable(context, R.drawable.bg_tab_22)
            TabStyle.THREE_TWO -> AppCompatResources.getDrawable(context, R.drawable.bg_tab_32)
            TabStyle.FOUR_TWO -> AppCompatResources.getDrawable(context, R.drawable.bg_tab_42)
            else -> AppCompatResources.getDrawable(context, R.drawable.bg_column_title_view)
        }.apply { this?.alpha = ALPHA_NORMAL }

        floatEvaluator = FloatEvaluator()
        intEvaluator = IntEvaluator()

        normalTextSize = 17f
        selectedTextSize = 19f
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)

        textSize = normalTextSize
        paint.strokeWidth = TYPEFACE_NORMAL
        background.alpha = ALPHA_NORMAL
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)

        textSize = selectedTextSize
        paint.strokeWidth = TYPEFACE_SELECTED
        background.alpha = ALPHA_SELECTED
    }

    override fun onLeave(
        index: Int,
        totalCount: Int,
        leavePercent: Float,
        leftToRight: Boolean
    ) {
        textSize = floatEvaluator.evaluate(leavePercent, selectedTextSize, normalTextSize)
        paint.strokeWidth = floatEvaluator.evaluate(leavePercent, TYPEFACE_SELECTED, TYPEFACE_NORMAL)
        background.alpha = intEvaluator.evaluate(leavePercent, ALPHA_SELECTED, ALPHA_NORMAL)
    }

    override fun onEnter(
        index: Int,
        totalCount: Int,
        enterPercent: Float,
        leftToRight: Boolean
    ) {
        // Example: at enterPercent 0.5 the size is 17 + 0.5 × 2 = 18, the stroke is 1 and the
        // alpha is (int)(0.5 × 255) = 127. onLeave runs the same ranges in reverse.
        textSize = floatEvaluator.evaluate(enterPercent, normalTextSize, selectedTextSize)
        paint.strokeWidth = floatEvaluator.evaluate(enterPercent, TYPEFACE_NORMAL, TYPEFACE_SELECTED)
        background.alpha = intEvaluator.evaluate(enterPercent, ALPHA_NORMAL, ALPHA_SELECTED)
    }
}

/*
 * Scrolls a single line of text horizontally with a linear Scroller attached to the view. setTxt
 * stops any running scroll, sets the text and calls updateDistance. That method measures the text
 * and scrolls by the amount it exceeds the reserved width, and stop() returns the scroll position
 * to 0.
 */
package com.calbedor.util.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import androidx.appcompat.widget.AppCompatTextView

/**
 * 单行滚动的TextView：文本宽于预留宽度时，从头到尾匀速滚动，stop 回到起点
 */
open class MarqueeTextView : AppCompatTextView {
    private val mScroller by lazy { Scroller(context, LinearInterpolator()) }
    private var mLength = 0 //滚动距离

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        // A single line without ellipsis keeps the full text width drawn, so there is something to
        // scroll.
        setSingleLine()
        ellipsize = null
        setScroller(mScroller)
    }

    /**
     * 显示文本的宽度，默认为屏幕宽度的十分之七
     */
    open fun setBaseReserve(reserve: Int) {
        baseReserve = reserve
    }

    open fun getBaseReserve(): Int {
        return baseReserve
    }

    /**
     * For example, on a 1080 px wide screen the default is 756 px.
     */
    private var baseReserve: Int = resources.displayMetrics.widthPixels * 7 / 10

    fun setTxt(txt: String?) {
        stop()
        text = txt
        updateDistance()
    }

    /**
     * 按当前文本重新计算滚动距离并开始滚动
     */
    fun updateDistance() {
        val textWidth = paint.measureText(if (TextUtils.isEmpty(text)) "" else text.toString()).toInt()
        // For example, text 1000 px wide with a reserve of 756 gives 244 px to scroll, taking 20
        // ms per pixel, or 4880 ms.
        mLength = textWidth - getBaseReserve()
        // Text that fits leaves the scroller where stop or a previous scroll left it.
        if (mLength <= 0) return
        mScroller.startScroll(0, 0, mLength, 0, 20 * mLength)
        invalidate()
    }

    fun stop() {
        mScroller.abortAnimation()
        // abortAnimation leaves the scroller at its final offset; this empty scroll resets the
        // position the view reads back to 0.
        mScroller.startScroll(0, 0, 0, 0, 0)
        invalidate()
    }
}

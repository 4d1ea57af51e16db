/*
 * Extends MarqueeTextView only to keep its base reserve in a field that setBaseReserve can change.
 */
package com.calbedor.xkb.newsclient.news.view

import android.content.Context
import android.util.AttributeSet
import com.calbedor.util.view.MarqueeTextView
import com.calbedor.xkb.newsclient.TheApplication

class NewsMarqueeTextView : MarqueeTextView {
    /**
     * Defaults to 70 percent of the screen width in integer math, multiplying first: a screenWidth
     * of 1080 gives 7560 / 10 = 756.
     */
    private var baseReserve: Int = TheApplication.screenWidth * 7 / 10

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun setBaseReserve(reserve: Int) {
        baseReserve = reserve
    }

    override fun getBaseReserve(): Int {
        return baseReserve
    }

}

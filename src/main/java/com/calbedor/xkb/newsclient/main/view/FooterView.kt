/*
 * A centred text view showing a fixed bottom-of-list message. Its colour, size and vertical
 * padding are all set from resources in the constructor.
 */
package com.calbedor.xkb.newsclient.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.calbedor.util.util.AppUtils
import com.calbedor.xkb.newsclient.R

class FooterView : AppCompatTextView {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        gravity = Gravity.CENTER
        setText(R.string.empty_more)
        setTextColor(context.getColor(R.color.text_extra))
        // getDimensionPixelSize yields pixels and AppUtils.toDp converts them back, because the
        // textSize setter treats its value as sp.
        textSize = AppUtils.toDp(context.resources.getDimensionPixelSize(R.dimen.text_12)).toFloat()
        // Only top and bottom get padding, 15 each, converted through AppUtils.toPx.
        setPadding(0,AppUtils.toPx(15f),0,AppUtils.toPx(15f))
    }
}

/*
 * A subscribe or follow toggle label. The constructor picks a pair of strings from the
 * subscribeType attribute, and setSelected swaps between them along with the text colour and
 * background.
 */
package com.calbedor.xkb.newsclient.main.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.calbedor.xkb.newsclient.R

class SubscribeTextView : AppCompatTextView {
    private var unselectedText = ""
    private var selectedText = ""

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SubscribeTextView)
        // 0, which is also the default when the attribute is missing, picks the subscribe wording;
        // any other value picks the follow wording.
        val type = typedArray.getInt(R.styleable.SubscribeTextView_subscribeType, 0)
        unselectedText =
            context.getString(if (type == 0) R.string.subscribe_text_view_unsubscribed else R.string.subscribe_text_view_unfollowed)
        selectedText =
            context.getString(if (type == 0) R.string.subscribe_text_view_subscribed else R.string.subscribe_text_view_followed)
        typedArray.recycle()
    }

    /**
     * super is not called, so View's own selected flag is left as it was. The toggle state shows
     * only in the text, colour and background set here.
     */
    override fun setSelected(selected: Boolean) {
        text = if (selected) selectedText else unselectedText
        setTextColor(context.getColor(if (selected) R.color.text_extra else R.color.text_button))
        setBackgroundResource(if (selected) R.drawable.bg_subscribed else R.drawable.bg_unsubscribed)
    }
}

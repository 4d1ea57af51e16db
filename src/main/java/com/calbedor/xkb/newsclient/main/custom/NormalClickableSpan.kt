/*
 * A ClickableSpan that runs a given lambda on click and draws its text in the theme colour,
 * without an underline.
 */
package com.calbedor.xkb.newsclient.main.custom

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.calbedor.xkb.newsclient.R

/**
 * 普通的可点击文本：主题色、无下划线，点击时执行 innerClick
 */
class NormalClickableSpan(
    private val context: Context,
    private val innerClick: () -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        innerClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        // super is called first so the default link styling is applied. The colour and underline
        // are then overwritten, so the lines after it take effect.
        super.updateDrawState(ds)
        // Same look as PageClickableSpan: theme colour, no underline.
        ds.color = context.getColor(R.color.color_theme)
        ds.isUnderlineText = false
    }
}

/*
 * A clickable text span that first runs the optional listener. Then, only for the privacy-policy
 * and user-agreement pages, it opens WebActivity with that page. Any other page, or null, does
 * nothing more.
 */
package com.calbedor.xkb.newsclient.main.custom

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.activity.WebActivity
import com.calbedor.xkb.newsclient.main.data.enumration.Page

class PageClickableSpan(
    private val context: Context,
    private val page: Page? = null,
    private val onClickListener: (() -> Unit)? = null
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClickListener?.invoke()
        when (page) {
            Page.PRIVACY_POLICY,
            Page.USER_AGREEMENT -> WebActivity.go(context, page)
            else -> {
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // After the default link styling, the theme colour replaces the link colour and the
        // underline is removed.
        ds.color = context.getColor(R.color.color_theme)
        ds.isUnderlineText = false
    }
}

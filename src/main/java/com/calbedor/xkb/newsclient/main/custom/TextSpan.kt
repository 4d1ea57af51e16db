/*
 * Replaces a run of text with a drawn label. getSize reserves the text width plus padding on both
 * sides and an optional margin, each converted with toPx. draw paints an optional rounded
 * background, then the text centred horizontally inside it.
 */
package com.calbedor.xkb.newsclient.main.custom

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.calbedor.util.util.AppUtils.toPx

/**
 * 自定义文本样式
 */
class TextSpan constructor(
    private var textColor: Int? = null,
    private var backgroundColor: Int? = null,
    private var paddingHorizontal: Float? = null,
    private var margin: Float? = null,
    private var corner: Float? = null
) : ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        var width = paint.measureText(text, start, end).toInt()
        paddingHorizontal?.run {
            width += 2 * toPx()
        }
        margin?.run {
            // The margin widens only the reserved space, not the background, so it shows as a gap
            // after the label. For example, with padding converting to 8 px and margin to 12 px,
            // 40 px of text reserves 68 px but gets a 56 px background.
            width += toPx()
        }
        return width
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (text == null) return
        val oldColor = paint.color
        val oldAlign = paint.textAlign
        val width = paddingHorizontal?.run {
            paint.measureText(text, start, end) + 2 * toPx()
        } ?: paint.measureText(text, start, end)
        backgroundColor?.run {
            // 背景
            paint.color = this
            val rectF = RectF(x, top.toFloat(), x + width, bottom.toFloat())
            canvas.drawRoundRect(rectF, corner?.toFloat() ?: 0f, corner?.toFloat() ?: 0f, paint)
        }
        // 文字
        paint.color = textColor ?: oldColor
        paint.textAlign = Paint.Align.CENTER
        val fontMetrics = paint.fontMetrics
        // The baseline sits at the span's vertical middle plus half the font height minus its
        // descent, which centres the glyphs vertically.
        var baseline = top + (bottom - top) / 2f + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
        canvas.drawText(text, start, end, x + width / 2, baseline, paint)
        // The colour and alignment are restored because the same Paint goes on to draw the rest of
        // the line.
        paint.color = oldColor
        paint.textAlign = oldAlign
    }
}

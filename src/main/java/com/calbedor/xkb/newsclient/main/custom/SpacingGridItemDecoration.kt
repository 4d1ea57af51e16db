package com.calbedor.xkb.newsclient.main.custom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 *  RecyclerView 等分布局显示解决方案
 */
class SpacingGridItemDecoration(
    private val column: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A single column or no spacing needs no offsets.
        if (column <= 1 || spacing <= 0) return
        val position = parent.getChildAdapterPosition(view)
        // Each item gives up the same total width, so all columns stay equal. Example: column 3,
        // spacing 30 gives left offsets 0, 10, 20 and right offsets 20, 10, 0, so each gap is 30.
        val col = position % column
        outRect.left = col * spacing / column
        outRect.right = spacing - (col + 1) * spacing / column
    }
}

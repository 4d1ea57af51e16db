/*
 * Reorders the list in place while the user drags, moving one item from position from to to and
 * shifting the items between by one.
 */
package com.calbedor.xkb.newsclient.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.xkb.newsclient.main.custom.DragCallback
import java.util.Collections

abstract class BaseDragAdapter<T, VH : BaseViewHolder>(

    layoutResId: Int,
    dragData: List<T>? = null

) : BaseQuickAdapter<T, VH>(layoutResId, dragData?.toMutableList()), DragCallback.IDrag {

    override fun onDrag(from: Int, to: Int) {
        if (from < to) {
            for (i in from until to) {
                Collections.swap(data, i, i + 1)
            }
        } else {
            // When to is less than from, the swaps walk the item down; moving 4 to 1 swaps (4,3),
            // then (3,2), then (2,1).
            for (i in from downTo to + 1) {
                Collections.swap(data, i, i - 1)
            }
        }
        notifyItemMoved(from, to)
    }

}

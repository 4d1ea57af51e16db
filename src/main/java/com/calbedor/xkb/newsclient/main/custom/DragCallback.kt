/*
 * Lets RecyclerView rows be reordered by long press, with swiping turned off, and passes each
 * accepted move to the adapter through IDrag.onDrag. Each secondary constructor sets either one
 * locked position or a locked range. Locked rows can neither be picked up nor used as a drop
 * target. The orientation value chooses between vertical-only drag and drag in all four
 * directions.
 */
package com.calbedor.xkb.newsclient.main.custom

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.ranges.IntRange

class DragCallback private constructor(
    private val adapter: IDrag,
    private var lockedPosition: Int?,
    private val lockedRange: IntRange?,
    private val orientation: Int
) : ItemTouchHelper.Callback() {
    constructor(adapter: IDrag) : this(adapter, null, null, ORIENTATION_ALL)

    constructor(adapter: IDrag, lockedPosition: Int? = null, orientation: Int = ORIENTATION_ALL) : this(adapter, lockedPosition, null, orientation)

    constructor(adapter: IDrag, lockedRange: IntRange? = null, orientation: Int = ORIENTATION_ALL) : this(adapter, null, lockedRange, orientation)

    companion object {
        const val ORIENTATION_ALL = 0
        const val ORIENTATION_VERTICAL = 1
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val position = viewHolder.bindingAdapterPosition
        // Zero movement flags make a locked row impossible to pick up. For example, with
        // lockedRange 0..2, rows 0, 1 and 2 return 0.
        if ((lockedPosition != null && position == lockedPosition) || (lockedRange != null && lockedRange.contains(position))) return 0
        val dragFlags = if (orientation == ORIENTATION_VERTICAL) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                    ItemTouchHelper.START or ItemTouchHelper.END
        }
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.bindingAdapterPosition
        val toPosition = target.bindingAdapterPosition
        // Checking both ends also stops an unlocked row from being dropped onto a locked one, so
        // locked rows keep their places.
        if (fromPosition == lockedPosition ||
            toPosition == lockedPosition ||
            (lockedRange != null && (lockedRange.contains(fromPosition) || lockedRange.contains(toPosition)))
        ) return false
        // Returning true tells ItemTouchHelper the item has moved, so onDrag is expected to
        // reorder the data and notify the adapter.
        adapter.onDrag(fromPosition, toPosition)
        return true
    }

    /**
     * 设置锁定元素,固定分类
     */
    fun setLockedPosition(position: Int?) {
        // The new value applies from the next flag or move check; null removes the single-position
        // lock.
        lockedPosition = position
    }

    interface IDrag {
        /**
         * 拖拽回调
         */
        fun onDrag(from: Int, to: Int)
    }
}

/*
 * Binds columns to draggable text rows. Locked columns get a distinct colour and never show a
 * delete icon. A long press on an unlocked row turns on edit mode once for the whole adapter,
 * shows that row's delete icon in place, rebinds every other row and then fires the edit-state
 * listener. setEdited switches the mode from outside and rebinds all rows. getLockedRange reports
 * where the locked entries sit.
 */
package com.calbedor.xkb.newsclient.news.adapter

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.adapter.BaseDragAdapter
import com.calbedor.xkb.newsclient.news.data.Column

class ColumnAdapter : BaseDragAdapter<Column, BaseViewHolder>(R.layout.draft_item_column) {
    /**
     * Shared by all rows; convert reads it to decide whether delete icons are visible.
     */
    private var isEdited = false
    private var onItemClickListener: ((column: Column) -> Unit)? = null
    private var onEditStateChangedListener: (() -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: Column) {
        val extraColor = context.resources.getColor(R.color.text_extra, null)
        val normalColor = context.resources.getColor(R.color.text_normal, null)
        holder.getView<AppCompatTextView>(R.id.text_view).also {
            it.text = item.title
            it.setTextColor(
                if (item.isLocked) extraColor else normalColor
            )
            it.click {
                onItemClickListener?.invoke(item)
            }
            it.setOnLongClickListener {
                // Ignored once edit mode is on, so the listener fires only on the switch into
                // editing.
                if (!item.isLocked && !isEdited) {
                    isEdited = true
                    holder.setGone(R.id.iv_del, false)
                    // The pressed row was already updated directly, so only the other positions
                    // are rebound.
                    data.indices.forEach { index ->
                        if (index == holder.absoluteAdapterPosition) return@forEach
                        notifyItemChanged(index)
                    }
                    onEditStateChangedListener?.invoke()
                }
                true
            }
        }
        // Runs on every bind, so any rebind after isEdited changes shows or hides this row's icon
        // to match.
        holder.setGone(R.id.iv_del, item.isLocked || !isEdited)
    }

    fun setOnItemClickListener(listener: (column: Column) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnEditStateChangedListener(listener: () -> Unit) {
        onEditStateChangedListener = listener
    }

    /**
     * Spans from the first to the last locked item, so unlocked items in between count as inside.
     * For example, locks at 0 and 2 give 0..2, and no locks give null.
     */
    fun getLockedRange(): IntRange? {
        val start = data.indexOfFirst { item ->
            item.isLocked
        }
        val end = data.indexOfLast { item ->
            item.isLocked
        }
        return when {
            start < 0 -> null
            else -> IntRange(start, end)
        }
    }

    fun setEdited(isEdited: Boolean) {
        this.isEdited = isEdited
        notifyDataSetChanged()
    }
}

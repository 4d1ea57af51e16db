/*
 * Lists plain text menu entries and reports the clicked row's position to one optional listener.
 */
package com.calbedor.xkb.newsclient.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R

class MenuAdapter @JvmOverloads constructor(
    data: Collection<String>? = null
): BaseQuickAdapter<String,BaseViewHolder>(
    layoutResId = R.layout.item_menu,
    data = data?.toMutableList()
) {

    private var onItemClickListener:((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        ViewUtils.click(holder.setText(R.id.text_view, item).getView(R.id.text_view)) {
            // The position is read at click time, so it stays correct after rows move.
            onItemClickListener?.invoke(holder.bindingAdapterPosition)
        }
    }

    /**
     * Returns the adapter so the setter can be chained after the constructor.
     */
    fun setOnItemClickListener(listener:(Int) -> Unit):MenuAdapter {
        this.onItemClickListener = listener
        return this
    }
}

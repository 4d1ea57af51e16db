/*
 * Shows the ShareMenu entries as fixed-width tiles with an icon and title, and passes the tapped
 * ShareMenu value to an optional listener.
 */
package com.calbedor.xkb.newsclient.main.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.TheApplication
import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu

class ShareMenuAdapter(
    data:Collection<ShareMenu>? = null
):BaseQuickAdapter<ShareMenu,BaseViewHolder>(
    layoutResId = R.layout.main_item_share_menu,
    data = data?.toMutableList()
) {

    private var onItemClickListener:((ShareMenu) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ShareMenu) {
        val cl = holder.getView<ConstraintLayout>(R.id.cl_parent)
        // Each tile's width is screenWidth divided by 4.5, truncated. For example, 1080 gives 240,
        // so four and a half tiles span the screen width.
        cl.layoutParams.width = (TheApplication.screenWidth/4.5).toInt()
        cl.setOnClickListener {
            onItemClickListener?.invoke(item)
        }

        // The icon and title come straight from the ShareMenu entry.
        holder.setImageResource(R.id.image_view,item.icon).setText(R.id.text_view,item.title)
    }

    fun setOnItemClickListener(onItemClickListener:(ShareMenu) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }
}

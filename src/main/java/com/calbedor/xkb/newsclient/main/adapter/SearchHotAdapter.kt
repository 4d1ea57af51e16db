/*
 * Shows a ranked list of Hot entries with a rank number, title and thermal value. Each row's whole
 * parent layout reports its Hot item on click.
 */
package com.calbedor.xkb.newsclient.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.data.Hot

/**
 * 搜索热搜 适配器
 */
class SearchHotAdapter @JvmOverloads constructor(
    data: Collection<Hot>? = null,
): BaseQuickAdapter<Hot,BaseViewHolder>(
    layoutResId = R.layout.search_item_hot,
    data = data?.toMutableList()
) {

    private var onItemClickListener:((Hot) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: Hot) {
        ViewUtils.click(holder.setBackgroundResource(
            R.id.tv_num,when(holder.bindingAdapterPosition) {
            0 -> R.drawable.draft_bg_search_hot_1
            1 -> R.drawable.draft_bg_search_hot_2
            2 -> R.drawable.draft_bg_search_hot_3
            else -> R.drawable.draft_bg_search_hot_4
        }).setText(R.id.tv_num,(holder.bindingAdapterPosition + 1).toString())
            .setText(R.id.tv_title,item.title)
            .setText(R.id.tv_thermal,item.thermal.toString()).getView(R.id.cl_parent)) {
                onItemClickListener?.invoke(item)
        }
    }

    fun setOnItemClickListener(listener:(Hot) -> Unit) {
        this.onItemClickListener = listener
    }
}

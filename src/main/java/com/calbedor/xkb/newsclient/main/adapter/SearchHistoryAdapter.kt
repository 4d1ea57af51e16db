/*
 * Lists past search strings and passes the tapped string itself, not its position, to an optional
 * listener.
 */
package com.calbedor.xkb.newsclient.main.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.xkb.newsclient.R

/**
 * 搜索历史 适配器
 */
class SearchHistoryAdapter @JvmOverloads constructor(
    data: Collection<String>? = null
): BaseQuickAdapter<String,BaseViewHolder>(
    layoutResId = R.layout.search_item_history,
    data = data?.toMutableList()
) {
    
    private var onItemClickListener:((String) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        // The click handler captures the string bound to this row, so a rebind replaces it with
        // the new row's text.
        holder.setText(R.id.text_view,item).getView<View>(R.id.text_view).setOnClickListener {
                onItemClickListener?.invoke(item)
        }
    }

    /**
     * 子项点击事件
     */
    fun setOnItemClickListener(onItemClickListener:(String) -> Unit){
        this.onItemClickListener = onItemClickListener
    }
}

/*
 * Binds each Topic to a selectable row whose check icon shows only when isSelected is true, and
 * passes a tapped item to the stored listener. The adapter never changes isSelected itself, so the
 * caller must update the item and rebind the row.
 */
package com.calbedor.xkb.newsclient.topic.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.adapter.BaseListAdapter
import com.calbedor.xkb.newsclient.main.util.KtxUtils.setImage
import com.calbedor.xkb.newsclient.topic.data.Topic

/**
 * 专题选择适配器
 */
class TopicSelectionAdapter : BaseListAdapter<Topic>(R.layout.topic_item_selection) {
    /** 专题选择事件 */
    private var onItemClickListener: ((Topic) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: Topic) {
        holder.getView<ImageView>(R.id.riv_thumb).setImage(item.thumb)
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_description, item.description)
            .setVisible(R.id.iv_select, item.isSelected)
            .getView<View>(R.id.layout_parent)
            .click {
                // 专题选择事件
                onItemClickListener?.invoke(item)
            }
    }

    /**
     * 设置专题选择点击监听器
     *
     * @param onItemClickListener 专题选择事件
     */
    fun setOnItemClickListener(onItemClickListener: (Topic) -> Unit) {
        // Only one listener is kept, and a later call replaces the earlier one; taps made before
        // any call do nothing.
        this.onItemClickListener = onItemClickListener
    }

}

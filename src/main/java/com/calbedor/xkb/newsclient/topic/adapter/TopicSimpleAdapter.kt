/*
 * Binds each Topic to a one-line row whose title is set on layout_parent, which must therefore be
 * a text view, and tapping it opens the topic's detail screen by id.
 */
package com.calbedor.xkb.newsclient.topic.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.topic.activity.TopicDetailActivity
import com.calbedor.xkb.newsclient.topic.data.Topic

/**
 * 专题简单适配器
 */
class TopicSimpleAdapter : BaseQuickAdapter<Topic, BaseViewHolder>(R.layout.topic_item_simple, null) {

    override fun convert(holder: BaseViewHolder, item: Topic) {
        holder.setText(R.id.layout_parent, item.title)
            .getView<View>(R.id.layout_parent)
            .click {
                // 进入专题详情页面
                TopicDetailActivity.go(context, item.id)
            }
    }
}

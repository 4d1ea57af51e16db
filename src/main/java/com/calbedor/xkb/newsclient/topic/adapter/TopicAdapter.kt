/*
 * Binds each Topic to a row showing its thumbnail, title, description and subscription state.
 * Tapping the row opens the topic's detail screen by id. Tapping the subscribe button first runs
 * the sign-in check, then calls the view model's subscribeUnsubscribe. A local flag drops repeat
 * taps while that request is pending, and the row's state changes only when the request succeeds.
 */
package com.calbedor.xkb.newsclient.topic.adapter

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.adapter.BaseListAdapter
import com.calbedor.xkb.newsclient.main.util.KtxUtils.setImage
import com.calbedor.xkb.newsclient.topic.activity.TopicDetailActivity
import com.calbedor.xkb.newsclient.topic.data.Topic
import com.calbedor.xkb.newsclient.topic.viewmodel.TopicViewModel

/**
 * 专题适配器
 */
class TopicAdapter(
    private val topicViewModel: TopicViewModel? = null,
    emptyMessageId: Int? = null,
) : BaseListAdapter<Topic>(R.layout.topic_item, emptyMessageId) {

    override fun convert(holder: BaseViewHolder, item: Topic) {
        holder.getView<ImageView>(R.id.riv_thumb).setImage(item.thumb)
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_description, item.description)
            .setSubscriptionStatus(item)
            .getView<View>(R.id.layout_parent)
            .click {
                // 进入专题详情页面
                TopicDetailActivity.go(context, item.id)
            }
        // 订阅
        var isSubscribing = false // 正在处理请求
        // isSubscribing is a local of this convert call, so every bind starts it at false and only
        // this row's button lambda captures it.
        holder.getView<View>(R.id.tv_subscribe).click {
            checkSignInState {
                // Taps while a subscribe or unsubscribe request is pending are dropped; the flag
                // is cleared when it finishes, failed or not.
                if (isSubscribing) {
                    return@checkSignInState
                }
                isSubscribing = true
                topicViewModel?.subscribeUnsubscribe(item)
                    ?.onFinish { isSubscribing = false }
                    ?.onSuccessful {
                        // On success the flag is inverted and redrawn, for example true becomes
                        // false and the button is deselected, so the shown state changes only
                        // after the server accepts.
                        item.isSubscribed = !item.isSubscribed
                        holder.setSubscriptionStatus(item)
                    }
            }
        }
    }

    /**
     * 设置专题的订阅状态
     *
     * @param item 专题
     */
    private fun BaseViewHolder.setSubscriptionStatus(item: Topic): BaseViewHolder {
        // Returns the same holder so the call can sit inside the setText chain in convert, and it
        // can also be called alone after a successful request.
        return this.apply {
            getView<AppCompatTextView>(R.id.tv_subscribe).isSelected = item.isSubscribed
        }
    }
}

/*
 * Binds push messages as title, description and time. A tap opens the article through
 * NewsViewModel when the message has an id, and the web page otherwise.
 */
package com.calbedor.xkb.newsclient.message.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.MessageItemPushBinding
import com.calbedor.xkb.newsclient.main.activity.WebActivity
import com.calbedor.xkb.newsclient.main.adapter.BaseListAdapter
import com.calbedor.xkb.newsclient.main.util.KtxUtils.toFormatMinute
import com.calbedor.xkb.newsclient.message.data.Message
import com.calbedor.xkb.newsclient.news.data.Draft.Companion.goDetail
import com.calbedor.xkb.newsclient.news.viewmodel.NewsViewModel

/**
 * 推送消息列表
 *
 * A click opens the pushed article by id, or else the pushed web page, as a tapped notification
 * does in MainActivity.
 */
class MessagePushAdapter(
    private val newsViewModel: NewsViewModel
) : BaseListAdapter<Message>(R.layout.message_item_push) {

    override fun convert(holder: BaseViewHolder, item: Message) {
        val binding = MessageItemPushBinding.bind(holder.itemView)
        binding.tvTitle.text = item.title
        binding.tvDescription.text = item.content
        binding.tvTime.text = item.time.toFormatMinute()
        binding.layoutParent.click {
            val id = item.id
            val url = item.url
            // An id takes precedence over a url. When both are null or empty, the tap does
            // nothing.
            if (!id.isNullOrEmpty()) {
                // Fetches the article without an Authorization token, then lets the returned item
                // choose its own detail page.
                newsViewModel.getDetailWithoutToken(id) { it.goDetail(context) }
            } else if (!url.isNullOrEmpty()) {
                WebActivity.go(context, url = url)
            }
        }
    }
}

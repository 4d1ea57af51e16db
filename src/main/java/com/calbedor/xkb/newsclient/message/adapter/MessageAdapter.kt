/*
 * Binds comment and like messages into rows with avatar, name, hint, content and time. A tap on
 * the row marks the message read through MessageViewModel and updates only that row. It then loads
 * the moment through DynamicViewModel and opens its detail page.
 */
package com.calbedor.xkb.newsclient.message.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.activity.AccountPersonalActivity
import com.calbedor.xkb.newsclient.databinding.MessageItemBinding
import com.calbedor.xkb.newsclient.dynamic.activity.DynamicDetailActivity
import com.calbedor.xkb.newsclient.dynamic.viewmodel.DynamicViewModel
import com.calbedor.xkb.newsclient.main.adapter.BaseListAdapter
import com.calbedor.xkb.newsclient.main.util.BindingUtils
import com.calbedor.xkb.newsclient.main.util.KtxUtils.toFormatMinute
import com.calbedor.xkb.newsclient.message.data.Message
import com.calbedor.xkb.newsclient.message.viewmodel.MessageViewModel

/**
 * 评论、点赞消息列表
 *
 * An unread row has its root selected. A click marks the message read and opens the moment, at
 * its comments for a comment message.
 */
class MessageAdapter(
    private val messageViewModel: MessageViewModel,
    private val dynamicViewModel: DynamicViewModel
) : BaseListAdapter<Message>(R.layout.message_item) {

    override fun convert(holder: BaseViewHolder, item: Message) {
        // The binding is rebuilt from the recycled itemView on every bind, so there is no
        // per-holder state.
        val binding = MessageItemBinding.bind(holder.itemView)
        BindingUtils.loadAvatar(binding.rivAvatar, item.user?.avatar)
        binding.tvName.text = item.user?.name
        binding.tvHint.setText(
            if (item.type == Message.TYPE_COMMENT) R.string.message_hint_comment else R.string.message_hint_like
        )
        binding.tvContent.text = item.content
        binding.tvTime.text = item.time.toFormatMinute()
        // The selected state drives the unread background, and it is reset on every bind, so
        // recycled rows never keep a stale highlight.
        binding.clParent.isSelected = !item.isRead
        binding.rivAvatar.click {
            // The username may be null when the message has no user. It is passed on as is.
            AccountPersonalActivity.go(context, item.user?.username)
        }
        binding.clParent.click {
            // Read rows skip the request, so tapping an already-read message only opens the
            // moment.
            if (!item.isRead) {
                messageViewModel.read(item.id) {
                    item.isRead = true
                    // indexOf matches by data-class equality, so the first equal message is found.
                    // Adapter positions count header views, so with one header a message at data
                    // index 2 refreshes position 3. An index of -1 means the list changed
                    // meanwhile, and nothing is refreshed.
                    val index = data.indexOf(item)
                    if (index >= 0) notifyItemChanged(index + headerLayoutCount)
                }
            }
            // A deleted moment opens by id, and the detail page shows it as deleted.
            dynamicViewModel.requestDetail(item.targetId) { deleted, dynamic ->
                if (deleted || dynamic == null) DynamicDetailActivity.go(context, item.targetId)
                else DynamicDetailActivity.go(context, dynamic, item.type == Message.TYPE_COMMENT)
            }
        }
    }

    /**
     * 全部标记为已读
     */
    fun readAll() {
        // Only local: no request is sent here, so the caller must also have the server mark
        // everything read.
        data.forEach { it.isRead = true }
        notifyDataSetChanged()
    }
}

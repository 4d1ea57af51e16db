/*
 * Binds each commentary to a list row, showing the author's avatar, name, verified badge, text and
 * minute-formatted time. Tapping the avatar opens the author's personal page.
 */
package com.calbedor.xkb.newsclient.dynamic.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.activity.AccountPersonalActivity
import com.calbedor.xkb.newsclient.account.data.User
import com.calbedor.xkb.newsclient.dynamic.data.Commentary
import com.calbedor.xkb.newsclient.main.adapter.BaseListAdapter
import com.calbedor.xkb.newsclient.main.util.BindingUtils
import com.calbedor.xkb.newsclient.main.util.KtxUtils.toFormatMinute

/**
 * The layout and the empty-list string are passed to BaseListAdapter, which owns the list data.
 */
class DynamicCommentaryAdapter : BaseListAdapter<Commentary>(
    R.layout.dynamic_item_commentary,
    R.string.user_certify_empty_commentary
) {
    override fun convert(holder: BaseViewHolder, item: Commentary) {
        holder.getView<RoundedImageView>(R.id.riv_avatar).run {

            BindingUtils.loadAvatar(this, item.user?.avatar)

            this.click{
                // When the commentary has no user, a null username is still passed on to the
                // personal page.
                AccountPersonalActivity.go(this@DynamicCommentaryAdapter.context, item.user?.username)
            }
        }

        // The verified badge is shown only for media users; a null user also hides it.
        holder.setGone(R.id.riv_v, item.user?.type != User.TYPE_MEDIA)
            .setText(R.id.tv_name, item.user?.name)
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_time, item.time?.toFormatMinute())
    }
}

/*
 * Binds each Clue to a row of the tip-off record list, showing its title, formatted creation time
 * and a review-state label. Tapping the row opens ClueDetailActivity for that clue.
 */
package com.calbedor.xkb.newsclient.clue.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.clue.activity.ClueDetailActivity
import com.calbedor.xkb.newsclient.clue.data.Clue
import com.calbedor.xkb.newsclient.main.adapter.BaseListAdapter
import com.calbedor.xkb.newsclient.main.util.KtxUtils.toFormatDate

/**
 * @Description 爆料记录列表
 */
class ClueAdapter @JvmOverloads constructor(
    emptyMessageId: Int? = null
    ) : BaseListAdapter<Clue>(R.layout.draft_item_break, emptyMessageId) {
    override fun convert(holder: BaseViewHolder, item: Clue) {
        // Only state -1 (not passed) and 0 (reviewing) get a label. Any other value, such as 1,
        // gives an empty string, and setGone then hides tv_state.
        val state = when(item.state){
            -1->context.getString(R.string.not_passed)
            0->context.getString(R.string.reviewing)
            else->""
        }
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_time, item.creationTime.toFormatDate())
            .setText(R.id.tv_state, state)
            .setGone(R.id.tv_state, state.isEmpty())
            .getView<ConstraintLayout>(R.id.cl_parent).click {
                // A clue with a null id still opens the detail screen, with an empty string as its
                // id.
                ClueDetailActivity.go(context, item.id?:"")
            }
    }
}

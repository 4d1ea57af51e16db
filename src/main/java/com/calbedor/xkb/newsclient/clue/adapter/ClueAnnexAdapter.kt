/*
 * Shows the picked attachments as tiles, with a null entry standing for the "add" tile. The list
 * starts as a single null, and setNewInstance appends another null, so the add tile stays last
 * after new data is set. Tapping the add tile calls the listener set through
 * setOnAddClickListener. The delete icon asks for confirmation in an AlertDialog before the entry
 * is removed. annexList gives callers only the real media.
 */
package com.calbedor.xkb.newsclient.clue.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R

/**
 * @Description 附件列表适配器
 */
class ClueAnnexAdapter(private val fragmentManager: FragmentManager,private val addTextId: Int) : BaseQuickAdapter<LocalMedia?, BaseViewHolder>(
    R.layout.clue_item_annex, mutableListOf(null)) {

    /**
     * Stays null until setOnAddClickListener is called, so taps on the add tile do nothing before
     * then.
     */
    private var onAddClickListener:(()->Unit)? = null
    /**
     * Drops the null add placeholder. For example, data [a, b, null] yields [a, b].
     */
    val annexList: List<LocalMedia> get() = data.filterNotNull()

    override fun convert(holder: BaseViewHolder, item: LocalMedia?) {
        val add : Boolean = item == null
        val isVideo = PictureMimeType.isHasVideo(item?.mimeType)
        holder.setVisible(R.id.tv_plus, add)
            .setVisible(R.id.tv_add, add)
            .setText(R.id.tv_add,context.getString(addTextId))
            .setVisible(R.id.iv_thumb, !add)
            .setVisible(R.id.iv_play, isVideo)
            .setVisible(R.id.iv_delete, !add)
        holder.getView<ImageView>(R.id.iv_delete).click {
            val alertId = if (isVideo) R.string.alert_annex_vdo_del else R.string.alert_annex_img_del
            AlertDialog.Builder(fragmentManager)
                .setMessage(alertId)
                .onPositive{
                    // The position is read when the dialog is confirmed, not when the row was
                    // bound, so it follows any removals made since binding.
                    removeAt(holder.bindingAdapterPosition)
                }.show()
        }
        holder.getView<ConstraintLayout>(R.id.constraint_layout).click {
            if (item == null) {
                onAddClickListener?.invoke()
            }
        }
        // The add tile has no media, so binding stops here and no thumbnail is loaded.
        item ?: return
        val ivThumb = holder.getView<ImageView>(R.id.iv_thumb)
        Glide.with(context).load(item.realPath).into(ivThumb)
    }

    override fun setNewInstance(list: MutableList<LocalMedia?>?) {
        // A null list gets no placeholder and is passed on unchanged.
        list?.add(null)
        super.setNewInstance(list)
    }

    fun setOnAddClickListener(onAddClickListener: () -> Unit) {
        this.onAddClickListener = onAddClickListener
    }
}

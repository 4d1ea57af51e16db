/*
 * Shows picked local images and videos in a list that can end with a null "add" placeholder. The
 * placeholder is appended by setNewInstance while the list is below max, and addAnnexData keeps
 * new items in front of it. convert shows the add button for the placeholder and a Glide thumbnail
 * for real items. Item clicks report the adapter position, and items returns the list without the
 * placeholder.
 */
package com.calbedor.xkb.newsclient.main.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R

/**
 * 本地多媒体 通用适配器
 *
 * 具有如下功能：
 * 1.多媒体资源的展示。
 * 2.多媒体资源的拖拽排列。
 * 3.设置最多多媒体资源的添加上限。
 */
class LocalMediaAdapter @JvmOverloads constructor(
    data: Collection<LocalMedia?>? = null,
    private val max: Int? = null
) : BaseDragAdapter<LocalMedia?,BaseViewHolder>
    (
    layoutResId = R.layout.item_local_media,
    dragData = data?.toMutableList()
) {

    /**
     * Fires from the tv_add view, which convert leaves visible only on the null placeholder row.
     */
    private var onAddClickListener:(() -> Unit)? = null

    private var onItemClickListener:((Int) -> Unit)? = null

    /**
     * 获取数据列表
     */
    val items: List<LocalMedia> get() {
        // Drops the null placeholder, so callers see only real media.
        return data.filterNotNull()
    }

    override fun convert(holder: BaseViewHolder, item: LocalMedia?) {
        // A null item is the add placeholder: it shows tv_add and hides the thumbnail, and a real
        // item does the reverse.
        holder.setGone(R.id.tv_add,item != null).setGone(R.id.iv_thumb,item == null)

        // The play icon stays visible only when mimeType contains "video". The add-click handler
        // is bound on every row, but tv_add is visible only on the placeholder.
        ViewUtils.click(holder.setGone(R.id.iv_play,item?.mimeType?.contains("video") != true).getView(R.id.tv_add)) {
            onAddClickListener?.invoke()
        }

        if (item == null) {
            return
        }

        val thumb = holder.getView<AppCompatImageView>(R.id.iv_thumb)

        // Cropped media shows its cutPath; all other media shows its realPath.
        Glide.with(context).load(if (item.isCut) item.cutPath else item.realPath).into(thumb)

        ViewUtils.click(thumb) {
            // The position is read when the click happens, not when the row is bound.
            onItemClickListener?.invoke(holder.adapterPosition)
        }
    }

    override fun setNewInstance(list: MutableList<LocalMedia?>?) {
        // Elvis binds tighter than <, so a null list counts as size 0. With max 9 and 3 items, a
        // null is appended, giving 4 entries.
        if (max != null && list?.size ?: 0 < max) {
            list?.add(null)
        }
        super.setNewInstance(list)
    }

    /**
     * 添加资源
     */
    fun addAnnexData(newData:Collection<LocalMedia>) {
        // 超出上限时移除末尾的添加占位项后追加，否则插入到占位项之前
        when {
            // When the new batch would pass the cap, the placeholder is removed and the batch
            // appended at the end; otherwise it goes in before the placeholder, or at the end
            // when there is no placeholder.
            max != null && data.size + newData.size > max -> {
                // For example, with max 9, 8 entries (7 media plus the placeholder) and 2 new
                // items: 10 > 9, so the placeholder goes and the list ends with 9 real items.
                remove(null)
                super.addData(newData)
            }
            data.isEmpty() || data.last() != null -> super.addData(newData)
            else -> super.addData(data.lastIndex,newData)
        }
    }

    /**
     * 设置文件添加点击事件
     */
    fun setOnAddClickListener(listener:()->Unit) {
        this.onAddClickListener = listener
    }

    /**
     * 设置子项点击事件
     */
    fun setOnItemClickListener(listener:(position:Int)->Unit) {
        this.onItemClickListener = listener
    }

}

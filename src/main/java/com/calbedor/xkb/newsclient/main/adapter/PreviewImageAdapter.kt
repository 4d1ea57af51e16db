/*
 * Shows a list of Image entries as zoomable PhotoViews. Each image loads at full size, with its
 * thumbnail shown first, and a tap on any image fires one listener that has no position argument.
 */
package com.calbedor.xkb.newsclient.main.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.photoview.PhotoView
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.data.Image

/**
 * 图片预览适配器
 */
class PreviewImageAdapter @JvmOverloads constructor(
    data: Collection<Image>? = null
) : BaseQuickAdapter<Image, BaseViewHolder>(
    layoutResId = R.layout.base_item_preview_image,
    data = data?.toMutableList()
) {

    private var onItemClickListener:(() -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: Image) {
        val photoView = holder.getView<PhotoView>(R.id.photo_view)
        // The thumbnail request shows item.thumbnail while item.url is still loading, then the
        // full image replaces it.
        Glide.with(context).load(item.url).thumbnail(Glide.with(context).load(item.thumbnail)).into(photoView)
        ViewUtils.click(photoView) {
            onItemClickListener?.invoke()
        }
    }

    /**
     * 子项点击事件
     */
    fun setOnItemClickListener(onItemClickListener:(() -> Unit)){
        this.onItemClickListener = onItemClickListener
    }
}

/*
 * Binds each LocalMedia to a zoomable PhotoView, one page per item, without placeholders or click
 * handling.
 */
package com.calbedor.xkb.newsclient.main.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.photoview.PhotoView
import com.calbedor.xkb.newsclient.R

/**
 * 本地多媒体 管理器适配器
 */
class LocalMediaManagerAdapter @JvmOverloads constructor(
    data: Collection<LocalMedia>? = null,
   ):BaseQuickAdapter<LocalMedia,BaseViewHolder>(
    layoutResId = R.layout.item_local_media_manager,
    data = data?.toMutableList()
){
    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        val photoView = holder.getView<PhotoView>(R.id.photo_view)

        // Uses the same path rule as LocalMediaAdapter: the cropped file when isCut is set,
        // otherwise the real path.
        Glide.with(context).load(if (item.isCut) item.cutPath else item.realPath).into(photoView)
    }
}

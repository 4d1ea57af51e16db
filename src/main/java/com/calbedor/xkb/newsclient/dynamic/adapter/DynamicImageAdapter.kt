/*
 * Shows a dynamic's images in a grid, each loading a thumbnail first and then the full image.
 * Tapping an image opens a full preview over the whole image list, but only when a FragmentManager
 * was supplied.
 */
package com.calbedor.xkb.newsclient.dynamic.adapter

import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.data.Image
import com.calbedor.xkb.newsclient.main.dialog.PreviewImageDialog

/**
 * The given collection is copied into a new mutable list, so later changes to the caller's
 * collection do not reach the adapter.
 */
class DynamicImageAdapter(
    data: Collection<Image>? = null,
    private val fragmentManager: FragmentManager? = null
) : BaseQuickAdapter<Image, BaseViewHolder>(R.layout.dynamic_item_image, data?.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: Image) {
        holder.getView<RoundedImageView>(R.id.rounded_image_view).run {
            Glide.with(this@DynamicImageAdapter.context)
                .load(item.url)
                .thumbnail(Glide.with(this@DynamicImageAdapter.context).load(item.thumbnail))
                .into(this)

            click {
                if (fragmentManager == null) {
                    // Without a FragmentManager the dialog cannot be shown, so tapping does
                    // nothing.
                    return@click
                }

                // The position is read when the tap happens rather than at bind time, so the
                // preview opens on the tapped image even after the list shifts.
                PreviewImageDialog(data, holder.bindingAdapterPosition)
                    .show(fragmentManager, null)
            }
        }
    }
}

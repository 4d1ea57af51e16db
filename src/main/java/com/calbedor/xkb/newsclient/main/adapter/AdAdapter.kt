/*
 * Binds banner pages for ads. Each page loads an Ad.Media url through Glide into a custom target
 * and picks a scale type by comparing the image's aspect ratio with the screen's. It shows a jump
 * button only when the media has a srcUrl. The Glide target is stored as a view tag, so a reused
 * page can cancel its previous load. Jump taps go to the listener set with setOnJumpClickListener.
 */
package com.calbedor.xkb.newsclient.main.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.data.Ad
import com.youth.banner.adapter.BannerAdapter

class AdAdapter(
    private val ctx: Context,
    private val screenWidth: Int,
    private val screenHeight: Int,
    data: Collection<Ad.Media>? = null
) : BannerAdapter<Ad.Media, BaseViewHolder>(data?.toList()) {

    /**
     * Stays null until set, and taps do nothing while it is null.
     */
    private var onJumpClickListener: ((String) -> Unit)? = null

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = View.inflate(ctx, R.layout.item_ad, null)
        // Inflating with a null parent gives no layout params, so full-size params are set here.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BaseViewHolder(view)
    }

    override fun onBindView(holder: BaseViewHolder?, data: Ad.Media?, position: Int, size: Int) {
        holder ?: return
        val imageView = holder.getView<AppCompatImageView>(R.id.image_view) ?: return
        (holder.itemView.getTag(R.id.image_view) as? CustomTarget<*>)?.let { Glide.with(ctx).clear(it) }
        holder.itemView.setTag(R.id.image_view, Glide.with(ctx)
            .load(data?.url ?: return)
            .into(
                object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // Images narrower in ratio than the screen are cropped to fill. For
                        // example, 1000x2000 (0.5) on 1080x1920 (0.5625) is cropped, while
                        // 2000x1000 is fitted whole.
                        val isCenterCrop = resource.intrinsicWidth.toDouble() / resource.intrinsicHeight < screenWidth.toDouble() / screenHeight
                        imageView.scaleType = if (isCenterCrop) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
                        Glide.with(ctx).load(resource).into(imageView)
                        val srcUrl = data?.srcUrl
                        holder.getView<View>(R.id.tv_jump).apply {
                            visibility = if (srcUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                            // The click handler is set again on each load, so it uses this item's
                            // srcUrl.
                            click {
                                if (!srcUrl.isNullOrEmpty())
                                    onJumpClickListener?.invoke(srcUrl)
                            }
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                }
            ))
    }

    fun setOnJumpClickListener(onJumpClickListener: (String) -> Unit) {
        this.onJumpClickListener = onJumpClickListener
    }
}

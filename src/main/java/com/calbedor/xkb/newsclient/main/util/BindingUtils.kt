/*
 * Data binding adapters that map layout attributes onto views: one sets a view's selected state,
 * and the others load a URL into an ImageView through Glide, with an avatar fallback, a plain
 * load, or a blur.
 */
package com.calbedor.xkb.newsclient.main.util

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.calbedor.xkb.newsclient.R
import jp.wasabeef.glide.transformations.BlurTransformation

object BindingUtils {

    @JvmStatic
    @BindingAdapter("selected")
    fun setSelected(view: View, isSelected: Boolean) {
        view.isSelected = isSelected
    }

    @JvmStatic
    @BindingAdapter("avatarUrl")
    fun loadAvatar(imageView: ImageView, url: String?) {
        // A null URL is loaded as an empty string, and the avatar mipmap stands in while loading
        // and on error.
        Glide.with(imageView)
            .load(url ?: "")
            .thumbnail(Glide.with(imageView).load(url ?: ""))
            .placeholder(R.mipmap.ic_avatar)
            .error(R.mipmap.ic_avatar)
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(imageView: ImageView, imageUrl: String?) {
        // A null or empty URL leaves the view's current image unchanged.
        if (imageUrl.isNullOrEmpty()) return
        Glide.with(imageView)
            .load(imageUrl)
            .thumbnail(Glide.with(imageView).load(imageUrl))
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter(value = ["blurUrl", "blur"], requireAll = true)
    fun loadBlurImage(imageView: ImageView, blurUrl: String?, blur: Int) {
        // The same blur options go on both the thumbnail and the full request, so neither one
        // shows unblurred.
        val apply = RequestOptions.bitmapTransform(BlurTransformation(blur));
        val thumb = Glide
            .with(imageView)
            .load(blurUrl ?: "")
            .apply(apply)
        Glide.with(imageView)
            .load(blurUrl ?: "")
            .thumbnail(thumb)
            .apply(apply)
            .into(imageView)
    }

}

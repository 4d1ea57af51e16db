/*
 * Loads images for PictureSelector with Glide, in four modes: a plain load, a preview load, and
 * fixed-size folder and grid thumbnails. The preview load decodes to a Bitmap so that it can
 * measure the image first. It then shows the image either in a tiled long-image view or in the
 * normal ImageView, and reports loading start and end to the picker's callback.
 */
package com.calbedor.xkb.newsclient.main.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector 的 Glide 图片加载引擎
 */
class GlideEngine : ImageEngine {

    /**
     * A plain load into the view. No size limit is set and no callback is made.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * 预览大图：长图交给 longImageView 分块显示，其余图片直接显示在 imageView
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // asBitmap is needed because the long-image test in setResource needs the decoded width
        // and height.
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                callback?.onShowLoading()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback?.onHideLoading()
            }

            // onHideLoading comes before the null check, so the spinner also goes away when Glide
            // delivers no bitmap.
            override fun setResource(resource: Bitmap?) {
                callback?.onHideLoading()
                resource ?: return
                // When no longImageView is given, isLong is false, so every image falls back to
                // the ordinary imageView.
                val isLong = longImageView != null && MediaUtils.isLongImg(resource.width, resource.height)
                // Both visibilities are set each time, so exactly one of the two views shows, even
                // when a view reused from an earlier image had the other one visible.
                longImageView?.visibility = if (isLong) View.VISIBLE else View.GONE
                imageView.visibility = if (isLong) View.GONE else View.VISIBLE
                if (isLong) {
                    longImageView?.isQuickScaleEnabled = true
                    longImageView?.isZoomEnabled = true
                    // Fills the width and starts at the top of the image.
                    longImageView?.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    longImageView?.setImage(ImageSource.cachedBitmap(resource), ImageViewState(0f, PointF(0f, 0f), 0))
                } else {
                    imageView.setImageBitmap(resource)
                }
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Glide sizes the image to 180×180 and center-crops it, then sizeMultiplier(0.5f) halves
        // that, so a folder cover decodes at about 90×90 pixels.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().sizeMultiplier(0.5f).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells decode at a fixed 200×200, center-cropped, whatever the size of the source
        // image.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }
}

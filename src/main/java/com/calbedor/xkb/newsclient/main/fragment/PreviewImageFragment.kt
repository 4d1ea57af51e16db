/*
 * Shows one image full-screen and lets the user save it with a long press. newInstance puts the
 * Image into the arguments under its class name, and the lazy image property reads it back on
 * first use. onInitData, an override from BaseLazyFragment, loads the thumbnail and full URL
 * through Glide and wires the save dialog.
 */
package com.calbedor.xkb.newsclient.main.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.calbedor.util.custom.SimpleTarget
import com.calbedor.util.dialog.OptionDialog
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.PreviewItemImageBinding
import com.calbedor.xkb.newsclient.main.data.Image
import com.calbedor.xkb.newsclient.main.viewmodel.DownloadViewModel

class PreviewImageFragment constructor():
    BaseLazyFragment<PreviewItemImageBinding>(R.layout.preview_item_image) {

    /**
     * Read on first access, so arguments must already be set; it is null if the key is absent.
     */
    private val image by lazy {requireArguments().getParcelable<Image>(Image::class.java.name)}
    private val downloadViewModel: DownloadViewModel by viewModels()

    override fun onInitData() {
        // With no image, nothing is loaded and no long-press listener is set.
        image ?: return
        Glide.with(requireContext()).load(image!!.url)
            .thumbnail(Glide.with(requireContext()).load(image!!.thumbnail))
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    super.onResourceReady(resource, transition)
                    binding.progressBar.visibility = View.GONE
                    binding.photoView.setImageDrawable(resource)
                }
            })

         binding.photoView.setOnLongClickListener{
            OptionDialog.Builder(childFragmentManager)
                .setData(R.array.options_save)
                .onWitch{
                    downloadViewModel.downloadImage(image?.url)
                }
                .show()
            // Returning true consumes the long click.
            true
        }
    }

    companion object{
        fun newInstance(
            image: Image
        ): PreviewImageFragment{
            val fragment = PreviewImageFragment()
            val args = Bundle()
            // This key must match the one read by the image property.
            args.putParcelable(Image::class.java.name,image)
            fragment.arguments = args
            return fragment
        }

    }
}

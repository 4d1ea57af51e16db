/*
 * Shows the given images in a swipeable pager that opens at a chosen index and keeps a bound page
 * counter in step with swipes. Tapping an image closes the dialog, and the download button sends
 * the URL of the image in view to a view model.
 */
package com.calbedor.xkb.newsclient.main.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.calbedor.util.dialog.BaseDialog
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.DialogPreviewImageBinding
import com.calbedor.xkb.newsclient.main.adapter.PreviewImageAdapter
import com.calbedor.xkb.newsclient.main.data.Image
import com.calbedor.xkb.newsclient.main.viewmodel.DownloadViewModel

class PreviewImageDialog(
    private val images: List<Image> = emptyList(),
    private val current: Int = 0
) : BaseDialog<DialogPreviewImageBinding>(R.layout.dialog_preview_image) {

    private val downloadViewModel by viewModels<DownloadViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A negative start index shows as 0 in the counter; for example, current = -2 displays
        // page 0.
        binding.current = if (current < 0) 0 else current
        binding.sum = images.size
        val adapter = PreviewImageAdapter(images)
        adapter.setOnItemClickListener {
            dismiss()
        }
        AppUtils.marginStatusBar(binding.viewPager2)
        binding.viewPager2.adapter = adapter
        // Each page change rewrites binding.current, so the download click always reads the page
        // now in view.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.current = position
            }
        })
        // Jumps without animation; for negative values the pager stays on its first page.
        if (current >= 0) {
            binding.viewPager2.setCurrentItem(current, false)
        }
        ViewUtils.click(binding.ivDownload) {
            // With an empty list, getOrNull yields null and the click does nothing.
            val url = images.getOrNull(binding.current)?.url ?: return@click
            downloadViewModel.downloadImage(url)
        }
    }

}

/*
 * Shows a draft's detail page in a web view next to a QR code for its share link, then renders
 * that content area to a bitmap for sharing or saving. The web view reports its content height,
 * and onPrepare uses it to size the view and mark the dialog as prepared. Until that happens,
 * share taps do nothing. The Builder collects the draft and share callback, then creates and shows
 * the dialog. setData may run before the view exists, so onViewCreated calls onLoad again once the
 * binding is ready.
 */
package com.calbedor.xkb.newsclient.main.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.king.zxing.util.CodeUtils
import com.calbedor.util.dialog.BaseDialog
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.TheApplication
import com.calbedor.xkb.newsclient.databinding.DialogLongImageBinding
import com.calbedor.xkb.newsclient.main.adapter.ShareMenuAdapter
import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu
import com.calbedor.xkb.newsclient.main.viewmodel.DownloadViewModel
import com.calbedor.xkb.newsclient.news.data.Draft

class LongImageDialog : BaseDialog<DialogLongImageBinding>(R.layout.dialog_long_image) {

    /**
     * viewModels() scopes the download view model to this dialog fragment, not to its host.
     */
    private val viewModel: DownloadViewModel by viewModels()

    private var news: Draft? = null

    /**
     * Holds the last reported height, so repeated reports of the same value are ignored.
     */
    private var currentHeight: Int? = null

    private var onItemClickListener: ((ShareMenu, Bitmap) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.marginStatusBar(binding.nestedScrollView)
        binding.progressWebView.setOnHeightChangedListener {
            onPrepare(it)
        }.setOnErrorListener {
            onError()
        }

        // Loads a draft that setData stored before the view was created.
        onLoad()

        val list = listOf(
            ShareMenu.WECHAT,
            ShareMenu.WECHAT_CIRCLE,
            ShareMenu.QQ,
            ShareMenu.QQ_ZONE,
            ShareMenu.SINA,
            ShareMenu.DOWNLOAD
        )
        val adapter = ShareMenuAdapter(list)
        adapter.setOnItemClickListener {
            onClick(it)
        }
        binding.viewShare.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.viewShare.recyclerView.adapter = adapter
        // The parent container and the cancel text both dismiss the dialog; the state-loss variant
        // is used, so dismissing after state is saved does not throw.
        binding.clParent.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.viewShare.tvNegative.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.progressWebView.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.progressWebView.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.progressWebView.destroy()
    }

    fun setData(data: Draft?) {
        if (data == null) {
            return
        }

        // If onLoad throws here, the failure is dropped, but news is already set, so the onLoad
        // call in onViewCreated can still load it.
        runCatching {
            news = data
            onLoad()
        }
    }

    fun setOnItemClickListener(listener: (ShareMenu, Bitmap) -> Unit) {
        onItemClickListener = listener
    }

    private fun onLoad() {
        news?.let {
            binding.progressWebView.loadUrl(it.detailUrl)
            binding.ivQr.setImageBitmap(
                CodeUtils.createQRCode(it.shareUrl, AppUtils.toPx(50f))
            )
        }
    }

    private fun onPrepare(height: Int) {
        // A height of zero or less triggers onError only on its first report, because
        // currentHeight is stored before the check.
        if (currentHeight != height) {
            currentHeight = height
            if (height <= 0) {
                onError()
                return
            }

            // Scale the reported content height by screen density, capped at 2000dp
            var targetHeight = (height.toFloat() * TheApplication.dpi / 160).toInt()
            // Example: a height of 1000 with dpi 480 gives 1000 * 480 / 160 = 3000 px, which is
            // then clamped to toPx(2000f) if larger.
            val maxHeight = AppUtils.toPx(2000f)
            if (targetHeight > maxHeight) {
                targetHeight = maxHeight
            }
            // The layout parameter change is posted to the main looper, so it runs on the main
            // thread as a separate step.
            Handler(Looper.getMainLooper()).post {
                val params = binding.progressWebView.layoutParams as ConstraintLayout.LayoutParams
                params.height = targetHeight
                binding.progressWebView.layoutParams = params
            }
            // Recomputes the unclamped value, so tooLong is true only when clamping actually
            // happened.
            binding.tooLong = (height.toFloat() * TheApplication.dpi / 160).toInt() > maxHeight
            binding.prepared = true
        }
    }

    private fun onError() {
        ToastUtils.toast(R.string.share_long_image_error)
        dismissAllowingStateLoss()
    }

    private fun onClick(shareMenu: ShareMenu?) {
        shareMenu ?: return

        // prepared is a nullable Boolean, and only true lets a tap through, so taps before a valid
        // height do nothing.
        if (binding.prepared != true) return

        if (shareMenu == ShareMenu.DOWNLOAD) {
            // drawToBitmap captures clContent, the web view plus QR code, at its current laid-out
            // size.
            viewModel.downloadImage(binding.clContent.drawToBitmap())
            dismissAllowingStateLoss()
        } else {
            onItemClickListener?.invoke(shareMenu, binding.clContent.drawToBitmap())
            dismissAllowingStateLoss()
        }
    }

    class Builder(private val fragmentManager: FragmentManager? = null) {
        private var data: Draft? = null
        private var onItemClickListener: ((ShareMenu, Bitmap) -> Unit)? = null

        fun setData(data: Draft?): Builder {
            this.data = data
            return this
        }

        fun setOnItemClickListener(listener: (ShareMenu, Bitmap) -> Unit): Builder {
            this.onItemClickListener = listener
            return this
        }

        fun show(tag: String? = null) {
            // With no fragment manager, show returns without creating a dialog.
            if (fragmentManager == null) {
                return
            }

            val dialog = LongImageDialog()
            // A null draft is ignored by setData, so the dialog opens with nothing loaded.
            dialog.setData(data)
            onItemClickListener?.let {
                dialog.setOnItemClickListener(it)
            }
            dialog.show(fragmentManager, tag)
        }
    }
}

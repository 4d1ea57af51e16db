/*
 * Shows a QR code for a URL, with a logo view (optionally captioned) drawn into its centre, above
 * a horizontal share menu. Builder collects the URL, caption and listener, then creates and shows
 * the dialog. setUrl tries to render at once without retrying, and onViewCreated tries again,
 * retrying until the logo view can be drawn. The shared isClickable flag and qr bitmap keep menu
 * taps inert until a code exists. DOWNLOAD hands the bitmap to DownloadViewModel; every other
 * entry passes it to the listener, and both then dismiss.
 */
package com.calbedor.xkb.newsclient.main.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.king.zxing.util.CodeUtils
import com.calbedor.util.dialog.BaseDialog
import com.calbedor.util.util.AppUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.DialogQrBinding
import com.calbedor.xkb.newsclient.main.adapter.ShareMenuAdapter
import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu
import com.calbedor.xkb.newsclient.main.viewmodel.DownloadViewModel

class QrDialog: BaseDialog<DialogQrBinding>(R.layout.dialog_qr) {

    class Builder(private val fragmentManager: FragmentManager? = null) {

        private var url: String? = null
        private var text: String? = null
        private var onItemClickListener: ((menu: ShareMenu, bitmap: Bitmap) -> Unit)? = null

        fun setUrl(url: String?): Builder {
            this.url = url
            return this
        }

        fun setText(text: String?): Builder {
            this.text = text
            return this
        }

        fun setOnItemClickListener(listener: (menu: ShareMenu, bitmap: Bitmap) -> Unit): Builder {
            this.onItemClickListener = listener
            return this
        }

        fun show(tag: String? = null) {
            // Without a FragmentManager, show does nothing and no dialog is created.
            if (fragmentManager == null) return
            val dialog = QrDialog()
            dialog.setUrl(url, text)
            onItemClickListener?.let {
                dialog.setOnItemClickListener(it)
            }
            dialog.show(fragmentManager!!, tag)
        }

    }

    private var url: String? = null
    private var text: String? = null
    private var onItemClickListener: ((menu: ShareMenu, bitmap: Bitmap) -> Unit)? = null
    private val viewModel: DownloadViewModel by viewModels()

    private var isClickable = false
    private var qr: Bitmap? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing true lets a failed render retry, because drawToBitmap throws while the logo view
        // is not yet laid out.
        setQr(true)
        val menuList = listOf(
            ShareMenu.WECHAT,
            ShareMenu.WECHAT_CIRCLE,
            ShareMenu.QQ,
            ShareMenu.QQ_ZONE,
            ShareMenu.SINA,
            ShareMenu.DOWNLOAD
        )
        val adapter = ShareMenuAdapter(menuList)
        adapter.setOnItemClickListener {
            onClick(it)
        }
        binding.viewShare.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.viewShare.recyclerView.adapter = adapter
        binding.viewShare.tvNegative.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    fun setUrl(url: String?, text: String? = null) {
        this.url = url
        this.text = text
        // Called before the view exists, any throw here is swallowed with no retry, so
        // onViewCreated's call does the real rendering.
        setQr(false)
    }

    fun setOnItemClickListener(listener: (menu: ShareMenu, bitmap: Bitmap) -> Unit) {
        this.onItemClickListener = listener
    }

    private fun setQr(isLoop: Boolean) {
        try {
            val content = url
            // A null or empty URL returns without throwing, so no retry is scheduled and
            // isClickable stays false.
            if (content.isNullOrEmpty()) return
            text?.let {
                if (it.isNotEmpty()) {
                    // The caption is set before the logo is captured, so it appears inside the QR
                    // image.
                    binding.tvLogoText.text = it
                }
            }
            // The value 300f, converted by AppUtils.toPx, is the side length of the square QR
            // bitmap.
            val size = AppUtils.toPx(300f)
            qr = CodeUtils.createQRCode(content, size, binding.clLogo.drawToBitmap())
            binding.imageView.setImageBitmap(qr)
            isClickable = true
        } catch (e: Throwable) {
            // Keep retrying until the logo view can be drawn
            if (isLoop) {
                // A failed attempt re-runs every 500 ms on the main thread for as long as
                // rendering keeps throwing.
                Handler(Looper.getMainLooper()).postDelayed({
                    setQr(true)
                }, 500)
            }
        }

    }

    private fun onClick(shareMenu: ShareMenu) {
        // Ignores taps until setQr has stored a bitmap.
        if (!isClickable) return
        when (shareMenu) {
            ShareMenu.DOWNLOAD -> {
                viewModel.downloadImage(qr)
                dismissAllowingStateLoss()
            }
            else -> {
                // If no bitmap exists, the listener is not called and the dialog stays open.
                qr?.let {
                    onItemClickListener?.invoke(shareMenu, it)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

}

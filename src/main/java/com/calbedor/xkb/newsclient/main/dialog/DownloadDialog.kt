/*
 * Asks the user to confirm a file download and starts DownloadService on confirmation. The Builder
 * gathers url, size and mimetype, then calls the dialog's setters before show. At that point the
 * binding usually does not exist yet, so each setter falls back to a field that onViewCreated
 * copies into the binding. Tapping outside or the negative button dismisses the dialog, and the
 * positive button starts the service and then dismisses.
 */
package com.calbedor.xkb.newsclient.main.dialog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.calbedor.util.dialog.BaseDialog
import com.calbedor.util.util.FileUtils
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.MainDialogDownloadBinding
import com.calbedor.xkb.newsclient.main.service.DownloadService

class DownloadDialog : BaseDialog<MainDialogDownloadBinding>(R.layout.main_dialog_download) {

    /**
     * Holds the display name only when the binding was not ready in setUrl.
     */
    private var url: String? = null
    private var name: String? = null
    private var size: String? = null
    private var mimetype: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        name?.let { binding.name = it }
        // Falls back to "0B" when setSize never reached the fallback field.
        binding.size = size ?: "0B"
        binding.clParent.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvNegative.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvPositive.click { onPositive() }
    }

    fun setUrl(url: String?) {
        this.url = url
        // For "dir/file.apk" the name is "file.apk"; a null url returns here, leaving the name
        // unset but url stored.
        val tempName = url?.split("/")?.lastOrNull() ?: return
        // The binding may not exist yet; keep the name for onViewCreated then
        try {
            binding.name = tempName
        } catch (e: Throwable) {
            name = tempName
        }
    }

    fun setSize(size: Long) {
        val formatSize = FileUtils.toFormatSize(size)
        try {
            // The size is formatted once, and the text is kept for onViewCreated if the binding
            // throws.
            binding.size = formatSize
        } catch (_: Throwable) {
            this.size = formatSize
        }
    }

    fun setMimetype(mimetype: String?) {
        this.mimetype = mimetype
    }

    private fun onPositive() {
        // Passes url and mimetype as stored, and either may be null.
        DownloadService.start(requireContext(), url, mimetype)
        dismissAllowingStateLoss()
    }

    class Builder(private val fragmentManager: FragmentManager?) {
        private var url: String? = null
        private var size: Long = 0
        private var mimetype: String? = null

        fun setUrl(url: String?) = apply { this.url = url }
        fun setSize(size: Long) = apply { this.size = size }
        fun setMimetype(mimetype: String?) = apply { this.mimetype = mimetype }

        fun show(tag: String? = null) {
            // Without a FragmentManager, show silently does nothing.
            if (fragmentManager == null)
                return
            DownloadDialog()
                .apply {
                    setUrl(this@Builder.url)
                    setSize(this@Builder.size)
                    setMimetype(this@Builder.mimetype)
                }
                .show(fragmentManager, tag)
        }
    }
}

/*
 * Hosts a progress web view that loads the newspaper page, records the page's URL and back state,
 * and lets the user share or copy that URL or download a long-pressed image. Page-finished
 * callbacks go to onWebViewFinish, which stores the URL that the share menu later reads. Text zoom
 * starts at 140 in elder mode and then follows text-size events. The web view's resume, pause and
 * destroy calls follow the activity lifecycle, and activity results are forwarded to the share
 * SDK.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.dialog.OptionDialog
import com.calbedor.util.util.AppUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.MainActivityNewspaperBinding
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu
import com.calbedor.xkb.newsclient.main.data.enumration.Size
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.dialog.ShareDialog
import com.calbedor.xkb.newsclient.main.util.ShareUtils
import com.calbedor.xkb.newsclient.main.viewmodel.DownloadViewModel
import com.umeng.socialize.UMShareAPI

class NewspaperActivity : BaseBindingActivity<MainActivityNewspaperBinding>(
    R.layout.main_activity_newspaper, StatusBar.IMMERSIVE_DARK
) {

    private val viewModel by viewModels<DownloadViewModel>()
    /**
     * The URL from the last finished page load. It stays null until the first load completes, so
     * sharing or copying before then passes null.
     */
    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Larger page text in elder mode
        if (AppInfo.isElder) {
            binding.progressWebView.setTextZoom(140)
        }

        binding.toolbar.onBack { onBackPressed() }.onFinish { finish() }.onMore { onMore() }

        binding.progressWebView.onFinished { u, b ->
            onWebViewFinish(
                u,
                b
            )
        }.onTitleChanged { t -> binding.title = t }.onImgLongClicked { url -> onImgLongClicked(url) }
            .loadUrl(Page.NEWSPAPER.url)

        // Uses this activity as the lifecycle owner, so the subscription ends with the screen. A
        // posted size replaces any zoom set above, including the elder value.
        LiveEventBus.get<Size>("app_event_text_size").observe(this) { size ->
            binding.progressWebView.setTextZoom(size.value)
        }
    }

    override fun onStart() {
        super.onStart()
        // When the screen returns to the foreground, it closes any loading dialog left open by a
        // share started in onMore, even if the share callback has not yet run.
        LoadingDialog.dismissLoading(this)
    }

    override fun onResume() {
        super.onResume()
        binding.progressWebView.resume()
    }

    override fun onStop() {
        super.onStop()
        binding.progressWebView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.progressWebView.destroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results back to the share SDK so that shares started from this screen can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back first steps through the web view's history and leaves the activity only when there
        // is none left.
        if (binding.progressWebView.canGoBack()) {
            binding.progressWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun onMore() {
        ShareDialog.Builder(supportFragmentManager).setStyle(ShareDialog.STYLE_NEWSPAPER).onItemClicked { item ->
            when (item) {
                ShareMenu.COPY_URL -> {
                    AppUtils.copyToPasteboard(this, url)
                }
                else -> {
                    // The dialog stays open until shareNewspaper calls the completion lambda or
                    // onStart dismisses it.
                    LoadingDialog.showLoading(this, R.string.loading)
                    ShareUtils(this).shareNewspaper(
                        binding.title,
                        url,
                        item
                    ) { LoadingDialog.dismissLoading(this) }
                }
            }
        }.show()
    }

    private fun onImgLongClicked(url: String?) {
        // The long-press callback may arrive off the main thread, so the dialog is built and shown
        // on the UI thread.
        runOnUiThread {
            OptionDialog.Builder(supportFragmentManager)
                .setData(R.array.options_img)
                .onWitch {
                    // Every option chosen in the dialog starts the download, because the choice
                    // itself is not checked.
                    viewModel.downloadImage(url)
                }.show()
        }
    }

    private fun onWebViewFinish(url: String?, canGoBack: Boolean) {
        this.url = url
        binding.canGoBack = canGoBack
    }

    companion object {
        fun go(ctx: Context) {
            ctx.startActivity(Intent(ctx, NewspaperActivity::class.java))
        }
    }

}

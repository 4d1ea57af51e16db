/*
 * Shows one web page in ProgressWebView, chosen by intent extras, and wires the view's callbacks
 * to the toolbar, the title, an image-save dialog and a fullscreen container. onCreate sets the
 * fixed title if the page has one, then registers the callbacks and starts the load. The lifecycle
 * methods pass resume, pause and destroy on to the web view. Back presses leave fullscreen first,
 * then walk the page history, and only then close the activity.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.OptionDialog
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.MainActivityWebBinding
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.viewmodel.DownloadViewModel

/**
 * 通用网页：按 Page 或直接按 url 打开 H5 页面
 */
class WebActivity : BaseBindingActivity<MainActivityWebBinding>(R.layout.main_activity_web, StatusBar.IMMERSIVE_DARK) {

    companion object {

        /**
         * Both arguments are optional; a url given here takes priority over page's own url.
         */
        fun go(context: Context, page: Page? = null, url: String? = null) {
            context.startActivity(Intent(context, WebActivity::class.java).apply {
                // Extras are keyed by the class name of their type, as in the other activities.
                putExtra(Page::class.java.name, page)
                putExtra(String::class.java.name, url)
            })
        }

    }

    /**
     * Read lazily; as? turns a missing or non-Page extra into null instead of throwing.
     */
    private val page by lazy { intent.getSerializableExtra(Page::class.java.name) as? Page }
    private val url by lazy { intent.getStringExtra(String::class.java.name) }

    private val viewModel: DownloadViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A page with its own title keeps it; otherwise the title follows the loaded page.
        val titleId = page?.titleId
        if (titleId != null) binding.title = getString(titleId)

        binding.toolbar
            .onBack { onBackPressed() }
            .onFinish { finish() }
        // The load target falls back from the url extra to page.url to an empty string, so
        // go(context) with no arguments calls loadUrl with an empty string.
        binding.progressWebView
            .setFragmentManager(supportFragmentManager)
            .onFinished { _, canGoBack -> onWebViewFinished(canGoBack) }
            .onTitleChanged { if (titleId == null) binding.title = it }
            .onImgLongClicked { onImgLongClicked(it) }
            .onShowCustomView { onCustomViewChanged(it) }
            .onHideCustomView { onCustomViewChanged() }
            .loadUrl(url ?: page?.url ?: "")
    }

    override fun onResume() {
        super.onResume()
        binding.progressWebView.resume()
    }

    /**
     * Paused in onStop, not onPause, so the page keeps running while the activity is still visible
     * behind a partial cover.
     */
    override fun onStop() {
        super.onStop()
        binding.progressWebView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.progressWebView.destroy()
    }

    override fun onBackPressed() {
        when {
            // == true also covers a fullscreen value that is still null.
            binding.fullscreen == true -> binding.progressWebView.hideCustomView()
            binding.progressWebView.canGoBack() -> binding.progressWebView.goBack()
            else -> super.onBackPressed()
        }
    }

    private fun onWebViewFinished(canGoBack: Boolean) {
        // 积分商城需要 token 和用户名
        if (page == Page.MALL) binding.progressWebView.setMallDetailParams()
        // Updated after every finished load, so it follows whether the web view has history to go
        // back through.
        binding.finishVisible = canGoBack
    }

    private fun onImgLongClicked(url: String?) {
        // Posted to the UI thread, so it works whichever thread the long-click callback runs on.
        // The option handler ignores which item was picked and calls downloadImage(url) for any
        // choice.
        runOnUiThread {
            OptionDialog.Builder(supportFragmentManager)
                .setData(R.array.options_save)
                .onWitch { viewModel.downloadImage(url) }
                .show()
        }
    }

    /**
     * A null view means the custom view was hidden: portrait, dark immersive bar, empty container.
     * A non-null view unlocks rotation and goes fullscreen.
     */
    private fun onCustomViewChanged(view: View? = null) {
        if (view == null) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            binding.fullscreen = false
            setStatusBar(StatusBar.IMMERSIVE_DARK)
            // Clearing the container drops the custom view, so a later show starts from an empty
            // frame.
            binding.frameLayout.removeAllViews()
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            binding.fullscreen = true
            setStatusBar(StatusBar.FULL)
            binding.frameLayout.addView(view)
        }
    }
}

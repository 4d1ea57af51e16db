/*
 * Shows a clue detail page in a progress web view and hands the page the id from the launching
 * intent once loading finishes. The web view's resume, pause and destroy calls follow the activity
 * lifecycle. Back first leaves fullscreen video, then walks web history, and only then closes the
 * screen.
 */
package com.calbedor.xkb.newsclient.clue.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.OptionDialog
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.ClueActivityDetailBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.viewmodel.DownloadViewModel

class ClueDetailActivity : BaseBindingActivity<ClueActivityDetailBinding>(R.layout.clue_activity_detail, StatusBar.IMMERSIVE_DARK) {

    /**
     * Read lazily from the extra that go stores under the String class name, so both sides must
     * use the same key. It is null if the activity was started without that extra.
     */
    private val id: String? by lazy {
        intent.getStringExtra(String::class.java.name)
    }

    private val viewModel: DownloadViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar
            .onBack { onBackPressed() }
            .onFinish { finish() }
        binding.progressWebView
            .onFinished { _, canGoBack -> onWebViewFinished(canGoBack) }
            .onImgLongClicked(::onImgLongClicked)
            .onShowCustomView {
                onCustomViewChanged(it)
            }
            .onHideCustomView {
                onCustomViewChanged()
            }
            .loadUrl(Page.CLUE_DETAIL.url)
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

    override fun onBackPressed() {
        // A shown custom view is hidden first, then web history is popped, and the activity closes
        // only when neither applies.
        if (binding.fullscreen == true) {
            binding.progressWebView.hideCustomView()
        } else if (binding.progressWebView.canGoBack()) {
            binding.progressWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun onWebViewFinished(canGoBack: Boolean) {
        // Runs on every finish callback, so the page receives the id again after each navigation.
        // The finish button stays visible only while there is history to go back to.
        binding.progressWebView.setDraftDetailParams(id)
        binding.finishVisible = canGoBack
    }

    private fun onImgLongClicked(url: String?) {
        // The dialog is built and shown on the UI thread before the fragment manager is used.
        runOnUiThread {
            OptionDialog.Builder(supportFragmentManager)
                .setData(R.array.options_save)
                .onWitch {
                    viewModel.downloadImage(url)
                }
                .show()
        }
    }

    private fun onCustomViewChanged(view: View? = null) {
        // A null view means the custom view was hidden, so the portrait lock, status bar and empty
        // frame are restored. A non-null view switches to fullscreen and lifts the orientation
        // lock.
        if (view == null) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            binding.fullscreen = false
            setStatusBar(StatusBar.IMMERSIVE_DARK)
            binding.frameLayout.removeAllViews()
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            binding.fullscreen = true
            setStatusBar(StatusBar.FULL)
            binding.frameLayout.addView(view)
        }
    }

    companion object {

        fun go(ctx: Context, id: String) {
            val intent = Intent(ctx, ClueDetailActivity::class.java)
            intent.putExtra(String::class.java.name, id)
            ctx.startActivity(intent)
        }

    }
}

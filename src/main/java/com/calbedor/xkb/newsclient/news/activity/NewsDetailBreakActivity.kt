/*
 * Shows a clue detail page in a web view and hands it the id from the launch intent once loading
 * finishes. A fullscreen video from the page switches to landscape with a full status bar inside a
 * frame layout, and hiding it undoes each step. The web view follows the activity lifecycle, and
 * back walks web history before leaving.
 */
package com.calbedor.xkb.newsclient.news.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.DraftActivityDetailBreakBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.data.enumration.Page

class NewsDetailBreakActivity : BaseBindingActivity<DraftActivityDetailBreakBinding>(R.layout.draft_activity_detail_break, StatusBar.IMMERSIVE_DARK) {
    companion object {
        /**
         * The String class name is the extra key, and onCreate reads it back with the same key.
         */
        fun go(context: Context, id:String) {
            val intent = Intent(context, NewsDetailBreakActivity::class.java)
            intent.putExtra(String::class.java.name, id)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getStringExtra(String::class.java.name) ?: ""

        binding.toolbar.setOnNegativeListener { finish() }

        // Runs after every finished load, including loads reached by going back, so the id is sent
        // again each time.
        binding.progressWebView.onFinished { _, _ ->
            binding.progressWebView.setDraftDetailParams(id)
        }

        binding.progressWebView.onShowCustomView { view ->
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            binding.isFullscreen = true
            setStatusBar(StatusBar.FULL)
            binding.frameLayout.addView(view)
        }

        binding.progressWebView.onHideCustomView {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            binding.isFullscreen = false
            setStatusBar(StatusBar.IMMERSIVE_DARK)
            binding.frameLayout.removeAllViews()
        }

        binding.progressWebView.loadUrl(Page.CLUE_DETAIL.url)
    }

    override fun onResume() {
        super.onResume()
        binding.progressWebView.resume()
    }

    /**
     * Pausing in onStop keeps the page running while the activity is only partly hidden.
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
        if (binding.progressWebView.canGoBack()) {
            binding.progressWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}

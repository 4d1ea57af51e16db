/*
 * Shows a web page in a progress web view and connects the page's callbacks to native features.
 * The page is either a plain URL or the link of a news draft, passed as an intent extra keyed by
 * class name by one of the two companion go methods. Which extra is present decides what is loaded
 * and which share menu the toolbar opens. Web view callbacks for image long-press, file choosing,
 * downloads, fullscreen video and title changes lead to permission requests, downloads or layout
 * changes. The latest page title is kept for image saving and URL sharing, and the web view is
 * resumed, paused and destroyed with the activity lifecycle.
 */
package com.calbedor.xkb.newsclient.news.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.PermissionUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.NewsActivityDetailLinkOrLiveBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.dialog.PosterDialog
import com.calbedor.xkb.newsclient.main.dialog.ShareDialog
import com.calbedor.xkb.newsclient.main.util.KtxUtils
import com.calbedor.xkb.newsclient.main.util.ShareUtils
import com.calbedor.xkb.newsclient.main.viewmodel.DownloadViewModel
import com.calbedor.xkb.newsclient.news.data.Draft
import com.calbedor.xkb.newsclient.news.viewmodel.NewsViewModel
import com.umeng.socialize.UMShareAPI

class NewsDetailLinkOrLiveActivity :
    BaseBindingActivity<NewsActivityDetailLinkOrLiveBinding>(
        R.layout.news_activity_detail_link_or_live,
        StatusBar.IMMERSIVE_DARK
    ) {
    private val newsViewModel: NewsViewModel by viewModels()
    private val downloadViewModel: DownloadViewModel by viewModels()
    /**
     * Read under the String class name key set by go(context, url); null when the activity was
     * started with a draft.
     */
    private val url by lazy {
        intent.getStringExtra(String::class.java.name)
    }
    private val news by lazy {
        // Read under the Draft class name key set by go(context, draft); null when the activity
        // was started with a URL.
        intent.getParcelableExtra<Draft>(Draft::class.java.name)
    }
    /**
     * Holds the web view's file chooser callback from setOnShowFileListener until the launcher's
     * result arrives.
     */
    private var callback: ValueCallback<Array<Uri>>? = null
    /**
     * A cancelled pick or a result with no data is reported as an empty array; otherwise the
     * callback gets a one-element array holding the chosen Uri.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK || result.data == null)
                callback?.onReceiveValue(arrayOf())
            else
                callback?.onReceiveValue(result.data?.data.let { if (it == null) arrayOf() else arrayOf(it) })

        }
    /**
     * Last title reported by the web view; empty until the first title change arrives.
     */
    private var mTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            toolbar.setOnNegativeListener {
                finish()
            }

            // No URL extra means the activity holds a draft, so the draft share menu is used;
            // otherwise the URL share menu is used.
            toolbar.setOnMenuClickListener {
                if (url.isNullOrEmpty())
                    shareNews()
                else
                    shareUrl()
            }

            progressWebView.setFragmentManager(supportFragmentManager)
                .onImageLongClick { image ->
                    runOnUiThread {
                        PermissionUtils.getStoragePermissions(this@NewsDetailLinkOrLiveActivity) {
                            saveImage(mTitle, image) {
                                if (it) toast(R.string.image_save_success)
                                else toast(R.string.image_save_fail)
                            }
                        }
                    }
                }
            // Elder mode forces a text zoom of 140; otherwise the value of the user's chosen text
            // size is used.
            progressWebView.setTextZoom(if (AppInfo.isElder()) 140 else AppInfo.getTextSize().value)

            // Entering fullscreen video switches to landscape and the full status bar and places
            // the custom view in frameLayout; the hide listener below undoes each of these steps.
            progressWebView.setOnShowCustomViewListener { view, _ ->
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                binding.isFullscreen = true
                setStatusBar(StatusBar.FULL)
                binding.frameLayout.addView(view)
            }

            progressWebView.setOnHideCustomViewListener {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                binding.isFullscreen = false
                setStatusBar(StatusBar.IMMERSIVE_DARK)
                binding.frameLayout.removeAllViews()
            }

            progressWebView.setOnTitleChangedListener { title ->
                mTitle = title
            }

            progressWebView.setOnShowFileListener {
                // Stored before the permission request so the launcher's result handler can answer
                // the page's file chooser.
                callback = it

                PermissionUtils.getStoragePermissions(this@NewsDetailLinkOrLiveActivity) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    // Together with CATEGORY_OPENABLE, the wildcard type lets the user pick any
                    // openable file.
                    intent.type = "*/*"
                    launcher.launch(intent)
                }
            }

            progressWebView.setOnDownloadListener { url, _, _, mimeType, contentLength ->
                PermissionUtils.getStoragePermissions(this@NewsDetailLinkOrLiveActivity) {
                    downloadViewModel.download(url, mimeType, contentLength.toInt()) {
                        if (it)
                            toast(R.string.download_success)
                        else
                            toast(R.string.download_fail)
                    }
                }
            }

            // Load order: an explicit URL first; otherwise the draft's own link, which also marks
            // the draft as read; otherwise the detail is fetched by id and its link is loaded, or
            // an empty string if that link is null.
            url.let {
                if (!it.isNullOrEmpty())
                    progressWebView.loadUrl(it)
                else {
                    if (!news?.info?.link.isNullOrEmpty()) {
                        progressWebView.loadUrl(news?.info?.link ?: "")
                        newsViewModel.read(news?.id)
                    } else {
                        newsViewModel.getDetail(news?.id) {
                            progressWebView.loadUrl(it.info?.link ?: "")
                        }
                    }
                }
            }

            // Observed with this activity as the lifecycle owner; each login event calls postToken
            // on the web view.
            LiveEventBus.get<Boolean>("account_event_login").observe(this@NewsDetailLinkOrLiveActivity) {
                progressWebView.postToken()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Closes any loading dialog still shown for this activity when it becomes visible again.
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
        // Forwards results to the share SDK so its share callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back steps through the web view's history first and only leaves the activity when there
        // is no history left.
        if (binding.progressWebView.canGoBack())
            binding.progressWebView.goBack()
        else
            super.onBackPressed()
    }

    private fun shareNews() {
        // With no draft there is nothing to share, so the menu is not shown.
        if (news == null) return
        ShareDialog.Builder(supportFragmentManager)
            .setStyle(10)
            .setOnItemClickListener {
                when (it) {
                    ShareMenu.COPY_URL -> {
                        AppUtils.copyToPasteboard(this, news?.shareUrl)
                    }
                    ShareMenu.REPORT -> {
                        KtxUtils.checkLoginState(this) {
                            // news was checked for null at the start of shareNews, and as a lazy
                            // val it keeps that value here.
                            topicReport(news!!)
                        }
                    }
                    ShareMenu.POSTER -> {
                        PosterDialog.Builder(supportFragmentManager)
                            .setData(news)
                            .setOnItemClickListener { type, wxTimeline ->
                                if (!hasBaseSDK()) toast(R.string.no_wechat_client)
                                else
                                    news?.savePoster(this, type, wxTimeline)
                            }
                            .show()
                    }
                    else -> {
                        // Other menu items are share targets: the share is recorded through the
                        // view model, and the loading dialog stays open until ShareUtils calls
                        // back.
                        newsViewModel.share(news?.id)
                        LoadingDialog.showLoading(this, R.string.loading)
                        ShareUtils(this).shareDraft(news, it) {
                            LoadingDialog.dismissLoading(this)
                        }
                    }
                }
            }
            .show()
    }

    private fun shareUrl() {
        if (url.isNullOrEmpty()) return
        ShareDialog.Builder(supportFragmentManager)
            .setStyle(9)
            .setOnItemClickListener {
                when (it) {
                    ShareMenu.COPY_URL -> {
                        AppUtils.copyToPasteboard(this, url)
                    }
                    // Only the URL menu handles REFRESH, which reloads the current page.
                    ShareMenu.REFRESH -> {
                        binding.progressWebView.reload()
                    }
                    else -> {
                        LoadingDialog.showLoading(this, R.string.loading)
                        // Shares using the current page title, which is still empty if no title
                        // has been reported yet.
                        ShareUtils(this).shareUrl(mTitle, url, it) {
                            LoadingDialog.dismissLoading(this)
                        }
                    }
                }
            }
            .show()
    }

    companion object {
        /**
         * Starts the activity in URL mode; the URL is read back through the lazy url property.
         */
        fun go(context: Context, url: String) {
            val intent = Intent(context, NewsDetailLinkOrLiveActivity::class.java)
            intent.putExtra(String::class.java.name, url)
            context.startActivity(intent)
        }

        /**
         * Starts the activity in draft mode, so url stays null and the draft's link or fetched
         * detail is loaded.
         */
        fun go(context: Context, draft: Draft) {
            val intent = Intent(context, NewsDetailLinkOrLiveActivity::class.java)
            intent.putExtra(Draft::class.java.name, draft)
            context.startActivity(intent)
        }
    }
}

/*
 * Shows a web page in a progress web view, either from a plain URL or from a Draft, and connects
 * the web view's callbacks for file picking, downloads, image long-press and fullscreen video to
 * this activity. onCreate decides what to load: a non-empty url extra wins, otherwise the draft's
 * link is loaded, and if that link is empty it is fetched first through getDetail. The more button
 * only acts after the first page load has finished, then opens a share dialog styled for drafts or
 * for links depending on whether a url was given. The lifecycle callbacks pass resume, pause and
 * destroy on to the web view, and activity results go to UMShareAPI.
 */
package com.calbedor.xkb.newsclient.news.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.dialog.OptionDialog
import com.calbedor.util.util.AppUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.NewsActivityDetailLinkBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.dialog.DownloadDialog
import com.calbedor.xkb.newsclient.main.dialog.PosterDialog
import com.calbedor.xkb.newsclient.main.dialog.ShareDialog
import com.calbedor.xkb.newsclient.main.util.KtxUtils
import com.calbedor.xkb.newsclient.main.util.ShareUtils
import com.calbedor.xkb.newsclient.main.viewmodel.DownloadViewModel
import com.calbedor.xkb.newsclient.news.data.Draft
import com.calbedor.xkb.newsclient.news.viewmodel.NewsViewModel
import com.umeng.socialize.UMShareAPI

/**
 * 外链新闻详情页
 */
class NewsDetailLinkActivity : BaseBindingActivity<NewsActivityDetailLinkBinding>(
    R.layout.news_activity_detail_link, StatusBar.IMMERSIVE_DARK
) {
    companion object {

        /**
         * Each overload puts a single extra keyed by the class name of its type, and the lazy url
         * and news properties read it back under the same key.
         */
        fun go(ctx: Context, url: String) =
            ctx.startActivity(Intent(ctx, NewsDetailLinkActivity::class.java).apply {
                putExtra(String::class.java.name, url)
            })

        fun go(ctx: Context, draft: Draft) =
            ctx.startActivity(Intent(ctx, NewsDetailLinkActivity::class.java).apply {
                putExtra(Draft::class.java.name, draft)
            })
    }

    /**
     * Set to true by the web view's first finished load and never reset, so onMore ignores taps
     * only until that first load.
     */
    private var isFinished = false
    /**
     * Holds the web view's pending file chooser callback from setOnShowFileListener until the
     * launcher result arrives. It is not cleared after the value is delivered.
     */
    private var callback: ValueCallback<Array<Uri>>? = null

    private val newsViewModel by viewModels<NewsViewModel>()
    internal val downloadViewModel by viewModels<DownloadViewModel>()

    /**
     * Null when the activity was started with the Draft overload, and news is null when it was
     * started with the url one.
     */
    val url by lazy { intent.getStringExtra(String::class.java.name) }
    val news by lazy { intent.getParcelableExtra<Draft>(Draft::class.java.name) }

    /**
     * Every result answers the stored callback: an empty array on cancel or when no data came
     * back, otherwise a one-element array holding the picked Uri.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK || it.data == null) {
                callback?.onReceiveValue(arrayOf())
                return@registerForActivityResult
            }
            val result = it.data?.data
            callback?.onReceiveValue(result?.let { arrayOf(result) } ?: arrayOf())
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.onBack { onBackPressed() }.onFinish { finish() }.onMore { onMore() }

        binding.progressWebView.apply {
            setFragmentManager(supportFragmentManager)
            // Elder mode forces a zoom of 140; otherwise the user's text size setting is used.
            setTextZoom(if (AppInfo.isElder) 140 else AppInfo.textSize.value)
            // canGoBack sets whether the toolbar's finish button is visible, so it appears once
            // there is history to close past.
            onFinished { _, canGoBack ->
                this@NewsDetailLinkActivity.isFinished = true
                binding.finishVisible = canGoBack
            }
            onImgLongClicked { onImgLongClicked(it) }
            onShowCustomView { onCustomViewChanged(it) }
            onHideCustomView { onCustomViewChanged() }
            setOnShowFileListener {
                callback = it
                launcher.launch(Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "*/*"
                    addCategory(Intent.CATEGORY_OPENABLE)
                })
            }
            // Links containing "data:" are treated as inline base64 images and saved directly; any
            // other link opens DownloadDialog with its size and mimetype.
            setOnDownloadListener { link, _, _, mimetype, size ->
                if (link.contains("data:")) downloadViewModel.downloadImageByBase64(link)
                else DownloadDialog.Builder(supportFragmentManager).setUrl(link).setSize(size)
                    .setMimetype(mimetype).show()
            }
        }

        when {
            // Example: go(ctx, url) takes this branch. go(ctx, draft) with an empty link fetches
            // the detail and loads the returned link, and a draft that has a link loads it and
            // marks it read. Only that last branch calls read.
            url.isNullOrEmpty().not() -> binding.progressWebView.loadUrl(url ?: "")
            news?.info?.link.isNullOrEmpty() -> {
                newsViewModel.getDetail(news?.id) { b -> binding.progressWebView.loadUrl(b.info?.link ?: "") }
            }
            else -> {
                binding.progressWebView.loadUrl(news?.info?.link ?: "")
                newsViewModel.read(news?.id)
            }
        }
        // After each login event the web view posts the token to the page.
        LiveEventBus.get<Boolean>("account_event_login").observe(this) {
            binding.progressWebView.postToken()
        }
    }

    override fun onStart() {
        super.onStart()
        // Dismisses any loading dialog that a share flow left open when the activity becomes
        // visible again.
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
        // Passes results to the share SDK so it can finish its login or share flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Fullscreen video is closed first, then web history is stepped back, and only then does
        // the activity itself go back.
        when {
            binding.fullscreen == true -> {
                binding.progressWebView.hideCustomView()
            }

            binding.progressWebView.canGoBack() -> binding.progressWebView.goBack()
            else -> super.onBackPressed()
        }

    }

    private fun onMore() {
        when {
            isFinished.not() -> return
            // An empty url means the activity was opened with a draft, so the draft share menu is
            // used.
            url.isNullOrEmpty() -> shareNews()
            else -> shareUrl()
        }
    }

    private fun onImgLongClicked(link: String?) {
        // Posts to the UI thread before building the dialog; whichever option is chosen saves the
        // image, with base64 data links decoded.
        runOnUiThread {
            OptionDialog.Builder(supportFragmentManager).setData(R.array.options_save).onWitch {
                if (link?.contains("data:") == true) downloadViewModel.downloadImageByBase64(link)
                else downloadViewModel.downloadImage(link)
            }.show()
        }
    }

    /**
     * A null view means the custom view is being hidden: portrait is restored and the fullscreen
     * container is emptied. A non-null view unlocks orientation and is shown fullscreen.
     */
    private fun onCustomViewChanged(view: View? = null) {
        when {
            view == null -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                binding.fullscreen = false
                setStatusBar(StatusBar.IMMERSIVE_DARK)
                binding.frameLayout.removeAllViews()
            }

            else -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                binding.fullscreen = true
                setStatusBar(StatusBar.FULL)
                binding.frameLayout.addView(view)
            }
        }
    }

    private fun shareNews() {
        // If no draft was passed, nothing happens.
        if (news == null) return
        ShareDialog.Builder(supportFragmentManager).setStyle(ShareDialog.STYLE_LIVE).onItemClicked {
            when (it) {
                ShareMenu.COPY_URL -> AppUtils.copyToPasteboard(this, news?.shareUrl)
                ShareMenu.REPORT -> KtxUtils.checkLoginState(this) { NewsReportActivity.go(this, news?.id) }
                ShareMenu.POSTER -> PosterDialog.Builder(supportFragmentManager).setData(news)
                    .setOnItemClickListener { menu, bitmap -> ShareUtils(this).shareImage(menu, bitmap) { LoadingDialog.dismissLoading(this) } }.show()

                else -> {
                    // Any other menu item is treated as a share target: the share is recorded, and
                    // the loading dialog is dismissed by ShareUtils' completion callback.
                    newsViewModel.share(news?.id)
                    LoadingDialog.showLoading(this, R.string.loading)
                    ShareUtils(this).shareDraft(news, it) { LoadingDialog.dismissLoading(this) }
                }
            }
        }.show()
    }

    private fun shareUrl() {
        // If no url was passed, nothing happens.
        if (url.isNullOrEmpty()) return
        ShareDialog.Builder(supportFragmentManager).setStyle(ShareDialog.STYLE_LINK).onItemClicked {
            when (it) {
                ShareMenu.COPY_URL -> AppUtils.copyToPasteboard(this, url)
                ShareMenu.REFRESH -> binding.progressWebView.reload()
                else -> {
                    LoadingDialog.showLoading(this, R.string.loading)
                    // Title, content and cover are read from the current page through onShared,
                    // then shared with the original url for the chosen target.
                    binding.progressWebView.onShared { title, content, cover ->
                        ShareUtils(this).shareUrl(title, content, cover, url, it) {
                            LoadingDialog.dismissLoading(this)
                        }
                    }
                }
            }
        }.show()
    }


}

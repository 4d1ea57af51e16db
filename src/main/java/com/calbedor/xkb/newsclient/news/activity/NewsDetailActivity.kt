/*
 * Shows one news article in two layers: the article data, fetched by NewsViewModel into
 * binding.news, and the article page, loaded into a progress web view. The article id comes from a
 * String or a Draft extra written by go, and a Draft's id overrides the String one. Toolbar,
 * bottom bar and web view callbacks all lead to private handlers for sharing, commenting, liking,
 * collecting, reporting, downloading and broadcasting, and most of them read binding.news as
 * shared state. File picks requested by the page pass through the callback field and launcher, and
 * the lifecycle methods forward resume, pause and destroy to the web view.
 */
package com.calbedor.xkb.newsclient.news.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.broadcast.service.BroadcastService
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.EnterDialog
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.dialog.OptionDialog
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.PermissionUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.NewsActivityDetailBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.activity.ReportActivity
import com.calbedor.xkb.newsclient.main.data.Report
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu
import com.calbedor.xkb.newsclient.main.data.enumration.Size
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.dialog.CommentDialog
import com.calbedor.xkb.newsclient.main.dialog.DownloadDialog
import com.calbedor.xkb.newsclient.main.dialog.LongImageDialog
import com.calbedor.xkb.newsclient.main.dialog.PosterDialog
import com.calbedor.xkb.newsclient.main.dialog.ShareDialog
import com.calbedor.xkb.newsclient.main.util.KtxUtils
import com.calbedor.xkb.newsclient.main.util.ShareUtils
import com.calbedor.xkb.newsclient.main.viewmodel.DownloadViewModel
import com.calbedor.xkb.newsclient.news.data.Draft
import com.calbedor.xkb.newsclient.news.viewmodel.NewsViewModel
import com.umeng.socialize.UMShareAPI
import android.view.View

/**
 * Uses the news_activity_detail layout with an immersive dark status bar, and
 * NewsActivityDetailBinding supplies the views and bound flags such as news, fullscreen and the
 * clickable states.
 */
class NewsDetailActivity : BaseBindingActivity<NewsActivityDetailBinding>(
    R.layout.news_activity_detail,
    StatusBar.IMMERSIVE_DARK
) {

    private val newsViewModel by viewModels<NewsViewModel>()
    internal val downloadViewModel by viewModels<DownloadViewModel>()

    /**
     * Holds the page's pending file chooser callback from setOnShowFileListener until launcher's
     * result answers it.
     */
    private var callback: ValueCallback<Array<Uri>>? = null
    private lateinit var id: String
    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires, and it delivers at most one Uri to callback.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK || result.data == null) {
                // A cancelled pick or a missing result intent still answers the page, with an
                // empty array, so the chooser request does not stay pending.
                callback?.onReceiveValue(arrayOf())
            } else {
                val data = result.data?.data
                callback?.onReceiveValue(if (data == null) arrayOf() else arrayOf(data))
            }
        }

    companion object {
        /**
         * Returns without starting anything when id is null or empty, and the extra key is the
         * String class name that onCreate reads back.
         */
        fun go(context: Context, id: String?) {
            if (id.isNullOrEmpty()) return
            val intent = Intent(context, NewsDetailActivity::class.java)
            intent.putExtra(String::class.java.name, id)
            context.startActivity(intent)
        }

        /**
         * Sends the whole Draft, so the screen can show its data before the detail request
         * returns.
         */
        fun go(context: Context, news: Draft) {
            val intent = Intent(context, NewsDetailActivity::class.java)
            intent.putExtra(Draft::class.java.name, news)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // id stays empty when no String extra is present, and a Draft extra then replaces it and
        // fills binding.news at once.
        id = intent.getStringExtra(String::class.java.name) ?: ""
        intent.getParcelableExtra<Draft>(Draft::class.java.name)?.also {
            id = it.id
            binding.news = it
        }
        // The fetched detail replaces whatever the Draft extra filled in.
        newsViewModel.getDetail(id) {
            binding.news = it
        }
        binding.collectClickable = true
        binding.likeClickable = true

        binding.toolbar.onBroadcast {
            onBroadcast()
        }.onBack {
            onBackPressed()
        }.onFinish {
            finish()
        }.onMore {
            onShare()
        }

        // For id "42" in a debug build this yields Page.NEWS_DETAIL.url +
        // "?id=42&channel=android&debug=true".
        var url: String = Page.NEWS_DETAIL.url + "?id=" + id + "&channel=android"
        if (AppInfo.isDebug) url += "&debug=true"
        binding.progressWebView
            .setFragmentManager(supportFragmentManager)
            .setTextZoom(if (AppInfo.isElder) 140 else AppInfo.textSize.value)
            .onFinished(::onWebViewFinished)
            .onImgLongClicked(::onImgLongClicked)
            .onShowCustomView(::onCustomViewChanged)
            .onHideCustomView(::onCustomViewChanged)
            .onCommentMenu { id ->
                ShareDialog.Builder(supportFragmentManager)
                    .setStyle(ShareDialog.STYLE_COMMENTARY)
                    .onItemClicked { menu ->
                        if (menu == ShareMenu.REPORT) {
                            ReportActivity.go(this, Report.TYPE_COMMENTARY, id)
                        }
                    }
                    .show()
            }
            .onReplyComment { id, name ->
                KtxUtils.checkLoginState(this) {
                    CommentDialog(CommentDialog.ACTION_REPLY_COMMENTARY, id, "@$name").show(supportFragmentManager, null)
                }
            }
            .setOnShowFileListener {
                // The callback is stored before the permission request, because launcher answers
                // it only after the picker returns.
                callback = it
                PermissionUtils.queryMediaPermission(this) {
                    launcher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
                }
            }
            .setOnDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
                DownloadDialog.Builder(supportFragmentManager)
                    .setUrl(url)
                    .setSize(contentLength)
                    .setMimetype(mimeType)
                    .show()
            }
            .loadUrl(url)

        binding.apply {
            newsDetailBottomBar.setOnShareClickListener { onShare() }
            newsDetailBottomBar.setOnCommentClickListener { onComment() }
            newsDetailBottomBar.setOnLikeClickListener { onLike() }
            newsDetailBottomBar.setOnCollectClickListener { onCollect() }
        }
        // Reload the detail after login so user-specific state is refreshed
        LiveEventBus.get<Boolean>("account_event_login")
            .observe(this) { newsViewModel.getDetail(id) { binding.news = it } }
        // Applies a text size change made elsewhere in the app to the open page.
        LiveEventBus.get<Size>("app_event_text_size")
            .observe(this) { binding.progressWebView.setTextZoom(it.value) }
    }

    override fun onStart() {
        super.onStart()
        // Clears a loading dialog left showing, such as the one raised by the share branch of
        // onShare, once the activity is visible again.
        LoadingDialog.dismissLoading(this)
    }

    override fun onResume() {
        super.onResume()
        binding.progressWebView.resume()
    }

    override fun onStop() {
        super.onStop()
        // The page is paused in onStop rather than onPause, so it keeps running while the activity
        // is only partly covered.
        binding.progressWebView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.progressWebView.destroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the UMeng share SDK so its share callbacks complete, while launcher
        // results arrive through the Activity Result API instead.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back first leaves fullscreen video, then steps back in the page history, and only then
     * closes the activity.
     */
    override fun onBackPressed() {
        when {
            binding.fullscreen == true -> binding.progressWebView.hideCustomView()
            binding.progressWebView.canGoBack() -> binding.progressWebView.goBack()
            else -> super.onBackPressed()
        }
    }

    private fun onWebViewFinished(url: String?, canGoBack: Boolean) {
        // The scheme is stripped so the check is on host text: indexOf("://") is 5, so the
        // substring starts at 8 and gives "app.news-portal.example".
        var domain = "https://app.news-portal.example"
        domain = domain.substring(domain.indexOf("://") + 3)
        // sameDomain becomes null when the finished URL is null.
        binding.sameDomain = url?.contains(domain)
        // The finish button shows once the web view has history to go back through.
        binding.finishVisible = canGoBack
    }

    private fun onImgLongClicked(url: String?) {
        // The dialog is posted to the UI thread because the web view may report the long click
        // from another thread.
        runOnUiThread {
            OptionDialog.Builder(supportFragmentManager)
                .setData(R.array.options_save)
                .onWitch { downloadViewModel.downloadImage(url) }
                .show()
        }
    }

    /**
     * One handler serves both web view callbacks, where a null view means leave fullscreen and a
     * non-null view means enter it.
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
                // Unspecified orientation lets fullscreen video rotate, and exiting forces
                // portrait again.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                binding.fullscreen = true
                setStatusBar(StatusBar.FULL)
                binding.frameLayout.addView(view)
            }
        }
    }

    private fun onShare() {
        // Sharing needs the article data, so the menu does not open until the detail or Draft has
        // loaded.
        val news = binding.news ?: return
        ShareDialog.Builder(supportFragmentManager)
            .setStyle(ShareDialog.STYLE_NEWS)
            .onItemClicked { menu ->
                when (menu) {
                    ShareMenu.CHANGE_URL -> changeUrl()
                    ShareMenu.COPY_URL -> AppUtils.copyToPasteboard(this, news.shareUrl)
                    ShareMenu.REPORT -> KtxUtils.checkLoginState(this) { ReportActivity.go(this, Report.TYPE_DRAFT, news.id) }
                    // Refresh reloads both the page and the article data so the two stay in step.
                    ShareMenu.REFRESH -> {
                        binding.progressWebView.reload()
                        newsViewModel.getDetail(id) { binding.news = it }
                    }
                    ShareMenu.POSTER -> PosterDialog.Builder(supportFragmentManager)
                        .setData(news)
                        .setOnItemClickListener { item, bitmap -> ShareUtils(this).shareImage(item, bitmap) { LoadingDialog.dismissLoading(this) } }
                        .show()
                    ShareMenu.LONG_IMAGE -> LongImageDialog.Builder(supportFragmentManager)
                        .setData(news)
                        .setOnItemClickListener { item, bitmap -> ShareUtils(this).shareImage(item, bitmap) { LoadingDialog.dismissLoading(this) } }
                        .show()
                    else -> {
                        // Records the share with the view model, then keeps a loading dialog up
                        // until ShareUtils reports the platform share done.
                        newsViewModel.share(news.id)
                        LoadingDialog.showLoading(this, R.string.loading)
                        ShareUtils(this).shareDraft(binding.news, menu) { LoadingDialog.dismissLoading(this) }
                    }
                }
            }
            .show()
    }

    private fun onComment() {
        KtxUtils.checkLoginState(this) {
            // Login is checked first, and the dialog is skipped silently if the article has not
            // loaded.
            val news = binding.news ?: return@checkLoginState
            val dialog = CommentDialog(
                0,
                news.id,
                getString(R.string.hint_comment)
            )
            // Reloading the page after a successful post makes the new comment appear.
            dialog.setOnSuccessfulListener { binding.progressWebView.reload() }
            dialog.show(supportFragmentManager, null)
        }
    }

    private fun onLike() {
        val news = binding.news ?: return
        // The like button stays disabled until the request returns, so repeated taps cannot send
        // overlapping requests.
        binding.likeClickable = false
        newsViewModel.likeOrUnlike(news) {
            binding.likeClickable = true
            // Local state flips only on success: with isLiked false and 10 likes, it becomes true
            // and 11, and unliking from there goes back to 10.
            news.isLiked = !news.isLiked
            when {
                news.isLiked -> news.numberOfLikes++
                else -> news.numberOfLikes--
            }
        }
    }

    private fun onCollect() {
        KtxUtils.checkLoginState(this) {
            val news = binding.news ?: return@checkLoginState
            // Same guard as onLike, so a collect request is never sent while one is in flight.
            binding.collectClickable = false
            newsViewModel.collectOrUncollect(news) {
                binding.collectClickable = true
                news.isCollected = !news.isCollected
            }
        }
    }

    /**
     * Passes nulls through when the article has not loaded, with -1 as the voice type fallback.
     */
    private fun onBroadcast() {
        BroadcastService.start(
            this,
            binding.news?.id,
            binding.news?.title,
            binding.news?.content?.content,
            binding.news?.info?.voiceType ?: -1
        )
    }

    /**
     * Loads whatever text the user enters straight into the web view.
     */
    private fun changeUrl() {
        EnterDialog(supportFragmentManager)
            .setTitle("更换链接")
            .setHint("请输入url")
            .onPositive {
                binding.progressWebView.loadUrl(it)
            }
            .show()
    }

}

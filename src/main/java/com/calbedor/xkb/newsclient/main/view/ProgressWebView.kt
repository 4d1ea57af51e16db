/*
 * Wraps a WebView inside a ConstraintLayout that adds a progress bar, a reload layout for failed
 * main-frame loads, and a JavaScript bridge exposed to H5 pages under the global name in NAME.
 * Callers configure it through chained setters that store callbacks, then call loadUrl, and
 * forward lifecycle events to resume, pause and destroy. MyWebViewClient and MyWebChromeClient
 * drive the progress bar, error page and callbacks, and record the main-frame address in pageUrl.
 * The bridge methods and the Kotlin-to-JavaScript helpers only hand out the token, user info and
 * device id when that address is an https page on a host taken from Page. After a load error or a
 * lost render process, the WebView is rebuilt through addWebView.
 */
package com.calbedor.xkb.newsclient.main.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.NetworkUtils
import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.activity.AccountLoginActivity
import com.calbedor.xkb.newsclient.account.activity.AccountPersonalActivity
import com.calbedor.xkb.newsclient.clue.activity.ClueBreakActivity
import com.calbedor.xkb.newsclient.databinding.ViewProgressWebViewBinding
import com.calbedor.xkb.newsclient.main.activity.WebActivity
import com.calbedor.xkb.newsclient.main.data.Image
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.dialog.PreviewImageDialog
import com.calbedor.xkb.newsclient.news.data.Draft

import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class ProgressWebView : ConstraintLayout {

    companion object {
        /**
         * 此字符串与 H5 中定义的 **全局变量名** 相同，包括大小写
         */
        private const val NAME = "android"

        /** 本应用自己的 H5 页面所在的主机 */
        private val OWN_HOSTS = Page.values().mapNotNull { Uri.parse(it.url).host }.toSet()
    }

    /**
     * inflate attaches the layout to this view and returns it, so bind works on the
     * already-attached root; being lazy, the first access from init performs the inflation.
     */
    private val binding by lazy {
        ViewProgressWebViewBinding.bind(inflate(context, R.layout.view_progress_web_view, this))
    }
    /**
     * Null after destroy, so every method that goes through webView?. quietly does nothing once
     * the view is destroyed.
     */
    private var webView: WebView? = null

    /** 设置加载失败时，是否显示重新加载的界面，默认显示 */
    private var errorPageVisible: Boolean = false

    /** 设置进度控件是否显示，默认显示 */
    private var progressVisible: Boolean = false

    /** 设置 WebView 图片是否可长按 */
    private var longClickable: Boolean = false

    /**
     * Last address passed to loadUrl; reload and resume use it to load the page again, including
     * into a freshly built WebView.
     */
    private var url: String? = null

    /** 当前主框架页面的地址；桥只把登录信息交给本应用自己的 H5 页面（Page 的 https 主机） */
    @Volatile private var pageUrl: String? = null
    /**
     * Kept from onShowCustomView so hideCustomView can tell the WebView to leave full-screen mode.
     */
    private var callback: WebChromeClient.CustomViewCallback? = null
    /**
     * Set when the render process is gone; the next resume then builds a new WebView instead of
     * resuming the dead one.
     */
    private var isRender = false
    private var fragmentManager: FragmentManager? = null

    private var _onFinished: ((url: String?, canGoBack: Boolean) -> kotlin.Unit)? = null
    private var _onImgLongClicked: ((url: String?) -> kotlin.Unit)? = null
    private var _onTitleChanged: ((title: String) -> kotlin.Unit)? = null
    private var _onShowCustomView: ((view: View?) -> kotlin.Unit)? = null
    private var _onHideCustomView: (() -> kotlin.Unit)? = null
    private var _onShared: ((title: String, content: String, image: String) -> kotlin.Unit)? = null

    private var onErrorListener: (() -> kotlin.Unit)? = null
    private var onShowFileListener: ((filePathCallback: ValueCallback<Array<Uri>>?) -> kotlin.Unit)? = null
    private var onCommentMenuClickListener: ((commentId: String) -> kotlin.Unit)? = null
    private var onReplyCommentListener: ((commentId: String, name: String) -> kotlin.Unit)? = null
    private var onHeightChangedListener: ((height: Int) -> kotlin.Unit)? = null

    /**
     * Each constructor sets the three flags to true, and init then overwrites them with the XML
     * attributes, which also default to true.
     */
    constructor(context: Context) : super(context) {
        progressVisible = true
        errorPageVisible = true
        longClickable = true
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        progressVisible = true
        errorPageVisible = true
        longClickable = true
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        progressVisible = true
        errorPageVisible = true
        longClickable = true
        init(attrs)
    }

    fun resume() {
        // After a render-process crash the old view was removed from the layout, so a new one is
        // added and the last url is loaded into it.
        if (isRender) {
            isRender = false
            addWebView()
            url?.let {
                webView?.loadUrl(it)
            }
        } else {
            webView?.onResume()
        }
    }

    fun pause() {
        webView?.onPause()
    }

    fun destroy() {
        webView?.destroy()
        webView = null
        binding.frameLayout.removeAllViews()
    }

    fun canGoBack() = webView?.canGoBack() ?: false

    fun goBack() {
        webView?.goBack()
    }

    fun loadUrl(url: String) {
        this.url = url
        webView?.loadUrl(url)
    }

    fun reload() {
        webView?.loadUrl(url ?: "")
    }

    fun hideCustomView() {
        callback?.onCustomViewHidden()
    }

    fun setFragmentManager(fragmentManager: FragmentManager): ProgressWebView {
        this.fragmentManager = fragmentManager
        return this
    }

    fun setTextZoom(percent: kotlin.Int): ProgressWebView {
        webView?.settings?.textZoom = percent
        return this
    }

    fun onFinished(action: (url: String?, canGoBack: Boolean) -> kotlin.Unit): ProgressWebView {
        _onFinished = action
        return this
    }

    fun onImgLongClicked(action: (url: String?) -> kotlin.Unit): ProgressWebView {
        _onImgLongClicked = action
        return this
    }

    fun onTitleChanged(action: (title: String) -> kotlin.Unit): ProgressWebView {
        _onTitleChanged = action
        return this
    }

    fun onShowCustomView(action: (view: View?) -> kotlin.Unit): ProgressWebView {
        _onShowCustomView = action
        return this
    }

    fun onHideCustomView(action: () -> kotlin.Unit): ProgressWebView {
        _onHideCustomView = action
        return this
    }

    /**
     * The callback is stored before the script runs, because the script calls back into onHtml,
     * which reads _onShared.
     */
    fun onShared(action: (title: String, content: String, image: String) -> kotlin.Unit): ProgressWebView {
        _onShared = action
        // 点击分享后会获取分享内容
        webView?.evaluateJavascript("javascript:window.android.onHtml('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');") {
        }
        return this
    }

    /**
     * 加载失败时的监听，要在设置 url 前设置好，才能回调
     */
    fun setOnErrorListener(listener: () -> kotlin.Unit): ProgressWebView {
        this.onErrorListener = listener
        return this
    }

    fun setOnShowFileListener(listener: (filePathCallback: ValueCallback<Array<Uri>>?) -> kotlin.Unit): ProgressWebView {
        this.onShowFileListener = listener
        return this
    }

    /**
     * 文件下载的回调
     */
    fun setOnDownloadListener(listener: DownloadListener): ProgressWebView {
        webView?.setDownloadListener(listener)
        return this
    }

    fun setOnHeightChangedListener(listener: (height: Int) -> kotlin.Unit): ProgressWebView {
        this.onHeightChangedListener = listener
        return this
    }

    private fun init(attrs: AttributeSet?) {
        // Passing null attrs is allowed here; every getBoolean then returns its default of true.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ProgressWebView)

        progressVisible = array.getBoolean(R.styleable.ProgressWebView_progressVisible, true)
        errorPageVisible = array.getBoolean(R.styleable.ProgressWebView_errorPageVisible, true)
        longClickable = array.getBoolean(R.styleable.ProgressWebView_android_longClickable, true)

        array.recycle()

        // The reload button reloads the stored url, which after an error goes to the WebView
        // rebuilt in onReceivedError.
        binding.progressWebViewClReload.setOnClickListener { reload() }
        addWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun addWebView() {
        // Each call creates a new WebView, so settings, clients and the bridge must all be applied
        // again; a download listener or text zoom set on an earlier instance does not carry over,
        // and textZoom is reset from AppInfo.
        webView = WebView(context)
        webView?.apply {
            settings.userAgentString += " trsPlatform/android AppVersion/6.0.1"
        }
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.useWideViewPort = true
        webView?.settings?.loadWithOverviewMode = true
        webView?.settings?.setSupportZoom(false)
        webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // 让 h5 页面的 音频 自动播放
        webView?.settings?.mediaPlaybackRequiresUserGesture = false
        // 设置页面的字体大小
        webView?.settings?.textZoom = AppInfo.getTextSize().value
        webView?.setOnLongClickListener {
            // For every hit that is not an image, returning !longClickable means that with
            // longClickable true the event is not consumed and the default handling runs.
            val result = webView?.hitTestResult ?: return@setOnLongClickListener !longClickable

            when (result.type) {
                WebView.HitTestResult.IMAGE_TYPE, WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> {
                    // 点击的是图片
                    val url = result.extra
                    _onImgLongClicked?.invoke(url)
                }

                else -> return@setOnLongClickListener !longClickable
            }

            // 是否消费长按事件，如果返回 true 代表不会弹出默认框，每次都要自处理
            // 返回 false 代表会弹出默认框，返回 !longClickable 则 longClickable 为 true 时会弹出默认框
            true
        }
        webView?.setBackgroundColor(context.getColor(R.color.bg_window))
        webView?.overScrollMode = OVER_SCROLL_NEVER
        webView?.isVerticalScrollBarEnabled = false
        webView?.isHorizontalScrollBarEnabled = false
        webView?.webViewClient = MyWebViewClient()
        webView?.webChromeClient = MyWebChromeClient()
        // Registers this object under NAME, so the H5 code reaches the @JavascriptInterface
        // methods below as window.android.
        webView?.addJavascriptInterface(this, NAME)
        binding.frameLayout.addView(webView)
    }

    @JavascriptInterface
    fun onHtml(html: String) {
        // Called from the script in onShared with the page's html markup wrapped in a head tag; an
        // absent meta tag makes the [0] lookup throw, which runCatching turns into an empty
        // string.
        val doc: Document = Jsoup.parse(html)
        val title = runCatching { doc.select("meta[name=shareTitle]")[0].attr("content") }.getOrDefault("")
        val content = runCatching { doc.select("meta[name=shareDesc]")[0].attr("content") }.getOrDefault("")
        val image = runCatching { doc.select("meta[name=shareImg]")[0].attr("content") }.getOrDefault("")
        _onShared?.invoke(title, content, image)
    }

    @Suppress("DEPRECATION")
    @JavascriptInterface
    @Deprecated("用WebView监听处理")
    fun onImageLongClick(json: String) {
    }

    /**
     * For example https on a Page host gives true, while http on the same host, or no page yet
     * (null pageUrl), gives false.
     */
    private fun isOwnPage() = Uri.parse(pageUrl ?: "").let { page ->
        page.scheme == "https" && page.host in OWN_HOSTS
    }

    @SuppressLint("HardwareIds")
    @JavascriptInterface
    fun getDeviceId(): String {
        // Pages other than the app's own get an empty string instead of the device id; getToken
        // and getUserInfo follow the same rule.
        if (!isOwnPage()) return ""
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    @JavascriptInterface
    fun getToken(): String {
        if (!isOwnPage()) return ""
        return AppInfo.getToken()
    }

    @JavascriptInterface
    fun getUserInfo(): String {
        if (!isOwnPage()) return ""
        return Gson().toJson(AppInfo.getUser())
    }

    @JavascriptInterface
    fun atNight(): String {
        // Bridge methods return booleans as the strings "true" or "false", which the H5 code has
        // to compare as text.
        return AppUtils.isDark().toString()
    }

    @JavascriptInterface
    fun isWifiAuto(): String {
        return AppInfo.isWifiAuto.toString()
    }

    @JavascriptInterface
    fun isWifi(): String {
        return NetworkUtils.isWifi.toString()
    }

    @JavascriptInterface
    fun isSignedIn(): String {
        return AppInfo.isSignedIn().toString()
    }

    @JavascriptInterface
    fun goPerson(username: String) {
        // In elder mode the call is ignored and no profile screen opens.
        if (!AppInfo.isElder()) AccountPersonalActivity.go(context, username)
    }

    @JavascriptInterface
    fun goScoresRules() {
        WebActivity.go(context, Page.SCORES_RULES)
    }

    @JavascriptInterface
    fun goLogin() {
        ToastUtils.toast(R.string.toast_sign_in)
        AccountLoginActivity.go(context)
    }

    @JavascriptInterface
    fun goBreakingNewsPage() {
        ClueBreakActivity.go(context)
    }

    @JavascriptInterface
    fun getNewsAttachments(json: String) {
        runCatching {
            // Expects an object such as {"activeIndex":2,"imgList":[...]}; a missing activeIndex
            // gives 0, and the image list is read as a string and parsed again by Gson.
            val index = JSONObject(json).optInt("activeIndex")
            val imgList = JSONObject(json).optString("imgList")
            val type = object : TypeToken<List<Image>>() {}.type
            val imageList = Gson().fromJson<List<Image>>(imgList, type)
            // The preview dialog is shown only if setFragmentManager was called; any parse failure
            // is swallowed by runCatching, so nothing opens.
            fragmentManager?.let {
                PreviewImageDialog(imageList, index).show(it, null)
            }
        }
    }

    @JavascriptInterface
    fun setArticleData(json: String) {
        runCatching {
            val type = object : TypeToken<Draft>() {}.type
            // The whole JSON string is parsed into a Draft and handed to Draft.goDetail, which
            // opens the detail screen; bad JSON is swallowed.
            val draft = Gson().fromJson<Draft>(json, type)
            Draft.goDetail(draft, context)
        }
    }

    @JavascriptInterface
    fun showCommentaryMenu(id: String) {
        onCommentMenuClickListener?.invoke(id)
    }

    fun onCommentMenu(action: (commentId: String) -> Unit): ProgressWebView {
        onCommentMenuClickListener = action
        return this
    }

    @JavascriptInterface
    fun replyCommentary(json: String) {
        runCatching {
            // optString gives an empty string for a missing key, so the listener receives the id
            // and name as plain strings.
            val id = JSONObject(json).optString("id") ?: ""
            val name = JSONObject(json).optString("name") ?: ""
            onReplyCommentListener?.invoke(id, name)
        }
    }

    fun onReplyComment(action: (commentId: String, name: String) -> kotlin.Unit): ProgressWebView {
        onReplyCommentListener = action
        return this
    }

    /**
     * 打开页面大小改变时回调的方法
     */
    @JavascriptInterface
    fun setCurrPageHeight(height: String) {
        runCatching {
            // A value such as "1200" arrives as the Int 1200; a string that is not an integer
            // throws inside runCatching and the listener is not called.
            onHeightChangedListener?.invoke(height.toInt())
        }
    }

    fun setMallDetailParams() {
        if (!isOwnPage()) return
        // fastjson serializes the anonymous object's properties, giving a JSON object with the
        // token and userName fields.
        val param = object {
            val token = AppInfo.getToken()
            val userName = AppInfo.username
        }
        val json = JSON.toJSONString(param)
        // 将mall所需字段放入json中
        webView?.evaluateJavascript("javascript:getDetailsParams('$json')") {

        }
    }

    fun setDraftDetailParams(id: String?) {
        if (!isOwnPage()) return
        // Same call as setMallDetailParams, but sending the token with the draft id, which becomes
        // an empty string when id is null.
        val param = object {
            val token = AppInfo.getToken()
            val id = id ?: ""
        }
        val json = JSON.toJSONString(param)
        webView?.evaluateJavascript("javascript:getDetailsParams('$json')") {

        }
    }

    fun refreshCommentArea() {
        webView?.evaluateJavascript("javascript:updateComment()") {
        }
    }

    fun scrollToCommentArea() {
        webView?.evaluateJavascript("javascript:scrollToCommentArea()") {
        }
    }

    fun postToken() {
        if (!isOwnPage()) return
        // Serializes to an object whose key is "token" and whose data is the current token,
        // delivered through the page function androidCallH5.
        val param = object {
            val key: String = "token"
            val data: String = AppInfo.getToken()
        }
        webView?.evaluateJavascript("javascript:androidCallH5('${JSON.toJSONString(param)}')") {

        }
    }

    private inner class MyWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Recorded for each main-frame start, so isOwnPage reflects the page being loaded, not
            // only pages that finished.
            pageUrl = url
            webView?.visibility = VISIBLE
            if (progressVisible) binding.progressWebViewPb.visibility = VISIBLE
            // Hides the reload layout left over from an earlier error when a new load begins.
            if (errorPageVisible) binding.progressWebViewClReload.visibility = GONE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (progressVisible) binding.progressWebViewPb.visibility = GONE

            // canGoBack is read after the load finishes, so callers can update a back button from
            // the current history.
            _onFinished?.invoke(url, webView?.canGoBack() ?: false)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // 只处理主框架请求的错误
            if (request == null || !request.isForMainFrame) return

            webView?.visibility = GONE
            // The failed WebView is removed and replaced by a new one, leaving the reload layout
            // visible until the user presses it.
            binding.frameLayout.removeAllViews()
            addWebView()
            if (errorPageVisible) binding.progressWebViewClReload.visibility = VISIBLE

            onErrorListener?.invoke()
        }

        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            // Only the current WebView is handled; returning true tells the system the crash was
            // dealt with, and the view is rebuilt later in resume.
            if (view == webView) {
                // 标记，恢复时再次重新构建
                isRender = true
                // 移除
                binding.frameLayout.removeAllViews()
                return true
            }
            return super.onRenderProcessGone(view, detail)
        }
    }

    private inner class MyWebChromeClient : WebChromeClient() {

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // With a listener set, true is returned and the listener owns filePathCallback and
            // must answer it, even with null when the user cancels.
            return if (onShowFileListener == null) {
                super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            } else {
                onShowFileListener?.invoke(filePathCallback)
                true
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // A null title is passed on as an empty string.
            _onTitleChanged?.invoke(title ?: "")
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // newProgress runs from 0 to 100 and is shown on the progress bar only when
            // progressVisible.
            if (progressVisible) binding.progressWebViewPb.progress = newProgress
            super.onProgressChanged(view, newProgress)
        }

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            // Stored so that hideCustomView can later end the full-screen view through this
            // callback.
            this@ProgressWebView.callback = callback
            _onShowCustomView?.invoke(view)
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            _onHideCustomView?.invoke()
        }
    }
}

/*
 * Wraps a WebView around the page object RE. Each edit call becomes a JavaScript string handed to
 * exec, which queues scripts until the first onPageFinished and then runs them in call order. The
 * page answers through Bridge, registered as RichEditorBridge. Its callbacks arrive off the main
 * thread and are posted to mainHandler before the cached html, the listeners or the view position
 * are touched. Each of the three listeners is a single slot, so setting one replaces the previous
 * one.
 */
package com.calbedor.xkb.newsclient.news.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONObject

/**
 * 富文本编辑器：WebView 加载 assets/rich_editor.html，通过 document.execCommand 编辑，
 * 页面经 JavascriptInterface 回调内容、光标位置和当前样式。
 */
class RichEditor : WebView {

    /**
     * Bridge.onStateChange maps the page's items to constants by exact name. The value lives on
     * the shared enum constant, so every editor sees the FONT_SIZE value from the latest state
     * callback.
     */
    enum class Type {
        BOLD, ITALIC, UNDERLINE, STRIKETHROUGH,
        H1, H2, H3, H4,
        FONT_SIZE,
        JUSTIFY_LEFT, JUSTIFY_CENTER, JUSTIFY_RIGHT,
        UNORDERED_LIST, ORDERED_LIST;

        /** 附带的值，FONT_SIZE 为字号 1..7 */
        var value: Any? = null
    }

    interface OnDecorationStateListener {
        fun onStateChangeListener(text: String?, types: MutableList<Type>)
    }

    /**
     * Bridge callbacks post here so listener and view calls run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds whichever came later: the html setter or the page's onTextChange report. The html
     * getter reads it back.
     */
    private var contents: String? = null
    /**
     * Turns true on the first onPageFinished and never back to false. Until then exec queues into
     * pending.
     */
    private var isReady = false

    /** 页面加载完成前的脚本，加载完成后依次执行 */
    private val pending = mutableListOf<String>()

    private var onTextChangeListener: ((String?) -> Unit)? = null
    private var onSelectionChangeListener: ((Rect?) -> Unit)? = null
    private var onDecorationStateListener: OnDecorationStateListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun init() {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        settings.javaScriptEnabled = true
        // The client and the interface are installed before loadUrl, so the first page finish is
        // caught and the loaded page can see RichEditorBridge.
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                isReady = true
                // Queued scripts run in the order exec received them. For example, a setHtml
                // followed by a focus call made before loading ends.
                pending.forEach { evaluateJavascript(it, null) }
                pending.clear()
            }
        }
        addJavascriptInterface(Bridge(), "RichEditorBridge")
        loadUrl("file:///android_asset/rich_editor.html")
    }

    /** 编辑内容的 HTML */
    var html: String?
        get() = contents
        set(value) {
            contents = value
            // The cache is updated at once, so the getter returns the new value even while the
            // script is still waiting in pending.
            exec("RE.setHtml(${quote(value)})")
        }

    fun setOnTextChangeListener(listener: (String?) -> Unit) {
        onTextChangeListener = listener
    }

    /** 光标所在区域，屏幕坐标 */
    fun setOnSelectionChangeListener(listener: (Rect?) -> Unit) {
        onSelectionChangeListener = listener
    }

    fun setOnDecorationChangeListener(listener: OnDecorationStateListener) {
        onDecorationStateListener = listener
    }

    fun setEditorFontColor(color: Int) {
        // Example: 0xFF336699 becomes RE.setTextColor("#336699"), because toCss drops the alpha
        // byte.
        exec("RE.setTextColor(${quote(color.toCss())})")
    }

    fun setEditorBackgroundColor(color: Int) {
        setBackgroundColor(color)
        exec("RE.setBackgroundColor(${quote(color.toCss())})")
    }

    fun focusEditor() {
        requestFocus()
        exec("RE.focus()")
    }

    /** 字号 1..7，同 HTML font 标签的 size */
    fun setFontSize(size: Int) = exec("RE.setFontSize($size)")

    fun setHeading(level: Int) = exec("RE.setHeading($level)")

    fun undo() = command("undo")

    fun redo() = command("redo")

    fun setBold() = command("bold")

    fun setItalic() = command("italic")

    fun setUnderline() = command("underline")

    fun setStrikeThrough() = command("strikeThrough")

    fun setAlignLeft() = command("justifyLeft")

    fun setAlignCenter() = command("justifyCenter")

    fun setAlignRight() = command("justifyRight")

    fun setBullets() = command("insertUnorderedList")

    fun setNumbers() = command("insertOrderedList")

    fun setIndent() = command("indent")

    fun setOutdent() = command("outdent")

    /** url 与 alt 原样写入 img 标签，调用方可借此追加属性 */
    fun insertImage(url: String, alt: String) = exec("RE.insertImage(${quote(url)}, ${quote(alt)})")

    /** url 原样写入 video 标签，调用方可借此追加属性 */
    fun insertVideo(url: String) = exec("RE.insertVideo(${quote(url)})")

    /**
     * The name goes inside single quotes unescaped. That is fine for the fixed command literals
     * passed by the methods above.
     */
    private fun command(name: String) = exec("RE.exec('$name')")

    private fun exec(script: String) {
        if (isReady) evaluateJavascript(script, null) else pending.add(script)
    }

    /**
     * Produces a double-quoted JSON string literal with quotes and backslashes escaped. A null is
     * sent as an empty string.
     */
    private fun quote(text: String?) = JSONObject.quote(text ?: "")

    /**
     * Keeps the low 24 bits as six upper-case hex digits. For example, -1 gives #FFFFFF and
     * 0x80FF0000 gives #FF0000.
     */
    private fun Int.toCss() = String.format("#%06X", 0xFFFFFF and this)

    /** 页面回调，在 JavaBridge 线程上调用，转到主线程处理 */
    private inner class Bridge {

        @JavascriptInterface
        fun onTextChange(html: String?) {
            mainHandler.post {
                contents = html
                onTextChangeListener?.invoke(html)
            }
        }

        @JavascriptInterface
        fun onStateChange(text: String?) {
            // Splits the comma list into NAME or NAME:value items and drops names that match no
            // Type. "BOLD,FONT_SIZE:3,x" yields [BOLD, FONT_SIZE] with FONT_SIZE.value set to 3. A
            // null text gives an empty list. Parsing runs on the bridge thread; only the listener
            // call is posted.
            val types = text.orEmpty().split(",").mapNotNull { item ->
                val name = item.substringBefore(":")
                val type = Type.values().firstOrNull { it.name == name } ?: return@mapNotNull null
                // An item with no colon passes its whole text to toIntOrNull, so a bare
                // "FONT_SIZE" stores null.
                if (type == Type.FONT_SIZE) type.value = item.substringAfter(":").toIntOrNull()
                type
            }.toMutableList()
            mainHandler.post { onDecorationStateListener?.onStateChangeListener(text, types) }
        }

        @JavascriptInterface
        fun onSelectionChange(left: Double, top: Double, right: Double, bottom: Double) {
            mainHandler.post {
                // CSS pixels of the page to screen pixels
                val density = resources.displayMetrics.density
                val location = IntArray(2)
                // This is read inside the posted block, so the offset is the view's screen
                // position when the callback is delivered.
                getLocationOnScreen(location)
                // Example: density 2.0, left 15.5 and a view at screen x 40 give 31 + 40 = 71.
                // Each edge is truncated toward zero before the offset is added.
                onSelectionChangeListener?.invoke(
                    Rect(
                        (left * density).toInt() + location[0],
                        (top * density).toInt() + location[1],
                        (right * density).toInt() + location[0],
                        (bottom * density).toInt() + location[1]
                    )
                )
            }
        }
    }
}

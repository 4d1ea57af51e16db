/*
 * A section header with a title, an optional "more" link and an optional status-bar top margin.
 * init reads all three from XML. Taps on "more" go to the listener stored by
 * setOnMoreClickListener.
 */
package com.calbedor.xkb.newsclient.main.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.ViewTabBinding

class TabView : ConstraintLayout {
    private val binding: ViewTabBinding
    private var onMoreClickListener: (() -> Unit)? = null

    /**
     * 标题
     */
    var text: String?
        get() = binding.tabViewTvTab.text.toString()
        set(value) {
            binding.tabViewTvTab.text = value
        }

    /**
     * 更多
     */
    var moreVisible: Boolean
        get() = binding.tabViewTvMore.visibility == VISIBLE
        set(value) {
            binding.tabViewTvMore.visibility = if (value) VISIBLE else GONE
        }

    /**
     * 状态栏 margin
     */
    var statusBarMargin: Boolean = false
        set(value) {
            // The stored flag is kept even when false.
            field = value

            // Only true applies the margin. Setting false afterwards does not undo it, and each
            // true assignment calls marginStatusBar again.
            if (value) {
                AppUtils.marginStatusBar(binding.tabViewTvTab)
            }
        }

    constructor(context: Context) : super(context) {
        binding = ViewTabBinding.bind(inflate(context, R.layout.view_tab, this))

        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewTabBinding.bind(inflate(context, R.layout.view_tab, this))

        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewTabBinding.bind(inflate(context, R.layout.view_tab, this))

        init(attrs)
    }

    /**
     * Returns this so calls can be chained. A later call replaces the earlier listener.
     */
    fun setOnMoreClickListener(listener: () -> Unit) = apply { onMoreClickListener = listener }

    /**
     * 初始化
     */
    private fun init(attrs: AttributeSet?) {
        // init data
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabView)
        // Reads the framework android:text attribute through the TabView styleable; null when it
        // is unset.
        text = typedArray.getString(R.styleable.TabView_android_text)
        moreVisible = typedArray.getBoolean(R.styleable.TabView_showMore, false)
        // Assigned through the setter, so a true attribute applies the status-bar margin during
        // construction.
        statusBarMargin = typedArray.getBoolean(R.styleable.TabView_statusBarMargin, false)
        typedArray.recycle()

        // more click
        ViewUtils.click(binding.tabViewTvMore) {
            // Safe call, so a tap before a listener is set does nothing.
            onMoreClickListener?.invoke()
        }
    }
}
